/*
 * Handles a TextView click by logging an event, then calling firstAddAlert on the loan detail held
 * in the Ref, with an action bound to the home fragment.
 */
package com.weltafen.singa.howard.modules.home

import android.widget.TextView

import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean

import kotlin.jvm.internal.Ref

class AddAlertClickListener(
    private val bean: Ref.ObjectRef<LoanDetailBean>,
    private val fragment: HomeFragment
): ((TextView) -> Unit) {
    override fun invoke(it: TextView) {
        EventUtil.af("add_to_calendar_hp")
        bean.element.firstAddAlert(FirstAddAlertAction(fragment = fragment))
    }

}
