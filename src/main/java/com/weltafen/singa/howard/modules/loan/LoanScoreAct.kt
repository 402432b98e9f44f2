/*
 * Shows a rating screen after a loan submission, where a star score leads to a written comment, an
 * app-store review or a return home. initView wires the buttons, the star callback, input styling
 * and keyboard padding. initData parses the "result" extra into submitMerchantResp, and updateView
 * uses that response to choose which cards show and which merchant slot a re-apply targets. mScore
 * is shared: the star callback sets it and showCommentInputView reads it to choose the comment box
 * or the market button. submitAppComment posts the score, and on success either goes home or
 * starts showGooglePlayComment.
 */
package com.weltafen.singa.howard.modules.loan

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.beans.loan.SubmitAppCommentRequest
import com.weltafen.singa.buildnew.beans.loan.SubmitMerchantResp
import com.weltafen.singa.buildnew.http.ApiSubscriber
import com.weltafen.singa.buildnew.loan.loan.LoanModel
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.databinding.ActLoanScoreBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.utils.Market
import com.zennorix.base.utils.UIViewUtil
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * 贷款评分
 */
class LoanScoreAct : BaseActivity<ActLoanScoreBinding>() {
    /**
     * Current star rating; 0 means no rating yet, which hides both the comment box and the market
     * button.
     */
    private var mScore = 0
    private var submitMerchantResp: SubmitMerchantResp? = null

    private var type: Int = 0
    override fun getLayoutRes(): Int {
        return R.layout.act_loan_score
    }

    /**
     * One-based slot of the first non-null product in loan_info, set in updateView; it stays empty
     * if no slot has a product, and re-apply passes it to LoanModule.toLoanAct.
     */
    private var mCurrentMerchant = ""

