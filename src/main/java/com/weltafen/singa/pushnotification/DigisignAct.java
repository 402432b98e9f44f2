/*
 * Shows a signing document received from the server in a WebView that exposes a Java bridge to
 * page scripts. createData enables JavaScript, registers the bridge and then requests the document
 * through SplashModel. A successful reply's HTML is loaded straight into the WebView; an
 * unsuccessful one shows a popup with the server message whose OK button opens MainAct.
 */
package com.weltafen.singa.pushnotification;

import android.content.Intent;
import android.os.Bundle;

import com.weltafen.singa.BR;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.beans.channel.CheckDigisignDocumentResp;
import com.weltafen.singa.buildnew.callback.ClickCallBack;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.splash.SplashModel;
import com.weltafen.singa.buildnew.view.UIPopView;
import com.weltafen.singa.databinding.ActDigisignBinding;

public class DigisignAct extends BaseActivity<ActDigisignBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_digisign;
    }

    @Override
    public int createVMId() {
        // Binding variable id under which the framework's base activity hands the view model to
        // the layout.
        return BR.viewmodel;
    }

    @Override
    public BaseViewModel createViewModel() {
        // A plain BaseViewModel over an empty BaseModel; this screen fetches its data through
        // SplashModel instead.
        return new BaseVMFactory(new BaseModel()).create(BaseViewModel.class);
    }

    @Override
    public void createView() {
        mToolBar.setTitle(true, "Digisign");
    }

    @Override
    public void createData() {
        // JavaScript is enabled and the bridge registered before any content loads, because an
        // added interface is only visible to pages loaded afterwards.
        bind.digisignWebview.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the WebAppInterface methods through the global name "parent".
        bind.digisignWebview.addJavascriptInterface(new WebAppInterface(this), "parent");

        SplashModel splashModel = new SplashModel();
        splashModel.checkDigisignDocument(new ApiSubscriber<CheckDigisignDocumentResp>() {
            @Override
            public void onInit() {

            }

            @Override
            public void onSuccess(CheckDigisignDocumentResp data) {
                // The reply's flag decides between rendering the returned HTML string and showing
                // the popup with the reply's message.
                if (data.isSuccess()) {
                    bind.digisignWebview.loadDataWithBaseURL("", data.getHtml(), "text/html", "UTF-8", "");
                } else {
                    UIPopView.Builder builder = new UIPopView.Builder(DigisignAct.this);
                    builder.setTitle("no_sign_doc_header");
                    builder.setContent(data.getMessage());
                    builder.setTopBtnTxt("OK").setTopClickCallBack(new ClickCallBack() {
                        @Override
                        public void dialogBtnClick() {
                            // Pressing OK starts MainAct on top of this screen.
                            Intent intent = new Intent(DigisignAct.this, MainAct.class);
                            startActivity(intent);
                        }
                    });
                    builder.build();
                }
            }

            @Override
            public void onFailure(String e, int code) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
