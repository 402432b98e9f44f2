package com.weltafen.singa.howard.modules.home

/**
 * Run after the first repayment reminder is added: redraws the home page.
 */
class FirstAddAlertAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateView()
    }
}
