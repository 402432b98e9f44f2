/*
 * Carries points and amount as text; either value may be null.
 */
package com.weltafen.singa.howard.modules.beans.invite

data class InvitePointAmountBean(
    var points:String?,
    var amount:String?
)
