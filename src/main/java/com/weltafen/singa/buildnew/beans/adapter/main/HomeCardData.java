/*
 * Plain data holder for the home card: a new-user flag, an overall quota and promote string, two
 * nested Current levels, each with its own quota, promote and is_half flag, and an Ab object from
 * the home info response. It has no logic of its own. Callers fill it through setters and read it
 * back through getters, and HomeCardDB wraps one instance.
 */
package com.weltafen.singa.buildnew.beans.adapter.main;

import com.weltafen.singa.buildnew.beans.main.HomeInfoNewResp;

public class HomeCardData {

    //新用户
    private int new_user;//是否新用户
    private String quota;//额度
    private String promote;
    private Current one;//当前一级
    private Current two;//当前二级

    public HomeInfoNewResp.Ab getAb() {
        return ab;
    }

    public void setAb(HomeInfoNewResp.Ab ab) {
        this.ab = ab;
    }

    /**
     * ab is declared after its accessors and stays null until setAb is called.
     */
    private HomeInfoNewResp.Ab ab;



    /**
     * Because Current is a non-static inner class, each instance needs an enclosing HomeCardData
     * to create it, as in card.new Current().
     */
    public class Current{

        private String quota;
        private String promote;
        /**
         * is_half reads false whenever it has never been set.
         */
        private boolean is_half = false;

        public String getQuota() {
            return quota;
        }

        public void setQuota(String quota) {
            this.quota = quota;
        }

        public String getPromote() {
            return promote;
        }

        public void setPromote(String promote) {
            this.promote = promote;
        }

        public boolean isIs_half() {
            return is_half;
        }

        public void setIs_half(boolean is_half) {
            this.is_half = is_half;
        }
    }

    public int getNew_user() {
        return new_user;
    }

    public void setNew_user(int new_user) {
        this.new_user = new_user;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getPromote() {
        return promote;
    }

    public void setPromote(String promote) {
        this.promote = promote;
    }

    public Current getOne() {
        return one;
    }

    public void setOne(Current one) {
        this.one = one;
    }

    public Current getTwo() {
        return two;
    }

    public void setTwo(Current two) {
        this.two = two;
    }
}
