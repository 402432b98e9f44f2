/*
 * Pairs an error code with its message; both fields are public and stay mutable after
 * construction.
 */
package cn.zenbedex.android.blackbox.model;

public final class ErrorInfo {
    public int code;
    public String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
