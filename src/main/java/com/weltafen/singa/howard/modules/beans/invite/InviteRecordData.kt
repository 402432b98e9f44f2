/*
 * Pairs RecordItemBean entries with an Int total kept apart from the list's size.
 */
package com.weltafen.singa.howard.modules.beans.invite

data class InviteRecordData (
    var total:Int,
    var data:List<RecordItemBean>
)
