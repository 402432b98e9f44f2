/*
 * A single shared click handler that ignores the clicked TextView.
 */
package com.weltafen.singa.howard.modules.home

import android.widget.TextView

object NoOpClickListener: ((TextView) -> Unit) {
    override fun invoke(it: TextView) {
    }

}
