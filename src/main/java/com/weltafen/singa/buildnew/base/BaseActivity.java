/*
 * Base screen for data-bound activities: onCreate inflates the layout through DataBindingUtil,
 * gets a view model and binds it to the layout variable whose id createVMId returns. The view
 * model is either the subclass's own or one from ViewModelProviders, picked by the VM type
 * argument. onCreate then builds the toolbar and the status-bar look and calls the subclass hooks
 * in a fixed order: createView, initClickBtn, createVMEvent, createData. onDestroy unbinds the
 * layout and clears only a model that the subclass supplied itself. The launch helpers drop a
 * start while UIViewUtil.isDoubleClick() returns true, and getResources rescales fonts to the
 * screen width on every call.
 */
package com.weltafen.singa.buildnew.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.tools.glide.UIImageUtil;
import com.weltafen.singa.howard.common.utils.AppUtil;
import com.zennorix.base.utils.UIViewUtil;
import com.zennorix.base.view.UIToolBar;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected UIToolBar mToolBar;
    protected V bind;
    public VM viewModel;
    /**
     * Binding variable id from createVMId; the model is set on the layout under this id.
     */
    private int viewModelId;
    /**
     * True when the model came from ViewModelProviders; onDestroy then leaves clearing it to the
     * framework.
     */
    private boolean viewModelRetained;
    public Context mContext;
    public BaseActivity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first: the toolbar below wraps the decor view that setContentView
        // fills, and createVMEvent dereferences viewModel.
        initDataBinding(savedInstanceState);
        mContext = this;
        mActivity = this;
        mToolBar = new UIToolBar(this, getWindow().getDecorView());
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        createView();
        initClickBtn();
        createVMEvent();
        createData();
        // Portrait is requested only after every hook has run.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        UIViewUtil.initLastClickTime();
    }

    private void initDataBinding(Bundle savedInstanceState) {
        // setContentView fills the window here, before any hook runs, so initContentView must not
        // rely on fields that onCreate sets later, such as mContext or mActivity.
        bind = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        viewModelId = createVMId();
        //如果子类没有创建ViewModel,则使用自己BaseViewModel
        if (viewModel == null) {
            // Reads the type arguments of the direct superclass: for a subclass declared as
            // extends BaseActivity<SomeBinding, LoginViewModel>, index 1 yields
            // LoginViewModel.class.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // ViewModelProviders scopes the instance to this activity, so a recreated activity
            // gets the same model back.
            viewModel = createViewModel(this, modelClass);
            viewModelRetained = true;
        }
        //关联viewmodel
        bind.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml
        bind.setLifecycleOwner(this);
    }


    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * Returns the layout resource id that initDataBinding inflates.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 绑定ViewModel
     *
     * @return null will auto setting BaseViewModel.class
     */
    public VM createViewModel() {
        // A model returned here bypasses ViewModelProviders and is cleared by this screen in
        // onDestroy.
        return null;
    }

    /**
     * 设置里面ViewModel关联到布局文件的id
     *
     * @return 布局文件id
     */
    public abstract int createVMId();


    /**
     * 创建View
     */
    public abstract void createView();

    /**
     * 初始化View hint点击事件
     */
    protected void initClickBtn() {

    }

    public abstract void createData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
        if (viewModel != null && !viewModelRetained) {
            // Releases the subscriptions of a model this screen made itself; one from
            // ViewModelProviders outlives a configuration change and the framework clears it.
            viewModel.onCleared();
        }
        if (!isDestroyed()) {
            UIViewUtil.fixInputMethodManagerLeak(this);
        }
    }

    /**
     * ViewModel事件处理
     */
    protected void createVMEvent() {

        // Loading events are ignored here; subclasses override createVMEvent to show them. Only
        // netError gets a default reaction.
        viewModel.loadStart.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });

        viewModel.loadEnd.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });
        viewModel.netError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(s);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super, so Back always closes this activity and skips
        // the default back handling.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UIImageUtil.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UIImageUtil.onStop(this);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Extras are attached only when bundle is non-null.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The intent is dropped without notice while UIViewUtil.isDoubleClick() returns true.
        if (!UIViewUtil.isDoubleClick())
            startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!UIViewUtil.isDoubleClick())
            startActivityForResult(intent, requestCode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources runs before super so the width-based font scale is applied again before the
        // new configuration is handled.
        getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Only fontScale is set on this fresh Configuration, and updateConfiguration pushes it on
        // every call.
        Configuration config = new Configuration();
        Float scale;
        // The screen width is clamped between dp2px(320f) and dp2px(720f) before it is used as the
        // numerator.
        if (SingaApplication.screenWidth * 1.0f > AppUtil.INSTANCE.dp2px(720f)) {
            scale = AppUtil.INSTANCE.dp2px(720f) * 1.0f;
        } else if (SingaApplication.screenWidth * 1.0f < AppUtil.INSTANCE.dp2px(320f)) {
            scale = AppUtil.INSTANCE.dp2px(320f) * 1.0f;
        } else {
            scale = SingaApplication.screenWidth * 1.0f;
        }
        // With dp2px(360f) = 1080, a 1080-pixel width gives 1.0. A 2400-pixel width is above
        // dp2px(720f) = 2160, so it is capped to 2160 and gives 2.0.
        config.fontScale = scale / AppUtil.INSTANCE.dp2px(360f);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
