/*
 * Wraps one Boolean flag, doing, in a mutable data class.
 */
package com.weltafen.singa.howard.modules.mine.beans

data class HaveDoingOrder(
    var doing: Boolean
    )
