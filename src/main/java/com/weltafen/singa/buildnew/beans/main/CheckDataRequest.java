package com.weltafen.singa.buildnew.beans.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckDataRequest {
    /**
     * Defaults to true, so a request built without calling the setter sends
     * is_check_working_picture as true.
     */
    @Expose
    @SerializedName("is_check_working_picture")
    private boolean isCheckWorkingPicture=true;

    public boolean isCheckWorkingPicture() {
        return isCheckWorkingPicture;
    }

    public void setCheckWorkingPicture(boolean checkWorkingPicture) {
        isCheckWorkingPicture = checkWorkingPicture;
    }
}
