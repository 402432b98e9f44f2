/*
 * Receives the black-box string produced by a getBlackBox request.
 */
package cn.zenbedex.android.shell.inter;

public interface FMCallback {
    void onEvent(String blackBox);
}
