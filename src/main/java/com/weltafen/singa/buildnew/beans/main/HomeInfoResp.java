/*
 * Holds the home-screen reply as a tree of plain beans. The outer object carries a banner list,
 * loan info, two string flags, a single current order status, a list of order statuses and a pair
 * of action texts, and three inner classes model the nested pieces. No method computes anything:
 * each getter returns the stored reference and each setter overwrites it, so callers share and can
 * change the same lists. The inner classes are non-static, so building one by hand needs an
 * enclosing instance, as in resp.new HomeLoanInfo().
 */
package com.weltafen.singa.buildnew.beans.main;

import com.weltafen.singa.buildnew.beans.adapter.main.HomeCardData;
import com.weltafen.singa.buildnew.beans.adapter.main.HomeFlipData;
import com.weltafen.singa.buildnew.beans.adapter.main.HomeOrderData;
import com.weltafen.singa.buildnew.beans.order.OrderHomeData;

import java.util.ArrayList;
import java.util.List;

public class HomeInfoResp {
    /*banner*/
    private List banner;
    /*借款信息*/
    private HomeLoanInfo loan_info;
    private String extensionStatus;
    /*第一信用免服务费开关*/
    private String allowDiscount;
    /*当前订单状态*/
    private HomeCurrentStatus current_order_status;
    /**
     * Starts as an empty ArrayList, so getCurrent_order_statu returns an empty list rather than
     * null until a setter call or deserialization stores something else, null included. It sits
     * beside the single current_order_status field, and nothing here keeps the two in step.
     */
    private List<HomeCurrentStatus> current_order_statu = new ArrayList<>();
    //行动后状态数据

    private UserCurrentStatus user_current_statuss;

    /**
     * Returns a raw List, so the element type is unchecked and callers must cast each banner
     * element themselves.
     */
    public List getBanner() {
        return banner;
    }
    public void setBanner(List banner) {
        this.banner = banner;
    }
    public HomeLoanInfo getLoan_info() {
        return loan_info;
    }
    public void setLoan_info(HomeLoanInfo loan_info) {
        this.loan_info = loan_info;
    }
    public HomeCurrentStatus getCurrent_order_status() {
        return current_order_status;
    }
    public void setCurrent_order_status(HomeCurrentStatus current_order_status) {
        this.current_order_status = current_order_status;
    }
    public String getExtensionStatus() {
        return extensionStatus;
    }
    public void setExtensionStatus(String extensionStatus) {
        this.extensionStatus = extensionStatus;
    }
    public String getAllowDiscount() {
        return allowDiscount;
    }
    public void setAllowDiscount(String allowDiscount) {
        this.allowDiscount = allowDiscount;
    }
    public List<HomeCurrentStatus> getCurrent_order_statu() {
        return current_order_statu;
    }
    public void setCurrent_order_statu(List<HomeCurrentStatus> current_order_statu) {
        this.current_order_statu = current_order_statu;
    }
    public UserCurrentStatus getUser_current_statuss() {
        return user_current_statuss;
    }
    public void setUser_current_statuss(UserCurrentStatus user_current_statuss) {
        this.user_current_statuss = user_current_statuss;
    }
    //订单状态字段数据模型
    public class HomeCurrentStatus{
        private HomeCurrentData order_status;
        private List<OrderHomeData> order;
        public HomeCurrentData getOrder_status() {
            return order_status;
        }
        /**
         * Stores the argument in order_status; despite its parameter name, it leaves the order
         * list untouched.
         */
        public void setOrder_status(HomeCurrentData order) {
            this.order_status = order;
        }
        public List<OrderHomeData> getOrder() {
            return order;
        }
        public void setOrder(List<OrderHomeData> order) {
            this.order = order;
        }
    }
    public class HomeLoanInfo {
        /**当前借款信息**/
        private HomeCardData user_current;
        /** 滚动条消息**/
        private List<HomeFlipData> roll_list = new ArrayList<>();
        /**订单列表信息** */
        private List<HomeOrderData> my_order_list = new ArrayList<>();
        
        public HomeCardData getUser_current() {
            return user_current;
        }
        public void setUser_current(HomeCardData user_current) {
            this.user_current = user_current;
        }
        /**
         * roll_list and my_order_list start as empty lists, so their getters give an empty list
         * rather than null unless a setter stores null. user_current has no initializer and stays
         * null until set.
         */
        public List<HomeFlipData> getRoll_list() {
            return roll_list;
        }
        public void setRoll_list(List<HomeFlipData> roll_list) {
            this.roll_list = roll_list;
        }
        public List<HomeOrderData> getMy_order_list() {
            return my_order_list;
        }
        public void setMy_order_list(List<HomeOrderData> my_order_list) {
            this.my_order_list = my_order_list;
        }
    }
    //行动后状态数据模型

    public class UserCurrentStatus{
        private String one;//主文案
        private String two;//副文案

        /**
         * one and two are independent strings with no defaults, so either may be null while the
         * other is set.
         */
        public String getOne() {
            return one;
        }

        public void setOne(String one) {
            this.one = one;
        }

        public String getTwo() {
            return two;
        }

        public void setTwo(String two) {
            this.two = two;
        }
    }

}
