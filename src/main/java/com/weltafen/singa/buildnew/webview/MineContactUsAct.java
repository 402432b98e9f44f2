/*
 * Contact screen built on the shared base activity. Each row either opens a web address through
 * ACTION_VIEW or copies its displayed text to the clipboard with a toast. The service row instead
 * sends guests to login and logged-in users to HtmlCustomerPolicy. createView sets the title and
 * status bar, and createData wires every row.
 */
package com.weltafen.singa.buildnew.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.weltafen.singa.BR;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.login.LoginAct;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.databinding.ActMineContactUsBinding;
import com.jaeger.library.StatusBarUtil;

public class MineContactUsAct extends BaseActivity<ActMineContactUsBinding, BaseViewModel> {


    @Override
    public BaseViewModel createViewModel() {
        return new BaseVMFactory(new BaseModel()).create(BaseViewModel.class);
    }


    @Override
    public void createView() {
        mToolBar.setTitle(true, "Hubungi Kami");
        // Makes the status bar fully translucent (alpha 0, no offset view) and switches it to dark
        // icons.
        StatusBarUtil.setTranslucentForImageViewInFragment(MineContactUsAct.this,0,null);
        StatusBarUtil.setDarkMode(MineContactUsAct.this);
    }

    @Override
    public void createData() {
        bind.contactUsFacebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the stored Facebook link and falls back to the site root only when that
                // value is null.
                String url =ShareConstant.getGeneralFacebook()==null? "https://www.facebook.com": ShareConstant.getGeneralFacebook();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        bind.contactUsInstagramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same fallback rule for the stored Instagram link.
                String url =ShareConstant.getGeneralInstagram()==null? "https://www.instagram.com": ShareConstant.getGeneralInstagram();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        bind.contactUsWhatsAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WhatsApp row opens nothing; it copies the shown text under the label "Email
                // Copied" and toasts the same words.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Email Copied", bind.contactUsWhatsappTextView.getText());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(MineContactUsAct.this, "Email Copied", Toast.LENGTH_SHORT).show();
            }
        });

        bind.contactUsPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the displayed phone number text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Mobile Phone Copied", bind.contactUsPhoneTextView.getText());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(MineContactUsAct.this, "Mobile Phone Copied", Toast.LENGTH_SHORT).show();
            }
        });
        bind.contactUsEmailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed page in an external viewer.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.loanapp.example/lapkeu"));
                startActivity(intent);
            }
        });
        bind.contactUsChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://chat.loanapp.example"));
                startActivity(intent);
            }
        });
        bind.layoutService.setOnClickListener(v -> {
            // The service row requires login: guests are sent to LoginAct. Logged-in users open
            // HtmlCustomerPolicy with the policy URL and is_kefu set to false.
            if (!ShareConstant.isLogin()) {
                startActivity(LoginAct.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "https://www.loanapp.example/kebijakan-pelanggan");
                bundle.putBoolean("is_kefu", false);
                startActivity(HtmlCustomerPolicy.class, bundle);
            }
        });
    }

    @Override
    public int createVMId() {
        // Data-binding variable id that receives the view model.
        return BR.viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return  R.layout.act_mine_contact_us;
    }
}
