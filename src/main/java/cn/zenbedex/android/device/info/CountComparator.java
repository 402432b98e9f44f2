/*
 * Orders keys by the Integer counts a map holds for them, highest count first.
 */
package cn.zenbedex.android.device.info;

import java.util.Comparator;
import java.util.Map;

final class CountComparator implements Comparator {

    private Map map;

    CountComparator(Map map) {
        this.map = map;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Example: with a=3 and b=5, compare(a, b) returns 1, so b sorts first; a key without an
        // Integer in the map makes unboxing throw NullPointerException.
        if (((Integer) map.get(left)).intValue() < ((Integer) map.get(right)).intValue())
            return 1;
        if (((Integer) map.get(left)).intValue() == ((Integer) map.get(right)).intValue())
            return 0;
        return -1;
    }
}
