/*
 * Shows a web page whose URL and mode arrive as intent extras, with the mode choosing the toolbar
 * title. createView reads the extras, applies the WebView settings, attaches a page client, a
 * progress client and a scroll listener, and only then starts the load, so every hook is in place
 * before the first page event. Links with non-web schemes are handed to other apps, and load
 * errors swap in a bundled error page. Progress drives a bar and a flag in ShareConstant. Back
 * steps through page history before closing, and closing tears the WebView down.
 */
package com.weltafen.singa.buildnew.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltafen.singa.BR;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.callback.ClickCallBack;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.buildnew.view.ScrollChangeLisWebView;
import com.weltafen.singa.buildnew.view.UIPopView;
import com.weltafen.singa.databinding.ActHtmlCustomerPolicyBinding;

public class HtmlCustomerPolicy extends BaseActivity<ActHtmlCustomerPolicyBinding, BaseViewModel> {

    /**
     * The URL to load; it stays null when the intent carries no extras or no web_url entry.
     */
    private String web_url;
    private boolean isKefu;

    @Override
    public int createVMId() {
        return BR.viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_html_customer_policy;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new BaseVMFactory(new BaseModel()).create(BaseViewModel.class);
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void createView() {

        Bundle bundle = getIntent().getExtras();
        // With no extras both fields keep their Java defaults, web_url null and isKefu false, so
        // the policy title is shown.
        if (bundle != null) {
            web_url = bundle.getString("web_url");
            // When extras exist but lack is_kefu, the default of true selects the assistant title.
            isKefu = bundle.getBoolean("is_kefu", true);
        }

        if (isKefu) {
            mToolBar.setTitle(true, "Hubungi Asisten Virtual");
        } else {
            mToolBar.setTitle(true, "Kebijakan Layanan Pelanggan");
        }

        initWebView();

        // The bar spans 0 to 100, matching the percentage that onProgressChanged reports.
        bind.progressbar.setMax(100);
        bind.progressbar.setProgress(0);
        bind.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http://") && !url.startsWith("https://") && !"about:blank".equals(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // If no app handles the scheme, the exception is only logged; returning
                        // true still keeps the WebView from loading the link itself.
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failing page is replaced by the error page bundled under res/raw.
                bind.webView.loadUrl("file:///android_res/raw/error.html");
            }


            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The certificate error is never accepted; only the cancel button rejects the request
                new UIPopView.Builder(HtmlCustomerPolicy.this)
                        .setContent("Kesalahan sertifikat jaringan,lanjutkan?")
                        .setIcon(R.mipmap.icon_dialog_login)
                        .setTopBtnTxt(getResources().getString(R.string.agree_button))
                        .setBottomBtnTxt(getResources().getString(R.string.cancel_button))
                        .setTopClickCallBack(new ClickCallBack() {
                            @Override
                            public void dialogBtnClick() {

                            }
                        })
                        .setBottomClickCallBack(new ClickCallBack() {
                            @Override
                            public void dialogBtnClick() {
                                handler.cancel();
                            }
                        })
                        .build();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown at every page start and hidden again in onPageFinished.
                bind.progressbar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Before KitKat, initWebView turns image loading off, so a page first loads
                // without images and they are fetched once it has finished.
                if (bind.webView.getSettings().getLoadsImagesAutomatically() == false) {
                    bind.webView.getSettings().setLoadsImagesAutomatically(true);

                }
                bind.progressbar.setVisibility(View.GONE);
                // Sets the ShareConstant flag once the page has loaded; onProgressChanged may
                // already have set it.
                ShareConstant.setSyaratKetentuanPage(true);
            }


        });
        bind.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bind.progressbar.setProgress(newProgress);
                // Progress above 90 counts as loaded: 91 sets the flag, 90 does not, so the flag
                // can be set before onPageFinished runs.
                if (newProgress > 90) {
                    ShareConstant.setSyaratKetentuanPage(true);
                }
            }

        });

        // Scroll changes are ignored on this screen.
        bind.webView.setOnCustomScrollChangeListener(new ScrollChangeLisWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
            }
        });

        // The load starts only after both clients are attached, so they receive the first page
        // events.
        bind.webView.loadUrl(web_url);
    }

    @Override
    public void createData() {

    }

    /**
     * Runs before any load in createView. JavaScript and DOM storage are on, pages loaded from
     * file URLs may not read other files or origins, and from API 21 http content inside an https
     * page is blocked.
     */
    private void initWebView() {
        WebSettings webSettings = bind.webView.getSettings();

        webSettings.setJavaScriptEnabled(true); // 允许使用js
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 以下是一些开启，支持localstorage 等h5特性

        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadWithOverviewMode(true); // 页面自适应
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以打开窗口


        webSettings.setDatabaseEnabled(true);//支持缓存


        //硬件加速
        bind.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);//网页渲染开启硬件加速
        //加载速度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Images stay off before KitKat until onPageFinished turns them on.
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only from the first page.
        if (bind.webView.canGoBack()) {
            bind.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // The load is stopped and the WebView destroyed before the activity finishes; after
        // destroy the view must not be used, so nothing may touch bind.webView once finish has
        // run.
        bind.webView.stopLoading();
        bind.webView.destroy();
        super.finish();
    }

}
