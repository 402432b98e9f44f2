/*
 * Static screen that shows the act_mine_about_us layout with the shared base view model.
 * createView and createData are empty, so all content and behaviour come from the layout itself.
 */
package com.weltafen.singa.buildnew.webview;

import android.os.Bundle;

import com.weltafen.singa.BR;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.databinding.ActMineAboutUsBinding;

public class MineAboutUsAct extends BaseActivity<ActMineAboutUsBinding, BaseViewModel> {



    @Override
    public BaseViewModel createViewModel() {
        // Uses a plain BaseViewModel built over a new BaseModel.
        return new BaseVMFactory(new BaseModel()).create(BaseViewModel.class);
    }


    @Override
    public void createView() {

    }

    @Override
    public void createData() {

    }

    @Override
    public int createVMId() {
        return BR.viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return  R.layout.act_mine_about_us;
    }
}
