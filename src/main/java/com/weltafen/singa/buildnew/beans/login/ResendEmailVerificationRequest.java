package com.weltafen.singa.buildnew.beans.login;

/**
 * Body of the email verification resend (LoginModel); no caller fills it yet.
 */
public class ResendEmailVerificationRequest {
}
