/*
 * Shows a bottom sheet with one tappable row per string and reports the tapped row's index to a
 * callback, or -1 when Cancel is tapped. Both show overloads work the same way: they open the
 * sheet through CommonBottomDialog, set the title, and append rows to the layoutContent container
 * of the view it already inflated. The second overload also shows a dot on one chosen row.
 */
package com.weltafen.singa.howard.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.weltafen.singa.R
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.AppUtil

class ActionSheetDialog(context: Context) : CommonBottomDialog(context, R.layout.dialog_action_sheet) {
    /**
     * Rows are added after the sheet is shown, and the callback receives either -1 from Cancel or
     * a zero-based index into actionButtons.
     */
    fun show(title: String, actionButtons: List<String>, callback: ((Int) -> Unit)) {
        super.show()
        val layout = contentView.findViewById<LinearLayout>(R.id.layoutContent)
        val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title

        val tvCancel = contentView.findViewById<View>(R.id.tvCancel)
        // Cancel reports -1 before dismissing the sheet, while a row dismisses the sheet before
        // reporting its index.
        tvCancel.click {
            callback.invoke(-1)
            hidden()
        }
        actionButtons.forEachIndexed { index, item ->
            val aView = LayoutInflater.from(context).inflate(R.layout.item_action_sheet, null)
            aView.findViewById<TextView>(R.id.text).text = item
            aView.click {
                hidden()
                callback(index)
            }
            // Each row fills the width and is 57 dp tall, converted to pixels by AppUtil.dp2px.
            layout.addView(aView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AppUtil.dp2px(57f))
            )
        }
    }

    fun show(title:String,
             actionButtons:List<String>,redPointIndex:Int,
             callback:(Int) -> Unit){
        super.show()
        val layout = contentView.findViewById<LinearLayout>(R.id.layoutContent)
        val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title

        val tvCancel = contentView.findViewById<View>(R.id.tvCancel)
        tvCancel.click {
            callback.invoke(-1)
            hidden()
        }
        actionButtons.forEachIndexed { index, item ->
            val aView = LayoutInflater.from(context).inflate(R.layout.item_action_sheet, null)
            aView.findViewById<TextView>(R.id.text).text = item
            // If redPointIndex is negative or past the last index, no row shows the dot.
            if(index == redPointIndex){
                aView.findViewById<View>(R.id.layoutRedPoint).visibility = View.VISIBLE
            }
            aView.click {
                hidden()
                callback(index)
            }
            layout.addView(aView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtil.dp2px(57f))
            )
        }
    }
}
