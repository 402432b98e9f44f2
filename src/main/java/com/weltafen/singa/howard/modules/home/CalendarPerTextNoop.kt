/*
 * Callback taking a TextView that ignores it and does nothing.
 */
package com.weltafen.singa.howard.modules.home

import android.widget.TextView

private object CalendarPerTextNoop : (TextView) -> Unit {
    override fun invoke(view: TextView) {}
}
