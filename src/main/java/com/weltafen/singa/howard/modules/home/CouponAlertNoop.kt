/*
 * Callback taking an Int index that ignores it and does nothing.
 */
package com.weltafen.singa.howard.modules.home

private object CouponAlertNoop : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
