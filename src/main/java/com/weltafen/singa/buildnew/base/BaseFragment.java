/*
 * Base for data-bound fragments: onCreateView inflates the binding and captures the context and
 * the host activity. onViewCreated then creates and binds the view model, sets up the toolbar and
 * status bar on the host's window, and calls initView, initClickBtn, initLiveDataObserve and
 * createData in that order. The model is built directly by an AndroidViewModelFactory rather than
 * fetched from a ViewModelStore, so each view gets a fresh instance that onDestroyView clears and
 * nulls. Model events drive a UILoading dialog and toasts for network errors.
 */
package com.weltafen.singa.buildnew.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.view.UILoading;
import com.zennorix.base.utils.UIViewUtil;
import com.zennorix.base.view.UIToolBar;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected View mView;
    protected V bind;
    public VM viewModel;
    private int viewModelId;
    protected UIToolBar mToolBar;
    public Context mContext;
    public BaseActivity mActivity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        bind = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        mView = bind.getRoot();
        mContext = getContext();
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        mActivity = (BaseActivity) getActivity();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDataBinding();
        // The toolbar wraps the host activity's decor view, not this fragment's own view.
        mToolBar = new UIToolBar(mActivity, mActivity.getWindow().getDecorView());
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, null);
        StatusBarUtil.setLightMode(mActivity);
        initView(mView);
        initClickBtn();
        initLiveDataObserve();
        createData();
        UIViewUtil.initLastClickTime();
    }

    private void initDataBinding() {
        viewModelId = createVMId();
        // The default returns the current field. It is null for each new view, because
        // onDestroyView resets it after clearing the previous instance.
        viewModel = createViewModel();
        //如果子类没有创建ViewModel,则使用自己BaseViewModel
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                // As in the activity, index 1 of the direct superclass's type arguments is the VM
                // class.
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // Builds a new instance on each call, and nothing keeps it across configuration
            // changes; this is why onDestroyView clears it.
            viewModel = createViewModel(modelClass);
        }
        //关联viewmodel
        bind.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml
        bind.setLifecycleOwner(this);
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    public <T extends ViewModel> T createViewModel(Class<T> cls) {
        // AndroidViewModelFactory.create constructs an AndroidViewModel subclass through a public
        // constructor that takes only Application, as BaseViewModel has; a class without one fails
        // here.
        return (new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).create(cls);
    }

    /**
     * 绑定ViewModel
     *
     * @return null will auto setting BaseViewModel.class
     */
    public VM createViewModel() {
        return viewModel;
    }

    /**
     * 设置里面ViewModel关联到布局文件的id
     *
     * @return 布局文件id
     */
    public abstract int createVMId();


    protected void initClickBtn() {

    }

    protected void initLiveDataObserve() {
        viewModel.loadStart.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startLoading(s);
            }
        });
        viewModel.loadEnd.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                endLoading();
            }
        });
        viewModel.netError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(s);
            }
        });
    }

    protected void startLoading(String strTxt) {
        if (strTxt == null) {
            // A null text falls back to the upload_file_please_wait string.
            strTxt = getString(R.string.upload_file_please_wait);
        }
        UILoading.showLoading(getActivity(), strTxt);
    }

    protected void endLoading() {
        UILoading.dismiss();
    }

    public abstract void createData();


    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!UIViewUtil.isDoubleClick()) {
            try {
                // Launch failures, such as an activity missing from the manifest, are caught and
                // only printed; startActivityForResult below has no such guard.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!UIViewUtil.isDoubleClick())
            startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != null) {
            bind.unbind();
        }
        if (viewModel != null) {
            // Disposes the model's subscriptions. Nulling the field makes the default
            // createViewModel return null for the next view, so a new model is built.
            viewModel.onCleared();
            viewModel = null;
        }
    }
}
