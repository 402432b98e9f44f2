/*
 * Shows an agreement page in a WebView and returns RESULT_OK to the caller once the user confirms
 * it. createView reads the intent extras, picks the page address from "web_type" (or keeps the
 * "web_url" extra), sets up the WebView and its clients, and loads the page. createData wires the
 * confirm button. The page reports signing back through a JavaScript bridge named "nativeMethod",
 * which updates isSuccess and protrolid that the confirm button later reads. When sign_switch is
 * "off", the confirm button appears after the user scrolls to the bottom instead.
 */
package com.weltafen.singa.buildnew.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.weltafen.singa.databinding.ActHtmlProtrolBinding;
import com.hjq.toast.ToastUtils;

public class HtmlProtrolAct extends BaseActivity<ActHtmlProtrolBinding, BaseViewModel> {
    /**
     * Filled from the extras in createView. bundle.getString yields null for an absent key, so
     * web_signSwitch can end up null despite its "" start. The "off".equals checks still work
     * then. protrolid is set only by the two-argument signatureSuccess.
     */
    private String web_type, web_orderId, web_rollId, web_url, web_signSwitch = "", protrolid;
    /**
     * Last value reported by the page's signatureSuccess. The confirm button returns data only
     * when this is true and sign_switch is not "off".
     */
    private boolean isSuccess = false;

    @Override
    public BaseViewModel createViewModel() {
        return new BaseVMFactory(new BaseModel()).create(BaseViewModel.class);
    }


