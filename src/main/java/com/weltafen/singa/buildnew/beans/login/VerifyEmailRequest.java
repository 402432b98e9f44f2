package com.weltafen.singa.buildnew.beans.login;

/**
 * Body of the forgotten-password email check (LoginModel); no caller fills it yet.
 */
public class VerifyEmailRequest {
}
