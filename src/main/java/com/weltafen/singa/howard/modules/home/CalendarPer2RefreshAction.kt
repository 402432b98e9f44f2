/*
 * No-argument callback that asks the held HomeFragment to run updateTvLoanDes.
 */
package com.weltafen.singa.howard.modules.home

private class CalendarPer2RefreshAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateTvLoanDes()
    }
}
