/*
 * City record tied to a province via ref_province_id; -1 marks an unset id.
 */
package com.weltafen.singa.howard.modules.beans.region

data class City(
    var id: Int = -1,
    var name: String = "",
    var ref_province_id: Int = -1
)
