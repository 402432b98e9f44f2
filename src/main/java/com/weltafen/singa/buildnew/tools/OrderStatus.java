/*
 * Names order status codes as string constants, with several codes sharing one label, such as
 * reject, loan failure and pending repayment.
 */
package com.weltafen.singa.buildnew.tools;

public class OrderStatus {
    public static String STATUS_UNDER_REVIEW_1 = "1";
    public static String STATUS_REJECT_3 = "3";
    public static String STATUS_LOAN_FAILURE_13 = "13";
    public static String STATUS_REJECT_91 = "91";
    public static String STATUS_PENDING_REPAYMENT_40 = "40";
    public static String STATUS_PENDING_REPAYMENT_89 = "89";
    public static String STATUS_LOAN_FAILURE_23 = "23";
    public static String STATUS_REJECT_92 = "92";
    public static String STATUS_REJECT_94 = "94";
    public static String STATUS_REJECT_95 = "95";
    /**
     * Its value is "7"; the number in the name does not match the code.
     */
    public static String STATUS_REJECT_4 = "7";
    public static String STATUS_OVERDUE = "6";
    public static String STATUS_LOAN_FAILURE_61 = "61";
}
