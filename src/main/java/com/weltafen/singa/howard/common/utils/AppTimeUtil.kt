/*
 * Runs one shared one-second timer that refreshes registered TextViews. The views sit in two
 * lists, home and order, and each list is driven by its own tick counter. On each tick a view
 * shows either a count-up label or a countdown.
 */
package com.weltafen.singa.howard.common.utils

import android.widget.TextView

import com.weltafen.singa.R

object AppTimeUtil {

    var mTimer = TimeUtil()
    var mHomeDownTime = 0L
    var mOrderDownTime = 0L

    /**
     * Each Triple holds a TextView, true for a count-up label or false for a countdown, and a base
     * time in milliseconds.
     */
    var mHomeTaskObj = mutableListOf<Triple<TextView, Boolean, Long>>()
    var mOrderTaskObj = mutableListOf<Triple<TextView, Boolean, Long>>()

    fun start(){
        mTimer.start(1000) {
            try {
                mHomeTaskObj.forEach {
                    it.first.post {
                        if (it.second) {
                            it.first.text = AppUtil.getString(
                                R.string.OH7_1,
                                DateUtil.formatHMS(it.third+mHomeDownTime * 1000).toString())
                        } else {
                            // Example: a base of 60000 after 5 ticks passes 55000 to formatHMS.
                            it.first.text = DateUtil.formatHMS(it.third-mHomeDownTime * 1000)
                        }
                    }
                }

                mOrderTaskObj.forEach {
                    it.first.post {
                        if (it.second) {
                            it.first.text = AppUtil.getString(
                                R.string.OH7_1,
                                DateUtil.formatHMS(it.third+mOrderDownTime * 1000).toString())
                        } else {
                            it.first.text = DateUtil.formatHMS(it.third-mOrderDownTime * 1000)
                        }
                    }
                }
            }catch (e:Exception){}

            // Counters advance on every tick even when a list loop throws, since the try covers
            // only the loops.
            mHomeDownTime++
            mOrderDownTime++
        }
    }
}
