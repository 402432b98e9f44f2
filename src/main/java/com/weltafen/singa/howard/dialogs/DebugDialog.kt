/*
 * Shows a debug sheet that displays the current server choice and lets the user switch between
 * test and release through an ActionSheetDialog. The choice is saved with ServerUtil, and the
 * process is then ended after a short delay on MainScope.
 */
package com.weltafen.singa.howard.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import com.weltafen.singa.R
import com.weltafen.singa.howard.common.utils.ServerUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebugDialog(context: Context, callback: () -> Unit) :
    CommonBottomDialog(context, R.layout.dialog_debug) {
    internal val scope by lazy { MainScope() }

    init {
        val serverInfoArray: List<String> = listOf("test", "release")
        val tvServerInfo = contentView.findViewById<TextView>(R.id.tvServerInfo)
        val serverType = ServerUtil.getServerType()
        // A stored type of -1 maps to list index 1, so it displays current-release, while 0
        // displays current-test.
        tvServerInfo.text =
            "current-${serverInfoArray[if (serverType == -1) 1 else serverType]}"

        contentView.findViewById<View>(R.id.layout1).setOnClickListener {
            ActionSheetDialog(context).show("select", serverInfoArray) {
                if (it == -1) return@show
                tvServerInfo.text = "current-${serverInfoArray[it]}"
                // The mapping is reversed on save: picking release (index 1) stores -1, and
                // picking test (index 0) stores 0.
                ServerUtil.setServer(if (it == 1) -1 else it)
                // The process ends through System.exit(0) 300 ms after the choice is saved.
                scope.launch {
                    delay(300)
                    System.exit(0)
                }
            }
        }
    }
}
