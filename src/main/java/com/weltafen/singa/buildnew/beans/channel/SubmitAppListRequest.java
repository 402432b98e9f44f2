package com.weltafen.singa.buildnew.beans.channel;

/**
 * Body of the installed-app list upload (LoanModel.submitAppList); no caller fills it yet.
 */
public class SubmitAppListRequest {
}
