/*
 * Main screen that hosts a bottom tab bar over a home fragment, an optional invite fragment and a
 * mine fragment. The fragments are added to one container once and switched by show/hide. Whether
 * the invite tab exists is read from HomeModule.isShowOldLeadNew, so tab indexes shift: with it, 1
 * is invite and 2 is mine; without it, 1 is mine. Other code drives the screen through
 * NotificationUtil channels that switch tabs, hide the bar or set the mine badge. loadData and
 * onResume refresh dialog text, general info and the KefuUtil flag. A receiver is created when
 * logged in, registered in onResume and unregistered in onPause.
 */
package com.weltafen.singa.buildnew.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weltafen.singa.R;
import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.beans.main.AlertInfoResp;
import com.weltafen.singa.buildnew.beans.main.GeneralInfoResp;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.tools.sharep.MMKVUtil;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.databinding.ActMainBinding;
import com.weltafen.singa.howard.common.base.BaseActivity;
import com.weltafen.singa.howard.common.utils.LanguageUtil;
import com.weltafen.singa.howard.common.utils.NotificationUtil;
import com.weltafen.singa.howard.common.utils.ToastUtil;
import com.weltafen.singa.howard.modules.home.HomeFragment;
import com.weltafen.singa.howard.modules.home.HomeModule;
import com.weltafen.singa.howard.modules.invite.InviteFragment;
import com.weltafen.singa.howard.modules.loan.LoanModule;
import com.weltafen.singa.howard.modules.login.LoginModule;
import com.weltafen.singa.howard.modules.mine.MineFragment;
import com.weltafen.singa.howard.modules.order.OrderModule;
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hjq.toast.ToastUtils;
import com.kongzue.tabbar.Tab;
import com.kongzue.tabbar.interfaces.OnTabChangeListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainAct extends BaseActivity<ActMainBinding> {
    private HomeFragment mHomeFragment;
    private InviteFragment mInviteFragment;
    private MineFragment mMineFragment;
    private FragmentManager manager;
    /**
     * Stays null until setUpNotificationsBroadcastReceiver runs from loadData for a logged-in
     * user; onPause checks for null before unregistering it.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Only the accelerometer's z value is used; updateDeviceRotate turns it into an angle stored on
     * the application.
     */
    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                updateDeviceRotate(event.values[2]);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.act_main;
    }

    /**
     * List order defines the indexes used by tabToIndex, and the mine tab is always the last
     * entry.
     */
    List<Tab> tabs = new ArrayList<>();

    //导航栏
    @Override
    public void initView() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The bar ends up with 2 tabs, or 3 when the invite tab is shown between home and mine.
        tabs.add(new Tab(this, "Singa", R.mipmap.home_unselect, R.mipmap.home_select));
        if (HomeModule.INSTANCE.isShowOldLeadNew())
            tabs.add(new Tab(this, getString(R.string.MGM3), R.mipmap.earn_unselect, R.mipmap.earn_select));
        tabs.add(new Tab(this, getString(R.string.string_tab_mine), R.mipmap.mine_unselect, R.mipmap.mine_select));
        dataBinding.myTabbar.setTextStyleId(R.style.ButtonSmall);
        dataBinding.myTabbar.setTab(tabs).setOnTabChangeListener(new OnTabChangeListener() {
            @Override
            public boolean onTabChanged(View v, int index) {
                tabToIndex(index);
                return false;
            }
        }).setNormalFocusIndex(0);
        // The payload is ignored; the badge shows 3 only when the additional red-point flag is set
        // and the user is logged in, and otherwise it is cleared to 0.
        NotificationUtil.Companion.getInstance().register("update_additional_red_point", this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                // The badge goes on the last tab, which is always the mine tab.
                if (UserInfoModule.INSTANCE.getMShowAdditionalRedPoint() && LoginModule.INSTANCE.isLogin()) {
                    dataBinding.myTabbar.setUnreadNum(tabs.size() - 1, 3);
                } else {
                    dataBinding.myTabbar.setUnreadNum(tabs.size() - 1, 0);
                }
                return Unit.INSTANCE;
            }
        });

        // The invite fragment is only constructed under the same flag as its tab, so it stays null
        // otherwise; showFragment null-checks it before hiding it.
        mHomeFragment = new HomeFragment();
        if (HomeModule.INSTANCE.isShowOldLeadNew())
            mInviteFragment = new InviteFragment();
        mMineFragment = new MineFragment();
        manager = getSupportFragmentManager();
        // All fragments are added to the same container in separate transactions, and showFragment
        // then hides every one but home.
        manager.beginTransaction().add(dataBinding.container.getId(), mHomeFragment).commit();
        if (HomeModule.INSTANCE.isShowOldLeadNew())
            manager.beginTransaction().add(dataBinding.container.getId(), mInviteFragment).commit();
        manager.beginTransaction().add(dataBinding.container.getId(), mMineFragment).commit();
        showFragment(mHomeFragment);
        getIntent();


        // The payload's toString must parse as an int, or Integer.parseInt throws; for example,
        // "1" focuses tab 1 and shows invite when that tab exists, or mine when it does not.
        NotificationUtil.Companion.getInstance().register("change_tab", this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                int i = Integer.parseInt(o.toString());
                dataBinding.myTabbar.setNormalFocusIndex(i);
                tabToIndex(i);
                return Unit.INSTANCE;
            }
        });

        // A payload of 0 hides both the divider line and the tab bar, and any other integer shows
        // them again.
        NotificationUtil.Companion.getInstance().register("show_hide_tab", this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                int i = Integer.parseInt(o.toString());
                if (i == 0) {
                    dataBinding.vTabLine.setVisibility(View.GONE);
                    dataBinding.myTabbar.setVisibility(View.GONE);
                } else {
                    dataBinding.vTabLine.setVisibility(View.VISIBLE);
                    dataBinding.myTabbar.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        });
        // The calendar flag is true only when both read and write are granted, and it is checked
        // just once here.
        boolean readCalendarPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        boolean writeCalendarPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        OrderModule.INSTANCE.setHasCalendarPermission(readCalendarPermission && writeCalendarPermission);

        // The listener is registered here and unregistered in onDestroy.
        SensorManager mSm = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor mAccelerometer = mSm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSm.registerListener(mSensorEventListener, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Clamps z to [-10, 10] so that z / 10 stays within acos's domain, then converts to whole
     * degrees between 0 and 180. For example, z = 10 gives 0, z = 5 gives acos(0.5) = 60, z = 0
     * gives 90, and z = -10 gives 180.
     */
    private void updateDeviceRotate(float sensor) {
        if (sensor > 10) {
            sensor = 10;
        } else if (sensor < -10) {
            sensor = -10;
        }
        int degree = (int) (Math.acos(sensor / 10.0F) * 180 / Math.PI);
        SingaApplication.getInstance().deviceRotate = degree;
    }

    /**
     * Reads the invite flag at call time; any index other than 0 or 1 shows mine.
     */
    public void tabToIndex(int index) {
        if (index == 0) {
            showFragment(mHomeFragment);
            // Home and invite get tabAction after being shown, while mine's tabAction is called
            // inside showFragment.
            mHomeFragment.tabAction();
        } else if (index == 1) {
            if (HomeModule.INSTANCE.isShowOldLeadNew()) {
                showFragment(mInviteFragment);
                mInviteFragment.tabAction();
            } else {
                showFragment(mMineFragment);
            }
        } else {
            showFragment(mMineFragment);
        }
    }


    /**
     * The dialog text is always refreshed, but general info, the KefuUtil flag and receiver
     * creation happen only when logged in; failures are ignored in every case.
     */
    @Override
    public void loadData(boolean showLoading) {
        super.loadData(showLoading);
        new MainModel().getHomeDialogInfo(new ApiSubscriObs<AlertInfoResp>() {
            @Override
            public void onInit() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(AlertInfoResp result) {
                ShareConstant.setGuideHomeDialogTitle(result.getTitle());
                ShareConstant.setGuideHomeDialogContent(result.getContent());
            }


            @Override
            public void onFailure(String msg, int code) {

            }
        });

        if (ShareConstant.isLogin()) {
            new MainModel().getGeneralInfo(new ApiSubscriber<GeneralInfoResp>() {
                @Override
                public void onInit() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(GeneralInfoResp result) {
                    ShareConstant.setGeneralInfo(result);
                }


                @Override
                public void onFailure(String msg, int code) {

                }
            });

            new MainModel().getUserRobot(new ApiSubscriObs<Boolean>() {
                @Override
                public void onInit() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(Boolean result) {
                    KefuUtil.INSTANCE.setShowKefu(result);
                }


                @Override
                public void onFailure(String msg, int code) {

                }
            });
            // This only creates the receiver; registration happens in onResume.
            setUpNotificationsBroadcastReceiver();
        }
    }


    /**
     * A null argument hides all fragments, and otherwise the runtime type picks which one is
     * shown. commitAllowingStateLoss lets the switch go through even after the activity state has
     * been saved.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            FragmentTransaction transaction = manager.beginTransaction()
                    .hide(mHomeFragment);
            if (mInviteFragment != null)
                transaction.hide(mInviteFragment);
            transaction.hide(mMineFragment)
                    .commitAllowingStateLoss();
        } else if (fragment instanceof HomeFragment) {
            FragmentTransaction transaction = manager.beginTransaction()
                    .show(mHomeFragment);
            if (mInviteFragment != null)
                transaction.hide(mInviteFragment);
            transaction.hide(mMineFragment)
                    .commitAllowingStateLoss();
        } else if (fragment instanceof InviteFragment) {
            // Reached only when a non-null InviteFragment is passed, since a null mInviteFragment
            // falls into the first branch.
            manager.beginTransaction()
                    .show(mInviteFragment)
                    .hide(mHomeFragment)
                    .hide(mMineFragment)
                    .commitAllowingStateLoss();
        } else if (fragment instanceof MineFragment) {
            mMineFragment.tabAction();
            FragmentTransaction transaction = manager.beginTransaction()
                    .show(mMineFragment);
            if (mInviteFragment != null)
                transaction.hide(mInviteFragment);
            transaction.hide(mHomeFragment).commitAllowingStateLoss();
        }

    }

    /**
     * Becomes true on the first back press and is reset after 2000 ms, so only a second press
     * within that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {

        // When the invite fragment is visible with its second view open, back just closes that
        // view and ends here.
        if (mInviteFragment != null && mInviteFragment.isVisible() && mInviteFragment.isTwoViewShow()) {
            mInviteFragment.hideTwoView();
            return;
        }
        // A second press inside the window runs the normal back handling and returns; a first
        // press sets the flag and shows the toast.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        }
        if (doubleBackToExitPressedOnce) {
            return;
        }
        doubleBackToExitPressedOnce = true;
        ToastUtils.show(getResources().getString(R.string.back_button_twice_to_exit));

        // The Handler is bound to this thread's looper, here the main thread, and clears the flag
        // after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(mSensorEventListener);
        // Clears every entry in the general MMKV store whenever this activity is destroyed.
        MMKVUtil.getGeneralKV().clearAll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mRegistrationBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LanguageUtil.INSTANCE.setLanguage();
        // The same receiver is registered under two filters, one for each action that onReceive
        // handles.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        new MainModel().getHomeDialogInfo(new ApiSubscriObs<AlertInfoResp>() {
            @Override
            public void onInit() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(AlertInfoResp result) {
                ShareConstant.setGuideHomeDialogTitle(result.getTitle());
                ShareConstant.setGuideHomeDialogContent(result.getContent());
            }


            @Override
            public void onFailure(String msg, int code) {
            }
        });
        // The device-info upload runs again on every resume, but it only sends when logged in and
        // when info is present.
        AppUtil.saveDeviceInfo();
        // The flag is cleared before launching, so the store page opens once per request. Any
        // startActivity failure, such as no app handling market: links, is caught and printed.
        if (LoanModule.INSTANCE.getOpenMarket()) {
            LoanModule.INSTANCE.setOpenMarket(false);
            ToastUtil.Companion.showSuccess(getString(R.string.LA54));
            Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setUpNotificationsBroadcastReceiver() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // "registrationComplete" subscribes this device to the "singa" messaging topic,
                // and "pushNotification" toasts the "message" extra.
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("singa");
                } else if (intent.getAction().equals("pushNotification")) {
                    String message = intent.getStringExtra("message");
                    ToastUtils.show(message);
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 1000 and 1001 go to the home fragment's two calendar-permission callbacks;
        // other codes only reach super.
        if (requestCode == 1000) {
            mHomeFragment.callbackRequestCalendarPer(grantResults);
        }else if (requestCode == 1001){
            mHomeFragment.callbackRequestCalendarPer2(grantResults);
        }
    }
}
