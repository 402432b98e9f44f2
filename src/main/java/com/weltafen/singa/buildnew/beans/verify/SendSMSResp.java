/*
 * Carries a time limit that stays 60 unless the payload or setter changes it.
 */
package com.weltafen.singa.buildnew.beans.verify;

public class SendSMSResp {
    public int timeLimit = 60;

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }
}
