package com.weltafen.singa.buildnew.beans.verify;

/**
 * Body of the bank SMS check (ModifyBankModel.SMSVerification); no caller fills it yet.
 */
public class SMSVerificationRequest {
}
