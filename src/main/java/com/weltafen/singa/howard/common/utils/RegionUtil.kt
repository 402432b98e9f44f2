/*
 * Supplies region lists for provinces, cities and kecamatan: a fixed set of five top provinces
 * built in code, and full lists parsed from JSON assets through GsonUtil. getProvinces leaves out
 * the five top ids, so a screen can show getTopProvinces first and the rest after, with no
 * province appearing twice.
 */
package com.weltafen.singa.howard.common.utils

import com.weltafen.singa.howard.modules.beans.region.City
import com.weltafen.singa.howard.modules.beans.region.Kecamatan
import com.weltafen.singa.howard.modules.beans.region.Province
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object RegionUtil {

    /**
     * Ids 45, 46, 49, 47 and 50 are added in this display order rather than id order, and they
     * must match the ids excluded in getProvinces.
     */
    fun getTopProvinces(): MutableList<Province> {
        val provinces: MutableList<Province> = ArrayList()
        provinces.add(Province(45, "DKI JAKARTA"))
        provinces.add(Province(46, "JAWA BARAT"))
        provinces.add(Province(49, "JAWA TIMUR"))
        provinces.add(Province(47, "JAWA TENGAH"))
        provinces.add(Province(50, "BANTEN"))
        return provinces
    }

    fun getProvinces(): List<Province> {
        val assetManager = AppUtil.application.assets
        try {
            val inputStream = assetManager.open("province.json")
            val sb = StringBuffer()
            // Lines are joined without their line breaks, which leaves the JSON parse unchanged
            // because breaks between tokens are only whitespace.
            BufferedReader(InputStreamReader(inputStream)).use { br ->
                var str: String?
                while (null != br.readLine().also { str = it }) {
                    sb.append(str)
                }
            }
            val list: List<Province> = GsonUtil.toList<Province>(sb.toString(), Province::class.java)

            // the top provinces are listed separately
            val data: MutableList<Province> = ArrayList()
            // For example, an asset with ids 45, 12 and 50 yields only the province with id 12.
            for (item in list) {
                if (!(item.id == 45 || item.id == 46 || item.id == 47 ||
                                item.id == 49 || item.id == 50)) {
                    data.add(item)
                }
            }
            return data
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // This line is reached only after an IOException from opening or reading the asset, so
        // callers get an empty list instead of an error.
        return listOf()
    }

    fun getCities(): List<City> {
        val assetManager = AppUtil.application.assets
        try {
            val inputStream = assetManager.open("city.json")
            val sb = StringBuffer()
            BufferedReader(InputStreamReader(inputStream)).use { br ->
                var str: String?
                while (null != br.readLine().also { str = it }) {
                    sb.append(str)
                }
            }
            // Cities and kecamatan come back unfiltered, in asset order.
            return GsonUtil.toList(sb.toString(), City::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return listOf<City>()
    }

    fun getKecamatans(): List<Kecamatan> {
        val assetManager = AppUtil.application.assets
        try {
            val inputStream = assetManager.open("kecamatan.json")
            val sb = StringBuffer()
            BufferedReader(InputStreamReader(inputStream)).use { br ->
                var str: String?
                while (null != br.readLine().also { str = it }) {
                    sb.append(str)
                }
            }
            return GsonUtil.toList(sb.toString(), Kecamatan::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return listOf<Kecamatan>()
    }

}
