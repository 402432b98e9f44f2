/*
 * Shows the outcome of a liveness check. A static launcher packs the result code, hack-mode flag
 * and best-face bytes into an Intent. onCreate then sets the window style and orientation, clears
 * leftover fragments, builds the result fragment from its class name and passes those values to it
 * as arguments. If no fragment is built, the configured front-detect callback gets ErrorInfo(717)
 * and the activity closes. Orientation, locale and the choice between portrait and landscape class
 * all read Builder.getCwLiveConfig(), so that config must be set before launch.
 */
package com.telriren.liveness.cw.libproject;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.TranslucentStatusUtil;

import java.util.List;

public class LiveResultActivity extends CwBaseActivity {

    private static final String FRAGMENT_CLASS_NAME = "com.telriren.liveness.cw.ui.CwLiveResultFragment";
    /**
     * The same key names are used for the Intent extras and for the fragment's argument Bundle, so
     * the fragment reads its values under these keys.
     */
    public static final String KEY_RESULT_CODE = "result_code";
    public static final String KEY_HACK_MODE = "hack_mode";
    public static final String KEY_BEST_FACE = "best_face";

    private CwBaseFragment fragment;

    /**
     * Launches LiveResultActivityLandscape when the config is landscape and this class otherwise.
     * bestFace may be null and is passed through as is.
     */
    public static void start2LiveFrontResultActivity(Context context, int resultCode, boolean hackMode, byte[] bestFace) {
        Intent intent = new Intent(context, Builder.getCwLiveConfig().isLandscape() ? LiveResultActivityLandscape.class : LiveResultActivity.class);
        intent.putExtra(KEY_RESULT_CODE, resultCode);
        intent.putExtra(KEY_HACK_MODE, hackMode);
        intent.putExtra(KEY_BEST_FACE, bestFace);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but also stores the caller's live-parameters Bundle under
     * Builder.KEY_LIVE_PARAMS.
     */
    public static void start2LiveFrontResultActivity(Context context, int resultCode, boolean hackMode, byte[] bestFace, Bundle bundle) {
        Intent intent = new Intent(context, Builder.getCwLiveConfig().isLandscape() ? LiveResultActivityLandscape.class : LiveResultActivity.class);
        intent.putExtra(KEY_RESULT_CODE, resultCode);
        intent.putExtra(KEY_HACK_MODE, hackMode);
        intent.putExtra(KEY_BEST_FACE, bestFace);
        intent.putExtra(Builder.KEY_LIVE_PARAMS, bundle);
        context.startActivity(intent);
    }

    /**
     * Must run after setContentView, because the fragment is added into R.id.cwFragmentLayout,
     * which belongs to that layout.
     */
    private void initFragment() {
        //remove any fragments that are still attached before adding the result fragment
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commit();
        }
        Intent intent = getIntent();
        fragment = createFragment(FRAGMENT_CLASS_NAME);
        // A null fragment ends the flow. The callback, if set, receives ErrorInfo(717) and the activity
        // finishes without adding anything.
        if (fragment == null) {
            LoggerUtil.e("LiveResultActivity.onCreate：使用了不受支持的UI");
            if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
                Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessFail(new ErrorInfo(717));
            }
            finish();
        } else {
            Bundle bundle = new Bundle();
            // Missing extras fall back to result code 706 and hack mode true. The best face stays
            // null if none was passed.
            bundle.putInt(KEY_RESULT_CODE, intent.getIntExtra(KEY_RESULT_CODE, 706));
            bundle.putBoolean(KEY_HACK_MODE, intent.getBooleanExtra(KEY_HACK_MODE, true));
            bundle.putByteArray(KEY_BEST_FACE, intent.getByteArrayExtra(KEY_BEST_FACE));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.cwFragmentLayout, fragment).commit();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set, so these window calls
        // come ahead of super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TranslucentStatusUtil.translucentStatusBar(this, true);
        TranslucentStatusUtil.setTextDark(this, true);
        // Phones are locked to portrait. On large screens the config picks fixed landscape or
        // sensor-driven rotation; for example, a tablet whose isLandscape() is false gets
        // SCREEN_ORIENTATION_SENSOR.
        setRequestedOrientation(isPad(this) ? (Builder.getCwLiveConfig().isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR) : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_live);
        initFragment();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first and the fragment is told afterwards. The start
        // screen does the reverse and runs only one of the two.
        super.onBackPressed();
        if (fragment != null) {
            fragment.onBackPressed();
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
        // Wraps the base context in the configured locale when both the config and its locale are
        // non-null. Otherwise the incoming context is used unchanged.
        super.attachBaseContext(Builder.getCwLiveConfig() != null && Builder.getCwLiveConfig().getLocale() != null ?
                updateLanguage(newBase, Builder.getCwLiveConfig().getLocale()) : newBase);
    }

    /**
     * Masks out the screen-size bucket and compares it with SCREENLAYOUT_SIZE_LARGE, so both large
     * and xlarge screens count as a pad.
     */
    public static boolean isPad(@NonNull Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
