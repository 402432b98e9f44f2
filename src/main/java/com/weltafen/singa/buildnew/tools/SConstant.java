/*
 * Maps form field keys to Indonesian display labels and tells which field keys take numeric input.
 */
package com.weltafen.singa.buildnew.tools;

import java.util.HashMap;
import java.util.Map;

public class SConstant {
    /**
     * Null until init() runs, so a lookup before that throws NullPointerException. Each init()
     * call replaces the map with a fresh one.
     */
    public static Map<String, String> keyMap;

    public static void init() {
        keyMap = new HashMap<>();
        // Residential and company address keys share labels, so "Provinsi" comes from two keys,
        // and a label alone does not identify its key.
        keyMap.put("ref_residential_addr_province_id", "Provinsi");
        keyMap.put("ref_residential_addr_city_id", "Kota");
        keyMap.put("ref_residential_addr_region_id", "Kecamatan");
        keyMap.put("ref_residential_addr_village_id", "Kelurahan");
        keyMap.put("residential_addr_detail", "Alamat tempat tinggal");
        keyMap.put("name", "Nama");
        keyMap.put("birthday", "Tanggal Lahir");
        keyMap.put("gender", "Jenis Kelamin");
        keyMap.put("family_size", "Tanggungan");
        keyMap.put("email", "Email");
        keyMap.put("whatsapp", "Nomor WhatsApp");
        keyMap.put("ktp_number", "No.KTP");
        keyMap.put("ref_education_id", "Pendidikan");
        keyMap.put("ref_housing_id", "Status tempat tinggal");
        keyMap.put("ref_marital_id", "Pernikahan");
        keyMap.put("post_code", "Kode Pos");
        keyMap.put("company_name", "Nama perusahaan");
        keyMap.put("work_phone", "Telepon perusahaan");
        keyMap.put("ref_company_addr_province_id", "Provinsi");
        keyMap.put("ref_company_addr_city_id", "Kota");
        keyMap.put("ref_company_addr_region_id", "Kecamatan");
        keyMap.put("ref_company_addr_village_id", "Kelurahan");
        keyMap.put("company_addr_detail", "Alamat Perusahaan");
        keyMap.put("income", "Pendapatan Bulanan");
        keyMap.put("work_years", "Lama Bekerja (dalam Satuan Tahun)");
        keyMap.put("ref_job_id", "Pilih Jenis Pekerjaan");
        keyMap.put("npwp", "No.NPWP");
        keyMap.put("pay_day", "Tanggai gajian");
        keyMap.put("account_number", "Nomor Rekening Bank");
        keyMap.put("pre_account_number", "Ketik Ulang Nomor Rekening Bank");
        keyMap.put("ref_bank_id", "Nama Bank");
    }

    /**
     * Uses a linear, case-sensitive exact match against a fixed list, so "income" returns true and
     * "Income" returns false. A null key returns false, because equals(null) is false. The list
     * includes "reserved_phone_number", which has no label in keyMap, while labelled keys such as
     * "name" return false.
     */
    public static boolean isNumberEdit(String key) {
        String[] numberEdit = {
                "family_size", "work_phone",
                "whatsapp", "income",
                "ktp_number", "work_years",
                "account_number", "reserved_phone_number",
                "npwp", "post_code",
                "pre_account_number",
        };
        for (int i = 0; i < numberEdit.length; i++) {
            if (numberEdit[i].equals(key)) {
                return true;
            }
        }
        return false;
    }


}
