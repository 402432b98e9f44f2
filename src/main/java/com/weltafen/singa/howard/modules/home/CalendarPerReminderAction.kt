/*
 * No-argument callback that shows the fragment's next-repayment reminder view in its added state,
 * with fixed text and the secondary text color.
 */
package com.weltafen.singa.howard.modules.home

import com.weltafen.singa.R
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.ColorUtil

private class CalendarPerReminderAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Installing an empty click handler means later taps on this view do nothing.
        binding.tvNextRepaymentDateAdd.click { }
        binding.tvNextRepaymentDateAdd.text = "Pengingat ditambah"
        binding.tvNextRepaymentDateAdd.setTextColor(ColorUtil.getColor(R.color.secondary_text))
    }

    private val binding get() = fragment.dataBinding
}
