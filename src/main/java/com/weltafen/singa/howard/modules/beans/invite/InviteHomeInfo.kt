/*
 * Groups an InviteHomeBean with four InvitePointAmountBean values; none of the five properties
 * accepts null.
 */
package com.weltafen.singa.howard.modules.beans.invite

data class InviteHomeInfo (
    var invite_home: InviteHomeBean,
    var register:InvitePointAmountBean,
    var apply_and_loan:InvitePointAmountBean,
    var disburse_successfully:InvitePointAmountBean,
    var repayment:InvitePointAmountBean
)
