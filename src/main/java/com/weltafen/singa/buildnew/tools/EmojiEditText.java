package com.weltafen.singa.buildnew.tools;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.toast.ToastUtils;

/**
 * EditText that rejects any insertion of two or more chars containing a character outside the
 * accepted set. It restores the previous text and shows a toast.
 */
public class EmojiEditText extends AppCompatEditText {
    private String inputAfterText;
    /**
     * True while setText restores the old text. That setText fires the watcher again, and the flag
     * stops the nested call from recording or rechecking; the nested onTextChanged clears it.
     */
    private boolean resetText;
    private int cursorPos;
    private Context mContext;

    public EmojiEditText(Context context) {
        super(context);
        this.mContext = context;
        initEditText();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initEditText();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initEditText();
    }

    private void initEditText() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    // 这里用s.toString()而不直接用s是因为如果用s，
                    // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
                    // inputAfterText也就改变了，那么表情过滤就失败了
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!resetText) {
                    if (count >= 2) {// 表情符号的字符长度最小为2
                        CharSequence input = "";
                        // The inserted range is taken to start at the start of the change. If that
                        // range is out of bounds, the exception is swallowed
                        // and input stays empty, so nothing is rejected.
                        try {
                            input = s.subSequence(start, start + count);
                        }catch (Exception e){
                        }
                        if (containsEmoji(input.toString())) {
                            resetText = true;
                            ToastUtils.show("Emoticon tak didukung");
                            // 是表情符号就将文本还原为输入表情符号之前的内容
                            setText(inputAfterText);
                            // The cursor moves to the end of the restored text, not back to where
                            // it was.
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns true if any char fails isNonEmojiCharacter, and false for an empty string. Chars are
     * UTF-16 units, so any surrogate-pair character counts (halves 0xD800–0xDFFF). So do control
     * characters other than NUL, tab, LF and CR, and also 0xFFFE and 0xFFFF.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isNonEmojiCharacter(codePoint)) {
                // 如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是非Emoji的普通字符
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isNonEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));

    }

}
