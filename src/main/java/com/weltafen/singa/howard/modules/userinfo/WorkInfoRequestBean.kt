/*
 * Holds one employment record as mutable string fields that all start empty, so a form can fill
 * only what it has; the address and job fields keep reference ids as text, not names.
 */
package com.weltafen.singa.howard.modules.userinfo

class WorkInfoRequestBean {

    var id: String = ""

    var company_name: String = ""

    var work_phone: String = ""

    var ref_company_addr_province_id: String = ""

    var ref_company_addr_city_id: String = ""

    var ref_company_addr_region_id: String = ""

    var ref_company_addr_village_id: String = ""

    var company_addr_detail: String = ""

    var income: String = ""

    var work_years: String = ""

    var ref_job_id: String = ""
}
