/*
 * Hosts the liveness fragment and reads its settings from Builder's shared CwLiveConfig. onCreate
 * configures the window and orientation, reads the launch Bundle and removes any restored live
 * fragments, rebuilding their controllers. It then checks licence and permissions, and
 * initFragment creates the configured or default fragment and adds it to the layout. Failures are
 * reported to the front detect callback as ErrorInfo codes (710 for permissions, 717 for an
 * unusable fragment) before the activity finishes. Back presses and restarts are forwarded to the
 * fragment.
 */
package com.telriren.liveness.cw.libproject;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.base.CwBaseActivity;
import com.telriren.liveness.cw.libproject.entity.ErrorInfo;
import com.telriren.liveness.cw.libproject.live.CwBaseLiveFragment;
import com.telriren.liveness.cw.libproject.live.LiveEventListener;
import com.telriren.liveness.cw.libproject.live.LiveFragmentController;
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.TranslucentStatusUtil;

import java.util.List;

/**
 * 活体主Activity <br>
 * 使用Fragment架构
 */
public class LiveActivity extends CwBaseActivity {
    private static final String FRAGMENT_CLASS_NAME = "com.telriren.liveness.cw.ui.CwLiveFragment";
    private static final String FRAGMENT_TAG = "CwLiveFragment";
    /**
     * Set by initFragment; while it is null, back presses fall through to the default handling and
     * onRestart does nothing.
     */
    private CwBaseLiveFragment cwBaseLiveFragment;
    /**
     * 启动参数
     */
    protected Bundle bundle;
    /**
     * Refreshed in every onResume with the current permission state and read by onRestart.
     */
    protected boolean isRequestPermission;
    private void checkRoot() {
    }

    private void initFragment() {
        List<Fragment> cwBaseLiveFragmentList = getSupportFragmentManager().getFragments();
        // Removes every live fragment already present so that only the one added below is shown;
        // each removed fragment still gets a controller built on the current config.
        if (cwBaseLiveFragmentList != null && !cwBaseLiveFragmentList.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment f : cwBaseLiveFragmentList) {
                if (f instanceof CwBaseLiveFragment) {
                    transaction.remove(f);
                    new LiveFragmentController(getContext(), Builder.getCwLiveConfig(), (LiveEventListener.LiveEventCallback) f);
                }
            }
            transaction.commit();
        }

        Class<?> cls = Builder.getCwLiveConfig().getFragmentClass();
        if (cls != null) {
            try {
                // If the configured class cannot be instantiated or is not a CwBaseLiveFragment,
                // the field stays null and the 717 error path below runs.
                cwBaseLiveFragment = (CwBaseLiveFragment) cls.newInstance();
            } catch (IllegalAccessException | InstantiationException | ClassCastException e) {
            }
        } else {
            cwBaseLiveFragment =
                    createFragment(FRAGMENT_CLASS_NAME);
        }
        if (cwBaseLiveFragment == null) {
            //返回初始化错误
            if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
                Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessFail(new ErrorInfo(717));
            }
            LoggerUtil.e("LiveActivity.onCreate：使用了不受支持的UI");
            finish();
            return;
        }
        //把参数通过Fragment传递
        cwBaseLiveFragment.setArguments(bundle);
        new LiveFragmentController(getContext(), Builder.getCwLiveConfig(), cwBaseLiveFragment);
        // The commit is asynchronous and tolerates a saved state, so the fragment is attached
        // after onCreate returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cwFragmentLayout, cwBaseLiveFragment,
                        FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void setScreenBrightness(float brightness) {
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.screenBrightness = brightness;
        getWindow().setAttributes(localLayoutParams);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, and the config may be null after Builder.clearConfig(true),
        // hence the null check. A configured locale wraps the base context so resources load in
        // that language.
        if (Builder.getCwLiveConfig() != null &&
                Builder.getCwLiveConfig().getLocale() != null) {
            super.attachBaseContext(updateLanguage(newBase, Builder.getCwLiveConfig().getLocale()));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    protected void forbidPermissions() {
        super.forbidPermissions();
        // When permissions are refused, error 710 is reported and the activity closes.
        if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
            Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessFail(new
                    ErrorInfo(710));
        }
        finish();
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (cwBaseLiveFragment != null) {
            // The fragment decides how back is handled, so the activity only finishes if the
            // fragment finishes it.
            cwBaseLiveFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TranslucentStatusUtil.translucentStatusBar(this, true);
        TranslucentStatusUtil.setTextDark(this, true);
        //设置屏幕方向
        setRequestedOrientation(isPad(this) ? (Builder.getCwLiveConfig().isLandscape() ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR) :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Read before super.onCreate so that the Bundle is already set when initFragment hands it
        // to the fragment.
        bundle = getIntent().getBundleExtra(Builder.KEY_LIVE_PARAMS);
        if (bundle != null) {
            LoggerUtil.i("LiveActivity.onCreate:接收到参数：" + bundle.toString());
        }
        super.onCreate(savedInstanceState);
        List<Fragment> cwBaseLiveFragmentList = getSupportFragmentManager().getFragments();
        if (cwBaseLiveFragmentList != null && !cwBaseLiveFragmentList.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment f : cwBaseLiveFragmentList) {
                if (f instanceof CwBaseLiveFragment) {
                    transaction.remove(f);
                    new LiveFragmentController(getContext(), Builder.getCwLiveConfig(), (LiveEventListener.LiveEventCallback) f);
                }
            }
            transaction.commit();
        }
        // A brightness of 1 is the window maximum; together with the keep-screen-on flag, it keeps
        // the camera preview bright for the whole session.
        setScreenBrightness(1);
        //设置当前界面为常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cw_activity_live);
        if(VersionUtil.isBODLLVersion()){
            findViewById(R.id.cwFragmentLayout).setBackgroundColor(Color.parseColor(""));
        }
        // Only an empty licence combined with missing permissions reports 710 and finishes here;
        // otherwise permissions are requested and the fragment is still created.
        if (TextUtils.isEmpty(Builder.getCwLiveConfig().getLicence()) && !checkPermissions()) {
            if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
                Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessFail(new
                        ErrorInfo(710));
            }
            finish();
            return;
        }
        checkRoot();
        requestPermissions();
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onLeftClick(View view) {
        //左侧按钮按返回处理
        onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The fragment is notified only if it exists and permissions were granted at the last
        // onResume; because isRequestPermission is required, the error-dialog flag alone does not
        // trigger the call.
        if (cwBaseLiveFragment != null && isRequestPermission && (Builder.getCwLiveConfig().isErrorDialog() || isRequestPermission)) {// 开启错误的弹窗,或者有权限则需要响应弹窗事件
            cwBaseLiveFragment.onActivityRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on each resume so that returning from a permission screen is reflected before
        // onRestart's check.
        isRequestPermission = checkPermissions();
    }

    @Override
    protected void passPermissions() {
        super.passPermissions();
    }

}
