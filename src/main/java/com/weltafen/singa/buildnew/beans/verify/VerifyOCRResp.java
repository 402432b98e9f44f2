/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.weltafen.singa.buildnew.beans.verify;

public class VerifyOCRResp {
}
