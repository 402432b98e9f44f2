/*
 * Kecamatan record tied to a city via ref_city_id; -1 marks an unset id.
 */
package com.weltafen.singa.howard.modules.beans.region

data class Kecamatan(
    var id: Int = -1,
    var name: String = "",
    var ref_city_id: Int = -1
)
