/*
 * Holds a user's personal details as a mutable bean in which every field is a String that starts
 * empty, so an unset field reads as empty rather than null.
 */
package com.weltafen.singa.howard.modules.userinfo

class UserInfoRequestBean {
    var id: String = ""
    var name: String = ""
    var ktp_number: String = ""
    var gender: String = ""
    var birthday: String = ""
    var ref_residential_addr_province_id: String = ""
    var ref_residential_addr_city_id: String = ""
    var ref_residential_addr_region_id: String = ""
    var ref_residential_addr_village_id: String = ""
    var residential_addr_detail: String = ""
    var ref_housing_id: String = ""
    var post_code: String = ""
    var whatsapp: String = ""
    var email: String = ""
    var ref_education_id: String = ""
    var ref_marital_id: String = ""
    /**
     * These four fields have no declared type, so Kotlin infers String from the empty initializer,
     * the same as the fields above.
     */
    var ktp_image_url = ""
    var rt_rw = ""
    var birthplace = ""
    var mothers_name = ""
}
