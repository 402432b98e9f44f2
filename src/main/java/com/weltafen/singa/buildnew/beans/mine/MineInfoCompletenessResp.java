/*
 * Holds per-section completeness integers, a total and an optional bank error block on top of
 * BaseBean. The fields are public, so callers may read them directly as well as through the
 * accessors.
 */
package com.weltafen.singa.buildnew.beans.mine;

import com.weltafen.singa.buildnew.beans.BaseBean;

public class MineInfoCompletenessResp extends BaseBean {
    public int personal;
    public int contacts;
    public int bank;
    public int work;
    public int totalProgress;

    public BankInfoError bank_info_error;

    /**
     * Getter names differ from setter names (getPersonalData pairs with setPersonal, and likewise
     * for contacts, bank and work). Tools that pair accessors by property name therefore treat
     * them as separate read-only and write-only properties.
     */
    public int getPersonalData() {
        return personal;
    }

    public void setPersonal(int personal) {
        this.personal = personal;
    }

    public int getContactData() {
        return contacts;
    }

    public void setContacts(int contacts) {
        this.contacts = contacts;
    }

    public int getBankData() {
        return bank;
    }

    public void setBank(int bank) {
        this.bank = bank;
    }

    public int getEmploymentData() {
        return work;
    }

    public void setWork(int work) {
        this.work = work;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public BankInfoError getBank_info_error() {
        return bank_info_error;
    }

    public void setBank_info_error(BankInfoError bank_info_error) {
        this.bank_info_error = bank_info_error;
    }

    public class BankInfoError {
        //        status：1 显示错误提示，0：不显示错误提示
        public int status = 0;
        /**
         * msg has no default and may be null even when status is 1.
         */
        public String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
