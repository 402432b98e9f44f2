/*
 * Extension functions that style TextView text. One picks a Rubik font resource from a numeric
 * weight, one applies a text appearance style, and the setSpannableString family finds one or two
 * phrases in a string and covers them with colour, optional click, typeface and size spans. Each
 * span variant builds a SpannableStringBuilder and attaches spans over the ranges found with
 * indexOf or lastIndexOf. It then installs LinkMovementMethod, sets the text and clears the
 * highlight colour. Fonts are read through AppUtil.application, and font changes apply only on API
 * 26 and up.
 */
package com.weltafen.singa.howard.common.extentions

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.weltafen.singa.R
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.CustomTypefaceSpan

/**
 * Maps a weight to the nearest lower Rubik cut: 700 and up is bold, 500 to 699 is medium, 400 to
 * 499 is regular and anything lower is light. For example, 600 gives rubik_medium and 300 gives
 * rubik_light. Resources.getFont needs API 26, so on older devices the typeface is left untouched.
 */
fun TextView.setFontWeight(value: Int = 400) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        typeface =
            when {
                value >= 700 -> AppUtil.application.resources.getFont(R.font.rubik_bold)
                value >= 500 -> AppUtil.application.resources.getFont(R.font.rubik_medium)
                value >= 400 -> AppUtil.application.resources.getFont(R.font.rubik)
                else -> AppUtil.application.resources.getFont(R.font.rubik_light)
            }
    }
}

/**
 * Passes fontStyle 0 and no underline, so the phrase is only coloured and, when callback is
 * non-null, made clickable; the asset font and size branch never runs from here.
 */
fun AppCompatTextView.setSpannableString(
    text: String,
    lightText: String,
    lightColor: Int,
    callback: (() -> Unit)?
) {
    setSpannableString(text, lightText, lightColor, 0, false, callback)
}

/**
 * Highlights only the first occurrence of lightText. For "Read the Terms now" with lightText
 * "Terms", index is 9 and lastIndex is 14, so characters 9 to 13 get the colour and, if callback
 * is set, the click span.
 */
