/*
 * Pairs two point-and-amount values, one labelled you and one you_friend.
 */
package com.weltafen.singa.howard.modules.beans.invite

data class InviteHomeBean(
    var you:InvitePointAmountBean,
    var you_friend:InvitePointAmountBean
)
