/*
 * Base screen that asks for the camera permission, reports the outcome to subclasses through the
 * passPermissions and forbidPermissions hooks, and places each subclass layout under an inflated
 * action bar. requestPermissions either reports a grant at once or asks the system.
 * onRequestPermissionsResult sorts denials into those that can be asked again and those the system
 * will no longer prompt for. It then shows a dialog that either asks again or opens the app's
 * settings page, and the return from settings comes back through onActivityResult into
 * requestPermissions. onCreate must run before setContentView, because it builds the container
 * that setContentView fills when hasActionBar returns true.
 */
package com.telriren.liveness.cw.libproject.base;

import android.Manifest;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.dialog.LiveTimeOutDialog;
import com.telriren.liveness.cw.libproject.dialog.OnDialogClickListener;
import com.telriren.liveness.cw.util.NoDoubleClickListener;
import com.telriren.liveness.cw.util.TranslucentStatusUtil;
import com.telriren.liveness.cw.util.UiUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CwBaseActivity extends FragmentActivity {
    /**
     * Only the camera permission is checked and requested, and the result handling walks the
     * arrays built from this list.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    /**
     * One code serves both the permission request and the settings screen launch, so both results
     * are routed back to this class.
     */
    private static final int REQUEST_CODE = 0x88;

    private View mActionBar;
    private TextView mActionBarTitle;
    private LinearLayout mContainer;
    private ImageView mActionBarLeftButton, mActionBarRightButton;
    /**
     * Created on first need and then reused. Its click listener is replaced each time a dialog is
     * shown, so it always matches the latest kind of denial.
     */
    LiveTimeOutDialog permissioDialog;

    protected final Context getContext() {
        return this;
    }

    /**
     * Stops at the first denied permission and returns false. It returns true only when every
     * listed permission is granted.
     */
    public final boolean checkPermissions() {
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Also called again from the retry dialog and from onActivityResult, so any path that ends
     * with the permission granted finishes in passPermissions.
     */
    public final void requestPermissions() {
        if (checkPermissions()) {
            passPermissions();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings page re-runs the check. A grant made there reaches
        // passPermissions, and otherwise the system request is issued again.
        if (requestCode == REQUEST_CODE) {
            requestPermissions();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE:
                // An interrupted request delivers empty arrays, so nothing was granted or denied.
                if (grantResults.length == 0) {
                    break;
                }
                List<String> unauthority = new ArrayList<>(permissions.length + 1);
                List<String> disable = new ArrayList<>(permissions.length + 1);
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // A false rationale after a denial means the system will not show its
                        // prompt again, so such permissions can only be granted from the settings
                        // page.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            unauthority.add(permissions[i]);
                        } else {
                            disable.add(permissions[i]);
                        }
                    }
                }
                // 最终判断权限是否申请成功
                if (unauthority.isEmpty() && disable.isEmpty()) {
                    passPermissions();
                } else {
                    if (permissioDialog == null) {
                        permissioDialog = new LiveTimeOutDialog(getContext(), R.layout.cw_dialog_premission);
                    }
                    permissioDialog.setCancelable(false);
                    // When at least one denial can still be retried, the dialog asks again. Only
                    // when every denial is blocked does it offer the settings page instead.
                    if (!unauthority.isEmpty()) {
                        permissioDialog.setOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void onDialogClick(Dialog dialog, int id) {
                                if (id == R.id.cw_cancel) {
                                    forbidPermissions();
                                } else if (id == R.id.cw_pass) {
                                    requestPermissions();
                                }
                                // The dialog closes after either button. A click with any other id
                                // also closes it without calling a hook.
                                permissioDialog.dismiss();
                            }
                        });
                    } else {
                        permissioDialog.setOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void onDialogClick(Dialog dialog, int id) {
                                if (id == R.id.cw_cancel) {
                                    forbidPermissions();
                                } else if (id == R.id.cw_pass) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    // Started for a result with the shared code, so
                                    // onActivityResult rechecks the permission when the user
                                    // returns.
                                    startActivityForResult(intent, REQUEST_CODE);
                                }
                                permissioDialog.dismiss();
                            }
                        });
                    }
                    permissioDialog.show(1);
                }
                break;
            default:
        }
    }

    /**
     * Empty by default. Subclasses override it to start work that needs the camera.
     */
    protected void passPermissions() {
    }

    /**
     * Reached only from the dialog's cancel button, after a denial the user chose not to fix.
     */
    protected void forbidPermissions() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays when the library
        // configuration turns it on.
        if (Builder.getCwLiveConfig().isSecureOn()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        TranslucentStatusUtil.translucentStatusBar(this, true);
        TranslucentStatusUtil.setTextDark(this, true);
        Resources resources = this.getResources();
        // Replaces the resources' current configuration with default values, for example a font
        // scale of 1, so system font size settings do not change these screens.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The container exists only on this path, and setContentView relies on it whenever
        // hasActionBar returns true.
        if (hasActionBar()) {
            mContainer = new LinearLayout(this);
            mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mContainer.setOrientation(LinearLayout.VERTICAL);
            mActionBar = getLayoutInflater().inflate(R.layout.cw_actionbar_layout, null);
            mActionBarTitle = mActionBar.findViewById(R.id.cw_action_bar_title);
            mActionBarLeftButton = mActionBar.findViewById(R.id.cw_action_bar_left_image);
            mActionBarRightButton = mActionBar.findViewById(R.id.cw_action_bar_right_image);
            // The title shares the listener, but the dispatcher matches only the two image ids, so
            // title clicks call no hook.
            mActionBarTitle.setOnClickListener(listener);
            mActionBarLeftButton.setOnClickListener(listener);
            mActionBarRightButton.setOnClickListener(listener);
            // The bar is fixed at 45 dp converted to pixels. The content added later fills the
            // rest of the vertical container.
            mContainer.addView(mActionBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.dip2px(45)));
        }
    }

    //关闭界面方法
    protected void onLeftClick(View view) {
        finish();
    }

    protected void onRightClick(View view) {

    }

    /**
     * Dispatches by view id to the left and right hooks, which subclasses may override.
     */
    private final View.OnClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.cw_action_bar_left_image) {
                onLeftClick(v);
            } else if (id == R.id.cw_action_bar_right_image) {
                onRightClick(v);
            }
        }
    };


    @Override
    public void setContentView(int layoutResID) {
        // Inflates the layout without a parent, adds it below the bar, and installs the container
        // as the window content.
        if (hasActionBar()) {
            View view = getLayoutInflater().inflate(layoutResID, null);
            mContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            super.setContentView(mContainer);
        } else {
            super.setContentView(layoutResID);
        }
    }

    /**
     * The value is passed straight to setStatusBarColor on API 21 and above. Between API 19 and 20
     * only a translucent bar is requested, and below API 19 nothing changes.
     */
    protected void setTranslucentStatus(int colorId) {
        int version = Build.VERSION.SDK_INT;
        //5.0及以上
        if (version >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Clears earlier system UI flags first, so only the light status bar and fullscreen
            // layout flags are in effect on API 23 and above.
            getWindow().getDecorView().setSystemUiVisibility(0);
            //android 6.0设置字体颜色
            if (version >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorId);
        } else if (version >= 19) {
            //4.4到5.0
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 隐藏系统UI显示
     */
    protected final void hideUiMenu() {
        // This is the platform action bar, not the inflated custom bar, so the custom bar stays
        // visible.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * A subclass returning false gets its layout set directly, and the action bar getters then
     * return null.
     */
    protected boolean hasActionBar() {
        return true;
    }

    protected final TextView getActionBarTitleView() {
        return mActionBarTitle;
    }

    protected ImageView getActionBarRightImageView() {
        return mActionBarRightButton;
    }

    protected ImageView getActionBarLeftView() {
        return mActionBarLeftButton;
    }

    protected final View getActionBarView() {
        return mActionBar;
    }

    /**
     * Loads the class by its fully qualified name and needs a public no-argument constructor. A
     * missing, inaccessible or abstract class yields null, while a class that is not the expected
     * type fails only where the caller uses the result.
     */
    protected final <T extends CwBaseFragment> T createFragment(String className) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> clazz = (Class<T>) Class.forName(className);
            return clazz.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        }
    }

    /**
     * Also changes the process-wide default locale. On API 17 and above the caller must use the
     * returned new context, while older versions update the given context's resources in place and
     * return that same context.
     */
    protected final Context updateLanguage(Context mContext, Locale targetLocal) {
        // 更新应用相关设置,此处不改变字体，只是做地区切换
        Locale.setDefault(targetLocal);
        Resources resources = mContext.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(targetLocal);
            mContext = mContext.createConfigurationContext(configuration);
        } else {
            configuration.locale = targetLocal;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return mContext;
    }
}