fun AppCompatTextView.setSpannableString(
    text: String,
    lightText: String,
    lightColor: Int,
    fontStyle: Int = Typeface.NORMAL,
    isUnderlineText:Boolean = false,
    callback: (() -> Unit)?
) {
    val index = text.indexOf(lightText)
    // When the phrase is absent the plain string is shown, and the movement method and highlight
    // colour are left as they were.
    if (index < 0) {
        this.text = text
        return
    }
    val lastIndex = index + lightText.length
    val spannableString = SpannableStringBuilder(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.invoke()
        }

        // super applies the link colour and underline, then the underline is overridden by the
        // isUnderlineText argument.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlineText
        }
    }
    val foregroundColorSpan = ForegroundColorSpan(lightColor)
    // Without a callback no click span is added, so the phrase is coloured but not tappable.
    if (null != callback) {
        spannableString.setSpan(clickableSpan, index, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    spannableString.setSpan(foregroundColorSpan, index, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    // Any positive fontStyle takes this branch, but its value is not used. It only switches the
    // phrase to the rubik_medium asset at 14 dp, and only on API 26 and up.
    if (fontStyle > 0) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = Typeface.createFromAsset(AppUtil.application.assets, "rubik_medium.ttf")
            spannableString.setSpan(CustomTypefaceSpan(typeface), index, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(14, true), index, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    // ClickableSpan receives taps only under LinkMovementMethod; the transparent highlight hides
    // the background it would otherwise paint behind a pressed link.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
    highlightColor = Color.TRANSPARENT
}

/**
 * Marks the first and the last occurrence of lightText with their own colour and click spans, both
 * calling the same callback. For "Tap here or here" with "here", the ranges are 4 to 8 and 12 to
 * 16. With a single occurrence, both ranges cover the same characters. Click spans are attached
 * even when callback is null.
 */
fun AppCompatTextView.setSpannableString2(
    text: String,
    lightText: String,
    lightColor: Int,
    fontStyle: Int = Typeface.NORMAL,
    isUnderlineText:Boolean = false,
    callback: (() -> Unit)?
) {
    val firstStartIndex = text.indexOf(lightText)
    val firstEndIndex = firstStartIndex + lightText.length
    val lastStartIndex = text.lastIndexOf(lightText)
    val lastEndIndex = lastStartIndex + lightText.length
    val spannableString = SpannableStringBuilder(text)
    // Each range gets its own span object because setSpan with an instance already attached to the
    // Spannable moves it instead of adding a second copy.
    val clickableSpan1 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlineText
        }
    }
    val clickableSpan2 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlineText
        }
    }
    val foregroundColorSpan1 = ForegroundColorSpan(lightColor)
    val foregroundColorSpan2 = ForegroundColorSpan(lightColor)
    spannableString.setSpan(clickableSpan1, firstStartIndex, firstEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    spannableString.setSpan(clickableSpan2, lastStartIndex, lastEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    spannableString.setSpan(foregroundColorSpan1, firstStartIndex, firstEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    spannableString.setSpan(foregroundColorSpan2, lastStartIndex, lastEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    // Here fontStyle goes straight into StyleSpan, so values such as Typeface.BOLD or
    // Typeface.ITALIC apply as given, unlike the asset font swap in the other variants.
    if (fontStyle > 0) {
        spannableString.setSpan(StyleSpan(fontStyle), firstStartIndex, firstEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(fontStyle), lastStartIndex, lastEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
    highlightColor = Color.TRANSPARENT

}

/**
 * Colours two different phrases without click handling: lightText is found by its first occurrence
 * and lightText2 by its last. A positive fontStyle also sets both ranges in rubik_medium at 14 dp
 * on API 26 and up.
 */
fun AppCompatTextView.setSpannableString3(
    text: String,
    lightText: String,
    lightText2: String,
    lightColor: Int,
    fontStyle: Int = Typeface.NORMAL
) {
    val firstStartIndex = text.indexOf(lightText)
    val firstEndIndex = firstStartIndex + lightText.length
    val secondStartIndex = text.lastIndexOf(lightText2)
    val secondEndIndex = secondStartIndex + lightText2.length
    val spannableString = SpannableStringBuilder(text)
    val foregroundColorSpan1 = ForegroundColorSpan(lightColor)
    val foregroundColorSpan2 = ForegroundColorSpan(lightColor)
    spannableString.setSpan(
        foregroundColorSpan1,
        firstStartIndex,
        firstEndIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        foregroundColorSpan2,
        secondStartIndex,
        secondEndIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    if (fontStyle > 0) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = Typeface.createFromAsset(AppUtil.application.assets, "rubik_medium.ttf")
            spannableString.setSpan(
                CustomTypefaceSpan(typeface),
                firstStartIndex,
                firstEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(14, true),
                firstStartIndex,
                firstEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = Typeface.createFromAsset(AppUtil.application.assets, "rubik_medium.ttf")
            spannableString.setSpan(
                CustomTypefaceSpan(typeface),
                secondStartIndex,
                secondEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(14, true),
                secondStartIndex,
                secondEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
    highlightColor = Color.TRANSPARENT
}

/**
 * Colours and underlines two phrases, each found by its first occurrence, and reports which one
 * was tapped: 0 for lightText and 1 for lightText2. Underlining is always on here, whatever the
 * caller wants.
 */
fun AppCompatTextView.setSpannableString4(
    text: String,
    lightText: String,
    lightText2: String,
    lightColor: Int,
    callback: ((Int) -> Unit)?
) {
    val firstStartIndex = text.indexOf(lightText)
    val firstEndIndex = firstStartIndex + lightText.length
    val secondStartIndex = text.indexOf(lightText2)
    val secondEndIndex = secondStartIndex + lightText2.length
    val spannableString = SpannableStringBuilder(text)
    val clickableSpan1 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.invoke(0)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }
    val clickableSpan2 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.invoke(1)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }
    val foregroundColorSpan1 = ForegroundColorSpan(lightColor)
    val foregroundColorSpan2 = ForegroundColorSpan(lightColor)
    spannableString.setSpan(
        clickableSpan1,
        firstStartIndex,
        firstEndIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        clickableSpan2,
        secondStartIndex,
        secondEndIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        foregroundColorSpan1,
        firstStartIndex,
        firstEndIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        foregroundColorSpan2,
        secondStartIndex,
        secondEndIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
    highlightColor = Color.TRANSPARENT

}

/**
 * Only lightText2 is coloured and, when callback is given, made clickable with index 1. lightText
 * changes only when fontStyle is positive; then both phrases get the rubik_medium asset at 12 dp
 * on API 26 and up.
 */
fun AppCompatTextView.setSpannableString5(
    text: String,
    lightText: String,
    lightText2: String,
    lightColor: Int,
    fontStyle: Int = Typeface.NORMAL,
    callback: ((Int) -> Unit)? = null
) {
    val firstStartIndex = text.indexOf(lightText)
    val firstEndIndex = firstStartIndex + lightText.length
    val secondStartIndex = text.indexOf(lightText2)
    val secondEndIndex = secondStartIndex + lightText2.length
    val spannableString = SpannableStringBuilder(text)
    val clickableSpan2 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.invoke(1)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }
    val foregroundColorSpan1 = ForegroundColorSpan(lightColor)
    val foregroundColorSpan2 = ForegroundColorSpan(lightColor)
    if (callback != null) {
        spannableString.setSpan(
            clickableSpan2,
            secondStartIndex,
            secondEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    spannableString.setSpan(
        foregroundColorSpan2,
        secondStartIndex,
        secondEndIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    if (fontStyle > 0) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = Typeface.createFromAsset(AppUtil.application.assets, "rubik_medium.ttf")
            spannableString.setSpan(
                CustomTypefaceSpan(typeface),
                firstStartIndex,
                firstEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true),
                firstStartIndex,
                firstEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = Typeface.createFromAsset(AppUtil.application.assets, "rubik_medium.ttf")
            spannableString.setSpan(
                CustomTypefaceSpan(typeface),
                secondStartIndex,
                secondEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true),
                secondStartIndex,
                secondEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
    highlightColor = Color.TRANSPARENT


}

/**
 * Treats value as a text appearance style resource; zero or negative values and devices below API
 * 23 leave the appearance unchanged.
 */
fun AppCompatTextView.setFontStyle(
    value: Int
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && value > 0) {
        setTextAppearance(value)
    }
}
