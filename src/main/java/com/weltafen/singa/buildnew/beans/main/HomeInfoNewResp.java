package com.weltafen.singa.buildnew.beans.main;

import com.weltafen.singa.buildnew.beans.adapter.main.HomeCardData;
import com.weltafen.singa.buildnew.beans.adapter.main.HomeFlipData;
import com.weltafen.singa.buildnew.beans.adapter.main.HomeOrderData;
import com.weltafen.singa.buildnew.beans.order.OrderHomeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists start empty through the implicit no-argument constructor, and a missing key keeps the
 * empty list. An explicit JSON null or a null passed to a setter leaves null instead.
 */
public class HomeInfoNewResp {
    /**
     * Camel case, unlike the fields beside it, so under Gson default naming the JSON key is
     * drainageInfoResp exactly.
     */
    private DrainageInfoResp drainageInfoResp;
    //banner信息
    private List banner;
    //有状态借款信息
    private HomeLoanInfo loan_info;
    //当前申请订单状态
    private List<HomeCurrentStatus> current_order_status=new ArrayList<>();
    /**
     * Has no initializer, so it is null when the key is absent.
     */
    private UserCurrentStatus user_current_status;
    /**
     * Primitive int, so a missing key leaves 0.
     */
    private int is_has_canlend;
    private int mark_raise_amount;//金额要新增的差额

    private int new_user;//是否是新用户

    public int getMark_raise_amount() {
        return mark_raise_amount;
    }

    public void setMark_raise_amount(int mark_raise_amount) {
        this.mark_raise_amount = mark_raise_amount;
    }

    private List<Information> information=new ArrayList<>();
    private List<BottomBanner> bottom_banner =new ArrayList<>();
    private Ab ab;

    public DrainageInfoResp getDrainageInfoResp() {
        return drainageInfoResp;
    }

    public void setDrainageInfoResp(DrainageInfoResp drainageInfoResp) {
        this.drainageInfoResp = drainageInfoResp;
    }

    /**
     * Raw List, so Gson fills it with generic values: JSON objects become maps and numbers become
     * Double. Callers must cast each element.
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

    public List<HomeCurrentStatus> getCurrent_order_status() {
        return current_order_status;
    }

    public void setCurrent_order_status(List<HomeCurrentStatus> current_order_status) {
        this.current_order_status = current_order_status;
    }

    public UserCurrentStatus getUser_current_status() {
        return user_current_status;
    }

    public void setUser_current_status(UserCurrentStatus user_current_status) {
        this.user_current_status = user_current_status;
    }

    public int getIs_has_canlend() {
        return is_has_canlend;
    }

    public void setIs_has_canlend(int is_has_canlend) {
        this.is_has_canlend = is_has_canlend;
    }

    public int getNew_user() {
        return new_user;
    }

    public void setNew_user(int new_user) {
        this.new_user = new_user;
    }

    public List<Information> getInformation() {
        return information;
    }

    public void setInformation(List<Information> information) {
        this.information = information;
    }

    public List<BottomBanner> getBottom_banner() {
        return bottom_banner;
    }

    public void setBottom_banner(List<BottomBanner> bottom_banner) {
        this.bottom_banner = bottom_banner;
    }

    public Ab getAb() {
        return ab;
    }

    public void setAb(Ab ab) {
        this.ab = ab;
    }

    public class HomeCurrentStatus{
        private HomeCurrentData order_status;
        private OrderHomeData order;//如果有待审（综合状态）orderData


        /**
         * Both are Strings compared as text, and null when their key is absent.
         */
        private String extensionStatus;
        private String allowDiscount;

        public HomeCurrentData getOrder_status() {
            return order_status;
        }

        public void setOrder_status(HomeCurrentData order_status) {
            this.order_status = order_status;
        }

        public OrderHomeData getOrder() {
            return order;
        }

        public void setOrder(OrderHomeData order) {
            this.order = order;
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
    }
    public class UserCurrentStatus{
        private String one;
        private String two;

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

    /**
     * Both URLs are raw strings with no checks here, and either may be null.
     */
    public class BottomBanner{

        private String image_url;
        private String link_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }


    /**
     * probability is an int with no range check here and is 0 when the key is missing; type and
     * re_map are raw strings.
     */
    public class Ab{
        private String title;
        private String content;
        private int probability;
        private String type;
        //APP跳转的地址
        private  String re_map;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getProbability() {
            return probability;
        }

        public void setProbability(int probability) {
            this.probability = probability;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRe_map() {
            return re_map;
        }

        public void setRe_map(String re_map) {
            this.re_map = re_map;
        }
    }

    public class Information{
        private String title;
        /**
         * time is a plain string with no date parsing, and its format is whatever the server
         * sends.
         */
        private String time;
        private String content;
        /**
         * Starts false and is the only non-String field. The accessors are isShowDetails and
         * setShowDetails, so bean tools see the property as showDetails.
         */
        private boolean isShowDetails=false;

        public boolean isShowDetails() {
            return isShowDetails;
        }

        public void setShowDetails(boolean showDetails) {
            isShowDetails = showDetails;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * Lists start empty when the object is built through its constructor. The setters accept null,
     * so callers that iterate should still check.
     */
    public class HomeLoanInfo{
        private HomeCardData user_current;
        private List<HomeFlipData> roll_list=new ArrayList<>();
        private List<HomeOrderData> my_order_list=new ArrayList<>();

        public HomeCardData getUser_current() {
            return user_current;
        }

        public void setUser_current(HomeCardData user_current) {
            this.user_current = user_current;
        }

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

}
