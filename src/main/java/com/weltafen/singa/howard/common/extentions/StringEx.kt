/*
 * Extension helpers for text: copying a string to the clipboard, formatting Long amounts through
 * UIViewUtil, and building SpannableStringBuilder values that colour, restyle, resize or make
 * clickable given substrings. The span builders find text with indexOf, so only the first match of
 * each substring is styled. Typeface and size spans are added only on API 26 and later, while
 * colour and click spans apply on every version.
 */
package com.weltafen.singa.howard.common.extentions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.CustomTypefaceSpan
import com.zennorix.base.utils.UIViewUtil

/**
 * Any exception from fetching the clipboard service or setting the clip is caught and dropped, so
 * a failed copy does nothing and reports nothing.
 */
fun String.copyToSystem() {
    try {
        val cm = AppUtil.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val cData: ClipData = ClipData.newPlainText("Sina Copied", this)

        cm.setPrimaryClip(cData)
    } catch (e: Exception) {

    }
}


fun Long.formatMoney() = "Rp ${UIViewUtil.convertAmountToUserDisplayFormat(this)}"
fun Long.formatMoney2() = "${UIViewUtil.convertAmountToUserDisplayFormat(this).toString()}"
/**
 * The JvmName annotations give these top-level wrappers distinct JVM names, because otherwise they
 * would compile to the same static signature as the Long extensions above.
 */
@JvmName("formatMoneyOf")
fun formatMoney(money: Long) = money.formatMoney()
@JvmName("formatMoney2Of")
fun formatMoney2(money: Long) = money.formatMoney2()
//拿出来的是这种格式: Sisa tagihan: Rp 45.000, 多出来一个Rp， 像这种格式，只希望对Rp  变色
fun String.getSpanString(lightText: String, lightColor: Int): SpannableStringBuilder {
    // Precondition: lightText must occur in the string, since a missing match gives -1 and a
    // negative span start. For "Sisa tagihan: Rp 45.000" with "Rp", the start is 14 and the end is
    // 16.
    val curTextIndexStart = this.indexOf(lightText)
    val curTextIndexEnd = curTextIndexStart + lightText.length
    val spannableStringBuilder = SpannableStringBuilder(this)
    val colorSpan = ForegroundColorSpan(lightColor)
    spannableStringBuilder.setSpan(colorSpan, curTextIndexStart, curTextIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    return spannableStringBuilder
}

fun String.getSpanString(
    lightText: String,
    lightText2: String,
    lightColor: Int
): SpannableStringBuilder {
    // Each substring is located on its own, so if the two are equal or overlap, both spans cover
    // the same characters.
    val curTextIndexStart = this.indexOf(lightText)
    val curTextIndexEnd = curTextIndexStart + lightText.length
    val curTextIndexStart2 = this.indexOf(lightText2)
    val curTextIndexEnd2 = curTextIndexStart2 + lightText2.length
    val spannableStringBuilder = SpannableStringBuilder(this)
    val colorSpan1 = ForegroundColorSpan(lightColor)
    val colorSpan2 = ForegroundColorSpan(lightColor)
    spannableStringBuilder.setSpan(colorSpan1, curTextIndexStart, curTextIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    spannableStringBuilder.setSpan(colorSpan2, curTextIndexStart2, curTextIndexEnd2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The font is loaded from assets anew on every call; it is not cached.
        val customTypeface = Typeface.createFromAsset(AppUtil.application.assets, "rubik_medium.ttf")
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(customTypeface),
            curTextIndexStart,
            curTextIndexEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(customTypeface),
            curTextIndexStart2,
            curTextIndexEnd2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }


    return spannableStringBuilder
}

fun String.getSpanClickString(
    lightText: String,
    lightColor: Int,
    callback: (() -> Unit)?
): SpannableStringBuilder {
    // updateDrawState calls super before forcing the underline, so the default link drawing still
    // applies. onClick only reaches the callback when it is non-null.
    val clickSPan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }

    }
    val curTextIndexStart = this.indexOf(lightText)
    val curTextIndexEnd = curTextIndexStart + lightText.length
    val spannableStringBuilder = SpannableStringBuilder(this)
    val colorSpan = ForegroundColorSpan(lightColor)
    spannableStringBuilder.setSpan(colorSpan, curTextIndexStart, curTextIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    spannableStringBuilder.setSpan(clickSPan, curTextIndexStart, curTextIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    //支持8.0及以上的系统
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val customTypeface = Typeface.createFromAsset(AppUtil.application.assets, "rubik_medium.ttf")
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(customTypeface),
            curTextIndexStart,
            curTextIndexEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // AbsoluteSizeSpan(12, true) sets 12 dp, since the second argument selects dip units, and
        // like the font it is skipped below API 26.
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(12,true),
            curTextIndexStart,
            curTextIndexEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }



    return spannableStringBuilder
}


/**
 * Only a Double converts, truncating toward zero, so 12.9 becomes 12; an Int, a Long, a String or
 * null all give 0L.
 */
fun Any?.toMyLong(): Long{
    return (this as? Double)?.toLong()?: 0L
}
