/*
 * Response that adds one "productList" object to BaseBean. That object holds two ProductData
 * entries named one and two, and each is null if absent.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductResp extends BaseBean {
    @Expose
    @SerializedName("productList")
    private ProductList productList;

    public ProductList getProductList() {
        return productList;
    }

    public void setProductList(ProductList productList) {
        this.productList = productList;
    }

    public class ProductList {
        private ProductData one;
        private ProductData two;

        public ProductData getOne() {
            return one;
        }

        public void setOne(ProductData one) {
            this.one = one;
        }

        public ProductData getTwo() {
            return two;
        }

        public void setTwo(ProductData two) {
            this.two = two;
        }
    }
}
