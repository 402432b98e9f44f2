/*
 * Callback that receives the black box string a collection passes back to the caller.
 */
package cn.zenbedex.android.blackbox.config;

public interface CollectCallback {
    void onCollected(String blackBox);
}
