/*
 * Three coupon states whose ordinals double as tab and page indexes.
 */
package com.weltafen.singa.howard.modules.mine.coupon

enum class CouponType {
    Unused,Used,Expired
}
