/*
 * Holds shared key names, each prefixed "key_", for values such as the face detect type, order id,
 * amount and coupon number.
 */
package com.weltafen.singa.howard.common.define

object AppDefine {
    //人脸认证类型
    const val keyFaceDetectType = "key_face_detect_type"
    //用户是否有绑定银行卡
    const val keyHasBank = "key_has_bank"
    const val keyAmount = "key_amount"
    //orderid
    const val keyOrderId = "key_order_id"
    //卷码
    const val keyCouponNumber = "key_coupon_number"
    //区分type
    const val keyType = "key_type"

}
