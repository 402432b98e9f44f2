/*
 * Receives an SDK error as an integer code and message text.
 */
package cn.zenbedex.mobrisk;

public interface TDErrorCodeCallback {
    void onResult(int code, String message);
}
