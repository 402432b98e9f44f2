/*
 * Holds a SimpleDateFormat pattern for year, month and day with Chinese unit characters.
 */
package com.weltafen.singa.howard.common.utils

object DateTemplate {

    val ymdFormat = "yyyy年MM月dd日"
}
