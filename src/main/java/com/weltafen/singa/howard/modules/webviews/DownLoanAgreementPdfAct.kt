/*
 * Reads the url and title extras, downloads the whole file on the IO dispatcher with OkHttp, and
 * shows the bytes in the PDF view. The bottom button opens the same url in an outside app instead.
 */
package com.weltafen.singa.howard.modules.webviews

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActDownLoadAgreementPdfBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 协议 PDF 预览：下载 url 的 PDF 显示，底部按钮用浏览器打开下载
 */
class DownLoanAgreementPdfAct : BaseActivity<ActDownLoadAgreementPdfBinding>() {
    private var mUrl = ""

    override fun getLayoutRes(): Int = R.layout.act_down_load_agreement_pdf

    override fun initView() {
        mUrl = intent.getStringExtra("url") ?: ""
        // A missing title extra falls back to a default string.
        dataBinding.myTopBar.setTitle(intent.getStringExtra("title") ?: getString(R.string.LA37))
        dataBinding.btnDown.click {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)))
        }
    }

    override fun updateView() {
        super.updateView()
        showLoading()
        lifecycleScope.launch {
            val bytes = withContext(Dispatchers.IO) {
                try {
                    // A non-success status, a missing body or any exception all give null, and
                    // null shows the common error toast.
                    OkHttpClient().newCall(Request.Builder().url(mUrl).build()).execute().use { if (it.isSuccessful) it.body?.bytes() else null }
                } catch (e: Exception) {
                    null
                }
            }
            // Back on lifecycleScope's main dispatcher here, so the views can be touched; the job
            // is cancelled if the screen is destroyed.
            hideLoading()
            if (bytes != null) {
                dataBinding.pdfView.fromBytes(bytes).load()
            } else {
                ToastUtil.showCommonError()
            }
        }
    }
}
