// Stand-in for the com.kongzue.tabbar tab-change callback; returning true keeps the current tab.
package com.kongzue.tabbar.interfaces;

import android.view.View;

public interface OnTabChangeListener {
    boolean onTabChanged(View v, int index);
}
