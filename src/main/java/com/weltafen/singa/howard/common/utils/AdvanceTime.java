/*
 * Named reminder lead times in minutes, from zero up to one week (168 hours, 10080 minutes), used
 * as event advance times.
 */
package com.weltafen.singa.howard.common.utils;

public class AdvanceTime {
    /**
     * 单位分钟
     */
    public static final int ZERO_MINUTES = 0;
    public static final int FIVE_MINUTES = 5;
    public static final int FIFTH_MINUTES = 15;
    public static final int THIRTY_MINUTES = 30;
    public static final int ONE_HOUR = 60;
    public static final int TWO_HOUR = 120;
    /**
     * 24 * 60 = 1440 minutes.
     */
    public static final int ONE_DAY = 24 * 60;
    public static final int TWO_DAY = 48 * 60;
    public static final int ONE_WEEK = 168 * 60;


}
