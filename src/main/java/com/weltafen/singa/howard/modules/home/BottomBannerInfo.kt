/*
 * Mutable record for a bottom banner; need_login is an Int flag, not a Boolean.
 */
package com.weltafen.singa.howard.modules.home

data class BottomBannerInfo(
    var title: String,
    var background_image: String,
    var content: String,
    var image_type: String,
    var subscript: String,
    var jump_link: String,
    var need_login: Int,
)
