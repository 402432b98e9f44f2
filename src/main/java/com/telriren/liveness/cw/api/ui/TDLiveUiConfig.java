/*
 * Holds the look of the liveness screens, including text sizes and colours, the capture-area
 * background and the button background, as mutable values with defaults that callers change
 * through the overridden accessors. Both screen fragments read getBtnBackColor and treat
 * Color.WHITE as "leave the layout's colour". The three default text colours are produced per
 * instance by parsing the output of the Base64 decode helper with Color.parseColor.
 */
package com.telriren.liveness.cw.api.ui;

import android.graphics.Color;
import android.util.Base64;

import com.telriren.liveness.cw.libproject.config.CwBaseUiConfig;

public class TDLiveUiConfig extends CwBaseUiConfig {

    /**
    是否显示标题栏
     */
    public boolean showActionbar = true;
    /**
     * 活体页面动作区域的背景颜色
     */
    private int liveBackgroundColor = Color.BLACK;
    /**
     * 底部提示文字大小
     */
    private int actionTipsTextSize = 22;
    /**
     * 底部提示文字颜色
     */
    private int actionTipsTextColor = Color.parseColor(decodeBase64XorString(""));
    /**
     * 超时提示文字大字体大小
     */
    private int timeoutBigTextSize = 20;
    /**
     * 超时提示文字小字体大小
     */
    private int timeoutNormalTextSize = 18;
    /**
     * 超时提示文字大字体颜色
     */
    private int timeoutTextBigColor = Color.parseColor(decodeBase64XorString(""));
    /**
     * 超时提示文字小字体颜色
     */
    private int timeoutTextNormalColor = Color.parseColor(decodeBase64XorString(""));
    /**
     * 超时退出界面底部文字与按钮的距离
     */
    private int timeoutTextMarginBottom = 0;
    /**
     * 按钮背景色，Color.WHITE 表示不设置
     */
    private int btnBackColor = Color.WHITE;

    /**
     * Both the start and result fragments read this value through the shared config to decide
     * whether to recolour their buttons.
     */
    @Override
    public int getBtnBackColor() {
        return btnBackColor;
    }

    @Override
    public void setBtnBackColor(int btnBackColor) {
        this.btnBackColor = btnBackColor;
    }

    @Override
    public int getLiveBackgroundColor() {
        return liveBackgroundColor;
    }

    @Override
    public void setLiveBackgroundColor(int liveBackgroundColor) {
        this.liveBackgroundColor = liveBackgroundColor;
    }

    @Override
    public int getActionTipsTextSize() {
        return actionTipsTextSize;
    }

    @Override
    public void setActionTipsTextSize(int actionTipsTextSize) {
        this.actionTipsTextSize = actionTipsTextSize;
    }

    @Override
    public int getActionTipsTextColor() {
        return actionTipsTextColor;
    }

    @Override
    public void setActionTipsTextColor(int actionTipsTextColor) {
        this.actionTipsTextColor = actionTipsTextColor;
    }

    @Override
    public int getTimeoutBigTextSize() {
        return timeoutBigTextSize;
    }

    @Override
    public void setTimeoutBigTextSize(int timeoutBigTextSize) {
        this.timeoutBigTextSize = timeoutBigTextSize;
    }

    @Override
    public int getTimeoutNormalTextSize() {
        return timeoutNormalTextSize;
    }

    @Override
    public void setTimeoutNormalTextSize(int timeoutNormalTextSize) {
        this.timeoutNormalTextSize = timeoutNormalTextSize;
    }

    @Override
    public int getTimeoutTextBigColor() {
        return timeoutTextBigColor;
    }

    @Override
    public void setTimeoutTextBigColor(int timeoutTextBigColor) {
        this.timeoutTextBigColor = timeoutTextBigColor;
    }

    @Override
    public int getTimeoutTextNormalColor() {
        return timeoutTextNormalColor;
    }

    @Override
    public void setTimeoutTextNormalColor(int timeoutTextNormalColor) {
        this.timeoutTextNormalColor = timeoutTextNormalColor;
    }

    @Override
    public int getTimeoutTextMarginBottom() {
        return timeoutTextMarginBottom;
    }

    @Override
    public void setTimeoutTextMarginBottom(int timeoutTextMarginBottom) {
        this.timeoutTextMarginBottom = timeoutTextMarginBottom;
    }

    /**
     * Turns each pair of characters into one byte through a lookup string. The first byte is XORed
     * with 0x4A, and each later byte is XORed with the previous encoded byte and with (0x25 ^
     * key). Any exception, including one from the charset name, is printed and yields null.
     */
    private static String decodeHexXorString(String hex, int key) {
        try {
            int l = hex.length() / 2;
            char[] chArr = hex.toCharArray();
            byte[] bs = new byte[l];
            for (int i = 0; i < l; i++) {
                bs[i] = (byte) ((("".indexOf(chArr[i * 2]) << 4) | "".indexOf(chArr[i * 2 + 1])));
            }
            byte b2 = (byte) (0x25 ^ key);
            bs[0] = (byte) (bs[0] ^ 0x4A);
            byte b_pre = bs[0];
            for (int i = 1; i < l; i++) {
                byte temp = bs[i];
                bs[i] = (byte) (b_pre ^ bs[i] ^ b2);
                b_pre = temp;
            }

            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the input and XORs each byte with the key bytes repeated by index modulo ll.
     * A failure is swallowed and returns null, which would then reach Color.parseColor in the
     * field initialisers.
     */
    private static String decodeBase64XorString(String base64) {
        try {
            byte[] bs = Base64.decode(base64, Base64.DEFAULT);
            int l = bs.length;
            byte[] keys = "".getBytes();
            int ll = keys.length;
            for (int i = 0; i < l; i++) {
                bs[i] = (byte) (bs[i] ^ keys[i % ll]);
            }
            return new String(bs, "");
        } catch (Exception e) {
        }
        return null;
    }

}
