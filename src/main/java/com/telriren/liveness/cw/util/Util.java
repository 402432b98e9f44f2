/*
 * Returns its argument unchanged or throws a NullPointerException with no message, so it can check
 * a value and pass it on in one expression.
 */
package com.telriren.liveness.cw.util;

/**
 * 通用校验工具
 */
public final class Util {

    private Util() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
