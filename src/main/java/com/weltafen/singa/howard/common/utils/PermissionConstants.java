/*
 * Maps a permission group to the runtime permissions that make it up. Only the calendar group is
 * known here.
 */
package com.weltafen.singa.howard.common.utils;

import android.Manifest;

/**
 * The runtime permissions of a permission group.
 */
public class PermissionConstants {

    public static final String CALENDAR = Manifest.permission_group.CALENDAR;

    public static String[] getPermissions(String group) {
        if (CALENDAR.equals(group)) {
            return new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        }
        // Any other group, null included, gets an empty array.
        return new String[0];
    }
}
