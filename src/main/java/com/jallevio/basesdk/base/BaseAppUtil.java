package com.jallevio.basesdk.base;

import android.app.Application;

/**
 * Holds the Application for the base SDK helpers; set once at start by the app.
 */
public class BaseAppUtil {

    public static Application application;

    public static Application getApplication() {
        return application;
    }
}
