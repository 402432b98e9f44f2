// Stand-in for the SDK's native helper library (libhelper via System.loadLibrary): no native engine here, every operation answers null.
package cn.zenbedex.android.shell.common;

public final class HelperJNI {
    public static Object vvuuvuvuvuvuuu(int op, Object[] args) {
        return null;
    }
}
