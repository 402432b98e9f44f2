/*
 * Wraps a Material BottomSheetDialog around a layout that is inflated once, at construction.
 * Subclasses read contentView to fill in the layout, and call show and hidden to open and dismiss
 * the sheet.
 */
package com.weltafen.singa.howard.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.weltafen.singa.R
import com.weltafen.singa.howard.common.extentions.setBgCornerTop
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class CommonBottomDialog(var context: Context, layoutId: Int) {
    private val bottomDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    var contentView: View = LayoutInflater.from(context).inflate(layoutId, null)
    init {
        // The container is styled before setContentView attaches the layout, so the sheet shows
        // already styled.
        contentView.findViewById<View>(R.id.layoutContainer).setBgCornerTop(12, -1)
        bottomDialog.setContentView(contentView)
    }
    fun show() {
        bottomDialog.show()
    }
    fun hidden() {
        bottomDialog.dismiss()
    }
}
