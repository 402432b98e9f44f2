package com.weltafen.singa.buildnew.beans.order;

/**
 * One product of OrderDetailResp; no caller reads its fields yet.
 */
public class OrderProductData {
}