    override fun initView() {
        type = intent.getIntExtra("key_type", 0)
        dataBinding.layout2.setBgCorner(12, Color.WHITE)
        dataBinding.layout3.setBgCorner(12, Color.WHITE)
        dataBinding.layout4.setBgCorner(12, Color.WHITE)
        dataBinding.layoutInputBg.setBgCorner(12, ColorUtil.getColor(R.color.dividor))
        dataBinding.btnBackHome.click { AppUtil.goHome() }
        dataBinding.btnViewDetail.click { OrderModule.toMyOrderAct() }
        dataBinding.btnReApply.click {
            // Closes this screen after the loan screen for the stored slot is opened.
            LoanModule.toLoanAct(mCurrentMerchant)
            finish()
        }
        dataBinding.layoutScoreAlert.click {
            AlertDialog.showMessageDialog(
                this,
                this.getString(R.string.LA57),
                this.getString(R.string.LA58),
                null,
                this.getString(R.string.LA16)
            ) {}
        }
        // Each rating change updates the score and re-runs the visibility choice, which also
        // re-registers the click handlers of the submit and market buttons.
        dataBinding.starView.callBack = {
            mScore = it
            showCommentInputView()
        }
        dataBinding.etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus swaps the grey divider fill for a green outline on white; losing focus
                // restores the grey fill.
                dataBinding.layoutInputBg.setStrokeCorner(12, Color.parseColor("#01793B"), Color.WHITE)
            } else {
                dataBinding.layoutInputBg.setBgCorner(12, ColorUtil.getColor(R.color.dividor))
            }

        }
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // Bottom padding grows by the keyboard height plus 30dp so the content can scroll
                // clear of the keyboard; the 100 ms delay gives the new padding time to lay out
                // before scrolling to 140dp below the comment field.
                dataBinding.layoutContent.setPadding(0, 0, 0, AppUtil.dp2px(30f) + height)
                if (height > 0) {
                    dataBinding.scrollView.postDelayed({
                        dataBinding.scrollView.scrollTo(0, dataBinding.etComment.bottom + AppUtil.dp2px(140f))
                    }, 100)
                } else {
                    // A height of 0 means the keyboard closed; clearing focus makes the focus
                    // listener restore the grey background.
                    dataBinding.etComment.clearFocus()
                }
            }
        })
        // Runs once with mScore still 0, so the comment box and market button start hidden.
        showCommentInputView()
    }

    override fun initData() {
        super.initData()
        // A missing or empty extra keeps the existing value, which is null on first use.
        submitMerchantResp = (intent.getStringExtra("result") ?: "").run {
            if (this.isNotEmpty()) {
                GsonUtil.toData(this, SubmitMerchantResp::class.java)
            } else {
                submitMerchantResp
            }
        }
        // Fills the LA44 text with the fixed value "50".
        ToastUtil.showSuccess(
            String.format(
                AppUtil.application.getString(R.string.LA44),
                "50"
            )
        )

    }

    /**
     * While the finger is down or moving, the parent is told not to intercept touches so the
     * comment field can scroll its own text inside the scroll view; the block is lifted on
     * ACTION_UP, and returning false lets the field still handle the event.
     */
    private val touchListener = object : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event!!.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                v!!.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event!!.action == MotionEvent.ACTION_UP) {
                v!!.parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }
    }

    override fun updateView() {
        super.updateView()
        dataBinding.etComment.setOnTouchListener(touchListener)
        submitMerchantResp?.let { submitMerchantResp ->
            dataBinding.layout3.visibility = if (submitMerchantResp.isHave_comment()) View.GONE else View.VISIBLE
            dataBinding.layoutBackHome.visibility = if (submitMerchantResp.isHave_comment()) View.VISIBLE else View.GONE
            dataBinding.layoutViewDetail.visibility =
                if (dataBinding.layoutBackHome.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            /**
             * 查找第一个非空商品的最大金额，以及当前商城ID
             */
            var maxAmount = 0
            val loanInfo = submitMerchantResp.loan_info
            var neeShow = false
            // Example: if one is null and two has max_amount 5000, the loop stops at index 1, sets
            // mCurrentMerchant to "2" and shows "Rp. " plus 5000 in display format.
            for ((index, product) in listOf(loanInfo.one, loanInfo.two, loanInfo.three, loanInfo.four).withIndex()) {
                if (product != null) {
                    maxAmount = product.max_amount
                    mCurrentMerchant = "${index + 1}"
                    neeShow = true
                    break
                }
            }
            // With no product in any slot the amount card is hidden and mCurrentMerchant keeps its
            // previous value.
            if (neeShow) {
                dataBinding.layout4.visibility = View.VISIBLE
                dataBinding.tvAmount.text = ("Rp. ${UIViewUtil.convertAmountToUserDisplayFormat(maxAmount)}")
            } else {
                dataBinding.layout4.visibility = View.GONE
            }
        }

    }

    override fun onBackPressed() {
        // 屏蔽返回键
    }

    private fun showCommentInputView() {
        // Three cases: no rating, a rating of 1 to 4 that asks for written feedback, and 5 or more
        // that offers the market.
        if (mScore == 0) {
            dataBinding.layoutInputBg.visibility = View.GONE
            dataBinding.btnGoGooglePlay.visibility = View.GONE
        } else if (mScore < 5) {
            dataBinding.layoutInputBg.visibility = View.VISIBLE
            dataBinding.btnGoGooglePlay.visibility = View.GONE
            // The typed text is sent without opening the market, so a successful submit goes home.
            dataBinding.btnSubmitComment.click { submitAppComment(mScore, dataBinding.etComment.text.toString(), false) }
        } else {
            dataBinding.layoutInputBg.visibility = View.GONE
            dataBinding.btnGoGooglePlay.visibility = View.VISIBLE
            // With a market app present, an empty comment is sent with openMarket true, which
            // leads to the review flow; otherwise it is sent with openMarket false and the screen
            // goes home.
            if (Market.isHaveMarket(this)) {
                dataBinding.btnGoGooglePlay.text = getString(R.string.LA55)
                dataBinding.btnGoGooglePlay.click {
                    EventUtil.af("goto_appstore_click", null)
                    submitAppComment(mScore, "", true)
                }
            } else {
                dataBinding.btnGoGooglePlay.text = getString(R.string.LA60)
                dataBinding.btnGoGooglePlay.compoundDrawablePadding = 0
                dataBinding.btnGoGooglePlay.setCompoundDrawables(null, null, null, null)

                dataBinding.btnGoGooglePlay.click {
                    submitAppComment(mScore, "", false)
                }
            }

        }
    }

    /**
     * Builds a new request per call; onInit shows the loading view and onFinish hides it around
     * the LoanModel call.
     */
    private fun submitAppComment(level: Int, content: String, openMarket: Boolean) {
        val request = SubmitAppCommentRequest()
        request.level = level
        request.content = content

        val subscriber = object : ApiSubscriber<Any>() {
            override fun onInit() = showLoading()
            override fun onSuccess(t: Any?) {
                // A failed submission hides the loading view and shows its message, so the user
                // stays on this screen.
                if (openMarket.not()) {
                    AppUtil.goHome()
                } else {
                    showGooglePlayComment()
                }
            }


            override fun onFinish() = hideLoading()
            // On failure the error message is toasted and the screen stays open, so the user can
            // try again.
            override fun onFailure(msg: String, code: Int) {
                ToastUtil.showError(msg)
            }
        }
        LoanModel().submitAppComment(request, subscriber)
    }


    /**
     * Only the "Googleplay" channel asks the Play review API for a ReviewInfo. A finished review
     * toasts LA54 and goes home. If the review flow or the request fails, LoanModule.openMarket is
     * set, the app goes home, and the market listing is opened. Other channels set the flag and go
     * home without opening the market here.
     */
    fun showGooglePlayComment() {
        if (AppUtil.getChannelString() == "Googleplay") {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    if (reviewInfo != null) {
                        val flow = manager.launchReviewFlow(this, reviewInfo)
                        flow.addOnSuccessListener {
                            // Switches to the main thread before the toast and navigation.
                            runOnUiThread {
                                val message = getString(R.string.LA54)
                                ToastUtil.showSuccess(message)
                                AppUtil.goHome()
                            }
                        }
                        flow.addOnFailureListener {
                            // The flag is set before going home, so code elsewhere can see that
                            // the market was opened.
                            LoanModule.openMarket = true
                            AppUtil.goHome()
                            Market.openAppInMarket(this)
                        }

                    }
                } else {
                    // The review request failed, fall back to the app market.
                    LoanModule.openMarket = true
                    AppUtil.goHome()
                    Market.openAppInMarket(this)
                }
            }

        } else {
            // Non-Play channels skip the review API and only set the flag before going home.
            LoanModule.openMarket = true
            AppUtil.goHome()
        }


    }
}
