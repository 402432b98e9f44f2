/*
 * Supplies a value and may throw any Throwable, which callers must handle.
 */
package cn.zenbedex.android.concurrent;

public interface ThrowingSupplier {
    Object get() throws Throwable;
}