    @Override
    public void createView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            web_type = bundle.getString("web_type");
            web_orderId = bundle.getString("web_orderId");
            web_rollId = bundle.getString("web_rollId");
            web_signSwitch = bundle.getString("sign_switch");
            web_url = bundle.getString("web_url");
        }
        mToolBar.setTitle(true, "Syarat dan Ketentuan");
        // Type "1" is outside the chain below, so it keeps the "web_url" extra and only adds the
        // reading prompt. Any unknown type also keeps "web_url".
        if ("1".equals(web_type)) {
            new UIPopView.Builder(HtmlProtrolAct.this).setTitle("Perjanjian Pinjaman").setContent("Harap untuk membaca seluruh isi dari perjanjian, dan tekan tombol \"setuju\" setelah tanda tangan di bagian bawah halaman").setTopBtnTxt(getResources().getString(R.string.ok)).build();
        }
        // Types "6" and "5" also add a toolbar download icon, mapping to download types "3" and
        // "4" respectively. Types "4" and "5" share the protocol4 path but send sign_switch or the
        // extension order id. Types "2" and "3" load fixed pages with no token.
        if ("6".equals(web_type)) {
            web_url = "https://api.loanapp.example/protocol3?token=" + ShareConstant.getLoginToken() + "&order_id=" + web_orderId;
            networkDownloadBtn("3");
            new UIPopView.Builder(HtmlProtrolAct.this).setTitle("Perjanjian Pinjaman").setContent("Harap untuk membaca seluruh isi dari perjanjian, dan tekan tombol \"setuju\" setelah tanda tangan di bagian bawah halaman").setTopBtnTxt(getResources().getString(R.string.ok)).build();
        } else if ("4".equals(web_type)) {
            web_url = "https://api.loanapp.example/protocol4?token=" + ShareConstant.getLoginToken() + "&sign_switch=" + web_signSwitch + "&order_id=" + web_orderId;
            new UIPopView.Builder(HtmlProtrolAct.this).setTitle("Perjanjian Pinjaman").setContent("Harap untuk membaca seluruh isi dari perjanjian, dan tekan tombol \"setuju\" setelah tanda tangan di bagian bawah halaman").setTopBtnTxt(getResources().getString(R.string.ok)).build();
        } else if ("5".equals(web_type)) {
            web_url = "https://api.loanapp.example/protocol4?token=" + ShareConstant.getLoginToken() + "&order_id=" + web_orderId + "&extension_order_id=" + web_rollId;
            networkDownloadBtn("4");
            new UIPopView.Builder(HtmlProtrolAct.this).setTitle("Perjanjian Pinjaman").setContent("Harap untuk membaca seluruh isi dari perjanjian, dan tekan tombol \"setuju\" setelah tanda tangan di bagian bawah halaman").setTopBtnTxt(getResources().getString(R.string.ok)).build();
        } else if ("2".equals(web_type)) {
            web_url = "https://api.loanapp.example/protocol2";
        } else if ("3".equals(web_type)) {
            web_url = "https://api.loanapp.example/protocol1";
        }


        // Settings and clients are installed before the loadUrl at the end of this method, so the
        // first page already uses them.
        initWebView();
        bind.progressbar.setMax(100);
        bind.progressbar.setProgress(0);
        bind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with other schemes go to the system. If no app handles them, the exception
                // is only logged. Returning true keeps the WebView from trying to load them either
                // way.
                if (!url.startsWith("http://") && !url.startsWith("https://") && !"about:blank".equals(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Second filter: plain http links, and https links to any other host, also open
                // externally. For example, an https link on the API host reaches super and loads
                // in place, while the same path over http leaves the app.
                if (!"about:blank".equals(url)
                        && (!url.startsWith("https://") || !"api.loanapp.example".equals(Uri.parse(url).getHost()))) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error replaces the content with a bundled page from res/raw.
                bind.webView.loadUrl("file:///android_res/raw/error.html");
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Asks the user about the certificate error. The bottom button cancels the pending
                // load through the handler.
                new UIPopView.Builder(HtmlProtrolAct.this)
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
                                // cancel
                                handler.cancel();
                            }
                        }).build();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bind.progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Images are switched off only before KitKat (see initWebView). On those devices
                // text appears first and images load once the page has finished.
                if (!bind.webView.getSettings().getLoadsImagesAutomatically()) {
                    bind.webView.getSettings().setLoadsImagesAutomatically(true);
                }
                bind.progressbar.setVisibility(View.GONE);
                // Records through ShareConstant that the page was shown. onProgressChanged also
                // sets this once progress passes 90.
                ShareConstant.setSyaratKetentuanPage(true);
            }
        });

        bind.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs 0 to 100, matching the setMax(100) above.
                bind.progressbar.setProgress(newProgress);
                if (newProgress > 90) {
                    ShareConstant.setSyaratKetentuanPage(true);
                }
            }
        });
        bind.webView.setOnCustomScrollChangeListener(new ScrollChangeLisWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // getContentHeight is in CSS pixels, so it is scaled to screen pixels before
                // comparing with the view height plus scroll offset. Example: 2000 × 1.5 = 3000
                // against 1200 + 1760 = 2960 leaves a gap of 40, which is under 50, so the button
                // shows. Nothing here hides it again.
                float webViewContentHeight = bind.webView.getContentHeight() * bind.webView.getScale();//webview内容实际高
                float webViewCurrentHeight = bind.webView.getHeight() + bind.webView.getScrollY();//webview当前高
                if ((webViewContentHeight - webViewCurrentHeight < 50) && "off".equals(web_signSwitch)) {
                    bind.confirm.setVisibility(View.VISIBLE);
                }
            }
        });
        bind.webView.loadUrl(web_url);
    }

    /**
     * Puts a download icon on the right of the toolbar. The given type is passed through to
     * downloadProtocol on click.
     */
    private void networkDownloadBtn(String type) {
        mToolBar.setRightTitle(R.mipmap.protrol_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadProtocol(type);
            }
        });
    }

    @Override
    public void createData() {
        // With sign_switch "off", confirm returns RESULT_OK with no data. Otherwise it requires a
        // successful signature and returns protrolId (null if only the one-argument callback
        // fired) together with the loaded URL.
        bind.confirm.setOnClickListener(view -> {
            if ("off".equals(web_signSwitch)) {
                setResult(RESULT_OK);
                finish();
            } else {
                if (isSuccess) {
                    Intent intent = new Intent();
                    intent.putExtra("protrolId", protrolid);
                    intent.putExtra("protrolUrl", web_url);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show("Silahkan lanjutkan dengan tanda tangan anda");
                }
            }
        });
    }

    /**
     * Hands a download address to an external viewer via ACTION_VIEW. Type "3" sends the order id,
     * "4" adds the extension order id, and any other type does nothing.
     */
    private void downloadProtocol(String type) {
        if ("3".equals(type)) {
            String url = "https://api.loanapp.example/"+"protocol_down?" + "token" + "=" + ShareConstant.getLoginToken() + "&" +  "order_id" + "=" + web_orderId;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else if ("4".equals(type)) {
            String url = "https://api.loanapp.example/"+"protocol_down_ext?" + "token" + "=" + ShareConstant.getLoginToken() + "&" + "order_id" + "=" + web_orderId + "&" + "extension_order_id" + "=" + web_rollId;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    /**
     * JavaScript and DOM storage are enabled for the signing page. File URLs cannot reach other
     * files or origins, and mixed content is refused from Lollipop on.
     */
    private void initWebView() {
        WebSettings settings = bind.webView.getSettings();
        settings.setJavaScriptEnabled(true);//让WebView能够执行javaScript
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);//设置是否启用了DOM
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        settings.setAllowFileAccessFromFileURLs(false); //是否允许通过file url加载的Javascript读取其他的本地文件,Android 4.1前默认允许，4.1+默认禁止
        settings.setAllowUniversalAccessFromFileURLs(false);//是否允许通过file url加载的Javascript可以访问其他的源(包括http、https等源)
        settings.setLoadWithOverviewMode(true);//设置此属性，适配屏幕
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);//是否开启数据库存储
        //开启硬件加速
        bind.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //图片加载设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //与js交互设置
        bind.webView.addJavascriptInterface(new JavaNativeMethod(this), "nativeMethod");
    }

    public class JavaNativeMethod {
        private Activity mContext;

        public JavaNativeMethod(Activity mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public String getUserId() {
            return ShareConstant.getLoginUID();
        }

        @JavascriptInterface
        public String getToken() {
            return ShareConstant.getLoginToken();
        }

        @JavascriptInterface
        public void signatureSuccess(boolean isSuccess) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("1".equals(web_type) || "4".equals(web_type)) {
                        bind.confirm.setVisibility(View.VISIBLE);
                    }
                    HtmlProtrolAct.this.isSuccess = isSuccess;
                }
            });
        }

        @JavascriptInterface
        public void signatureSuccess(boolean isSuccess, String protrolId) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("1".equals(web_type) || "4".equals(web_type)) {
                        protrolid = protrolId;
                        bind.confirm.setVisibility(View.VISIBLE);
                    }
                    HtmlProtrolAct.this.isSuccess = isSuccess;
                }
            });
        }

    }


    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and closes the screen only at the first
        // page.
        if (bind.webView.canGoBack()) {
            bind.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Whenever finish runs (confirm or back), the WebView is stopped and destroyed before the
        // activity closes.
        bind.webView.stopLoading();
        bind.webView.destroy();
        super.finish();
    }

    @Override
    public int createVMId() {
        // Data-binding variable id that receives the view model.
        return BR.viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return  R.layout.act_html_protrol;
    }
}
