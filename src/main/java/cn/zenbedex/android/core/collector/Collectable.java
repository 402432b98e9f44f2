package cn.zenbedex.android.core.collector;

/**
 * 收集数据
 */
public interface Collectable {
    /**
     * 收集数据
     */
    void collect();
}
