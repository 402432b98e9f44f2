/*
 * Formats and compares date-time strings and timestamps with SimpleDateFormat, creating a new
 * formatter on each call. Some methods pin the Asia/Jakarta zone, others use the device default,
 * and the HH:mm:ss duration formatters use UTC so that a millisecond gap prints as elapsed time.
 * overTodayStatus and overToday parse "yyyy-MM-dd HH:mm:ss" strings in the device zone and measure
 * the distance from now in whole days rounded up. isOverDue builds on overTodayStatus.
 */
package com.weltafen.singa.howard.common.utils

import com.weltafen.singa.howard.modules.beans.order.OrderType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.ceil

object DateUtil {

    fun formatTime(targetTime:Long, template:String) : String {
        // targetTime is in seconds and is scaled to milliseconds, formatted in the device zone.
        return SimpleDateFormat(template).format(targetTime*1000)
    }
    fun getYMDHMS(): String {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        return sdf.format(Date())
    }

    fun getMDHMS():String{
        return SimpleDateFormat("MM-dd-HH:mm:ss").format(Date())
    }

    fun getHMS(): String {
        val sdf = SimpleDateFormat("HHmmss")
        sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        return sdf.format(Date())
    }

    /**
     * 是否过期
     */
    fun isOverDue(targetDate: String): Boolean {
        return overTodayStatus(targetDate) == OrderType.InProgressOverDue
    }

    /**
     * 获取目标时间
     */
    fun getTargetYMD(oldTime: String, day: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        val per = 24 * 60 * 60 * 1000L
        // Adds whole days, where one day is 86,400,000 ms and a negative day moves backwards, then
        // keeps only the date part before the space. parse throws if oldTime does not match the
        // pattern.
        val targetTime = sdf.parse(oldTime).time + (day * per)
        return sdf.format(targetTime).split(" ").first()
    }

    fun overTodayStatus(targetDate: String): OrderType {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val timeLong = sdf.parse(targetDate).time
        val nowTime = Date().time
        val between = timeLong - nowTime
        if (between >= 0) {
            // For example, a gap of 50 hours gives ceil(2.08) = 3, which means DueSoon. A target
            // exactly at now still counts as not overdue.
            val day = ceil(between / 86400000.toDouble()).toInt()
            return if (day <= 3) OrderType.InProgressDueSoon else OrderType.InProgressNormal
        }
        return OrderType.InProgressOverDue
    }

    /**
     * Returns (signed days, HH:mm:ss of the gap, gap in ms). A gap of up to one day yields 0 ahead
     * or -1 past, with the clock text filled in. For example, 5 hours ahead gives (0, "05:00:00",
     * 18000000).
     */
    fun overToday(targetDate: String): Triple<Int,String,Long> {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val timeLong = sdf.parse(targetDate).time
        val nowTime = Date().time
        val between = timeLong - nowTime
        if (between >= 0) {
            val day = ceil(between / 86400000.toDouble()).toInt()
            return if (day <=1) {
                val sdf2 = SimpleDateFormat("HH:mm:ss")
                sdf2.timeZone = TimeZone.getTimeZone("UTC")
                // A gap of exactly 24 hours still passes day <= 1, and HH wraps it to "00:00:00".
                val nowTimeFormat = sdf2.format(between)
                Triple(0, nowTimeFormat,between)
            } else {
                Triple(day, "", -1L)
            }
        }
        // Negating the gap lets the same rounding apply to past targets. For example, 3 days late
        // gives (-3, "", 0).
        val between2 = -between
        val day = ceil(between2 / 86400000.toDouble()).toInt()
        return if (day <= 1) {
            val sdf2 = SimpleDateFormat("HH:mm:ss")
            sdf2.timeZone = TimeZone.getTimeZone("UTC")
            val nowTimeFormat = sdf2.format(between2)
            Triple(-1,nowTimeFormat,between2)
        } else {
            Triple(-day, "", 0L)
        }
    }

    fun formatHMS(value:Long):String{
        val sdf = SimpleDateFormat("HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // value is a millisecond duration. Durations of 24 hours or more wrap the hour field.
        return sdf.format(value)
    }

    /**
     * Keeps the text before the first space, or failing that before the first "T".
     */
    fun getYMD(value: String): String {
        return if (value.contains(" ")) {
            value.split(" ").first()
        } else if (value.contains("T")){
            value.split("T").first()
        }else value
    }

    fun formatShowTime(time: String): String {
        val nowTimeFormat = time.split(" ")
        if (nowTimeFormat.size == 2) {
            // Reorders "date time" into "time, date". Strings without exactly one space come back
            // unchanged.
            return nowTimeFormat[1] + ", " + nowTimeFormat[0]
        }
        return time
    }

    fun formatShowTime2(time: String?): String {
        if (time == null) {
            return ""
        }
        val nowTimeFormat = time.split(" ")
        if (nowTimeFormat.size == 2) {
            return nowTimeFormat[0] + ", " + nowTimeFormat[1]
        }
        return time
    }

    fun getHour(): String {
        val sdf = SimpleDateFormat("HH:mm:ss")
        // Two-digit 24-hour hour in the device zone.
        return sdf.format(Date()).split(":").first()
    }
}
