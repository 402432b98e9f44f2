/*
 * A handler run on demand that returns any value as an Object.
 */
package cn.zenbedex.android.shell.inter;

public interface InvokeHandler {
    Object invoke();
}
