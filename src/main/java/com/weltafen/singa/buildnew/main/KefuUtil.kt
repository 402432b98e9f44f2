/*
 * Holds up to four externally assigned views and toggles them together: they are shown only while
 * the user is logged in and showKefu is true, and hidden otherwise. Each showKefu call also
 * reattaches click handlers that log a "virtual_cs_click" event with a page label and call
 * AppUtil.jumpKefu with that page's index. The views must be assigned before showKefu runs,
 * because null views are skipped. The jump methods open jumpKefu directly with fixed indexes.
 */
package com.weltafen.singa.buildnew.main

import android.view.View
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant

object KefuUtil {

    /**
     * This switch is combined with the login check in both showKefu and event, so setting it to
     * false hides the views on the next showKefu call and stops display events.
     */
    var showKefu = true
    var kefuMine: View? = null
    var kefuLoan: View? = null
    var kefuRepay: View? = null
    var kefuRepayDetail: View? = null

    fun showKefu() {
        if (ShareConstant.isLogin() && showKefu) {
            kefuMine?.visibility = View.VISIBLE
            kefuLoan?.visibility = View.VISIBLE
            kefuRepay?.visibility = View.VISIBLE
            kefuRepayDetail?.visibility = View.VISIBLE
        } else {
            kefuMine?.visibility = View.GONE
            kefuLoan?.visibility = View.GONE
            kefuRepay?.visibility = View.GONE
            kefuRepayDetail?.visibility = View.GONE
        }
        // Listeners are reattached even when the views were just hidden, and each click call
        // replaces any earlier listener on that view.
        addEvent()
    }

    /**
     * Types 0 to 3 log the same page labels that addEvent uses; any other type logs nothing.
     */
    fun event(type: Int) {
        if (ShareConstant.isLogin() && showKefu) {
            when (type) {
                0 -> {
                    EventUtil.fb("virtual_cs_display", mapOf("page" to "account"))
                }
                1 -> {
                    EventUtil.fb("virtual_cs_display", mapOf("page" to "application"))
                }
                2 -> {
                    EventUtil.fb("virtual_cs_display", mapOf("page" to "repayment"))
                }
                3 -> {
                    EventUtil.fb("virtual_cs_display", mapOf("page" to "va"))

                }
            }
        }

    }

    fun addEvent() {
        kefuMine?.click {
            EventUtil.fb("virtual_cs_click", mapOf("page" to "account"))
            AppUtil.jumpKefu(0)
        }

        kefuLoan?.click {
            EventUtil.fb("virtual_cs_click", mapOf("page" to "application"))
            AppUtil.jumpKefu(1)
        }

        kefuRepay?.click {
            EventUtil.fb("virtual_cs_click", mapOf("page" to "repayment"))
            AppUtil.jumpKefu(2)
        }

        kefuRepayDetail?.click {
            EventUtil.fb("virtual_cs_click", mapOf("page" to "va"))
            AppUtil.jumpKefu(3)
        }

    }

    /**
     * Unlike jumpRepay and jumpVA, this method and the jumps below it log no click event.
     */
    fun jumpNormal() {
        AppUtil.jumpKefu(0)
    }

    fun jumpRepay() {
        EventUtil.fb("virtual_cs_click", mapOf("page" to "repayment"))
        AppUtil.jumpKefu(2)
    }

    fun jumpVA() {
        EventUtil.fb("virtual_cs_click", mapOf("page" to "va"))
        AppUtil.jumpKefu(3)
    }

    fun jumpMembership() {
        AppUtil.jumpKefu(5)
    }

    fun jumpInvite() {
        AppUtil.jumpKefu(7)
    }

    fun jumpAntiFraud(){
        AppUtil.jumpKefu(8)
    }

    fun jumpFaceDetectKefu() {
        AppUtil.jumpKefu(9)
    }
}
