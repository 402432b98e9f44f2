package com.weltafen.singa.buildnew.beans.repay;

/**
 * Discount info of RepayRollData; no caller reads its fields yet.
 */
public class RepayDiscountData {
}
