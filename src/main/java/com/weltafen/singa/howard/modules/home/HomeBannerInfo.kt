/*
 * Holds a banner's title, icon type, content and image type.
 */
package com.weltafen.singa.howard.modules.home

data class HomeBannerInfo(
    var title: String,
    var icon_type: String,
    var content: String,
    var image_type: String
)
