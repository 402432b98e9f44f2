/*
 * Callback taking an Int value that ignores it and does nothing.
 */
package com.weltafen.singa.howard.modules.home

private object LoanViewNoop : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
