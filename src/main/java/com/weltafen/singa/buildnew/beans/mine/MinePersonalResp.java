/*
 * Wraps a list of MineBasicnfo and a list of MineJobInfo. Neither has an initializer, so each
 * getter returns null until set, and a missing list must be told apart from an empty one.
 */
package com.weltafen.singa.buildnew.beans.mine;

import java.util.List;

public class MinePersonalResp {

    private List<MineBasicnfo> user_basic_info;
    private List<MineJobInfo> user_work_info;

    public List<MineBasicnfo> getUser_basic_info() {
        return user_basic_info;
    }

    public void setUser_basic_info(List<MineBasicnfo> user_basic_info) {
        this.user_basic_info = user_basic_info;
    }

    public List<MineJobInfo> getUser_work_info() {
        return user_work_info;
    }

    public void setUser_work_info(List<MineJobInfo> user_work_info) {
        this.user_work_info = user_work_info;
    }


}
