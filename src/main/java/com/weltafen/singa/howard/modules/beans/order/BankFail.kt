/*
 * Data holder carrying a single mutable expiry string, expire_at.
 */
package com.weltafen.singa.howard.modules.beans.order

data class BankFail(
    var expire_at: String
)
