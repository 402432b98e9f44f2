// Stand-in for com.kongzue.tabbar's Tab: a label with normal and focused icons.
package com.kongzue.tabbar;

import android.content.Context;

public class Tab {
    private final Context context;
    private final String name;
    private final int icon;
    private final int focusIcon;

    public Tab(Context context, String name, int icon, int focusIcon) {
        this.context = context;
        this.name = name;
        this.icon = icon;
        this.focusIcon = focusIcon;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getFocusIcon() {
        return focusIcon;
    }
}
