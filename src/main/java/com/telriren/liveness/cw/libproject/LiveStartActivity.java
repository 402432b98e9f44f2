/*
 * Opens the liveness flow. onCreate sets the window style and orientation, hands leftover live
 * fragments to new LiveFragmentController instances, lays out the container, requests permissions
 * and then adds the start fragment. That fragment is an instance of the guide class from the
 * config if one is set, or else one created from FRAGMENT_CLASS_NAME. If this yields no fragment,
 * the front-detect callback gets ErrorInfo(717) and the activity closes. A permission refusal
 * reports ErrorInfo(710) in the same way, and back presses go to the fragment once one exists.
 */
package com.telriren.liveness.cw.libproject;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.base.CwBaseActivity;
import com.telriren.liveness.cw.libproject.base.CwBaseFragment;
import com.telriren.liveness.cw.libproject.entity.ErrorInfo;
import com.telriren.liveness.cw.libproject.live.CwBaseLiveFragment;
import com.telriren.liveness.cw.libproject.live.LiveEventListener;
import com.telriren.liveness.cw.libproject.live.LiveFragmentController;
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.TranslucentStatusUtil;

import java.util.List;

public class LiveStartActivity extends CwBaseActivity {

    private static final String FRAGMENT_CLASS_NAME = "com.telriren.liveness.cw.ui.CwLiveStartFragment";
    private CwBaseFragment fragment;

    private void initFragment() {
        //remove any fragments that are still attached before adding the start fragment
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commit();
        }
        // A configured guide class takes priority, and the default class name is then never tried.
        // newInstance needs an accessible no-arg constructor. Any creation or cast failure leaves
        // fragment null, so the 717 branch below runs.
        Class guideFragmentClass = Builder.getCwLiveConfig().getGuideFragmentClass();
        if (guideFragmentClass != null) {
            try {
                @SuppressWarnings("unchecked")
                CwBaseFragment instance = (CwBaseFragment) guideFragmentClass.newInstance();
                fragment = instance;
            } catch (IllegalAccessException | InstantiationException | ClassCastException e) {
            }
        } else {
            fragment = createFragment(FRAGMENT_CLASS_NAME);
        }
        if (fragment == null) {
            if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
                Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessFail(new ErrorInfo(717));
            }
            LoggerUtil.e("LiveStartActivity.onCreate：使用了不受支持的UI");
            finish();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.cwFragmentLayout, fragment).commit();
        }
    }

    @Override
    protected void forbidPermissions() {
        if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
            Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessFail(new ErrorInfo(710));
        }
        finish();
    }

    @Override
    protected void passPermissions() {
        super.passPermissions();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TranslucentStatusUtil.translucentStatusBar(this, true);
        TranslucentStatusUtil.setTextDark(this, true);
        // Same rule as the result screen: portrait on phones, and landscape or sensor rotation on
        // large screens, as the config decides.
        setRequestedOrientation(isPad(this) ? (Builder.getCwLiveConfig().isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR) : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        //remove live fragments still attached and hand each one to a new controller
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment instanceof CwBaseLiveFragment) {
                    transaction.remove(fragment);
                    // The new controller is not stored here. The fragment is cast to
                    // LiveEventListener.LiveEventCallback, so any CwBaseLiveFragment reaching this
                    // line must implement that interface or the cast throws.
                    new LiveFragmentController(getContext(), Builder.getCwLiveConfig(), (LiveEventListener.LiveEventCallback) fragment);
                }
            }
            transaction.commit();
        }
        setContentView(R.layout.cw_activity_live);
        // Only the BODLL variant gets a custom container background. As shown, isBODLLVersion()
        // returns false, so this branch does not run.
        if (VersionUtil.isBODLLVersion()) {
            findViewById(R.id.cwFragmentLayout).setBackgroundColor(Color.parseColor("#273b6d"));
        }
        requestPermissions();
        initFragment();
    }

    @Override
    public void onBackPressed() {
        // Once a fragment exists it alone handles back, so the default handling never runs
        // alongside it. Without a fragment the default back handling applies.
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected void onLeftClick(View view) {
        onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the configured locale only when both the config and its locale are non-null.
        super.attachBaseContext(Builder.getCwLiveConfig() != null && Builder.getCwLiveConfig().getLocale() != null ? updateLanguage(newBase, Builder.getCwLiveConfig().getLocale()) : newBase);
    }

    public static boolean isPad(@NonNull Context context) {
        // Large and xlarge screen-size buckets count as a pad, the same test as on the result
        // screen.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
