/*
 * Groups sizes under the aspect-ratio key they match, each group a TreeSet ordered by area.
 */
package com.telriren.liveness.cw.libproject.camera;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/** Supported sizes grouped by aspect ratio. */
public class SizeMap {
    private final TreeMap<AspectRatio, SortedSet<Size>> ratios = new TreeMap<>();

    /**
     * A size goes into the first key, in the map's order, whose matches accepts it. It returns
     * false when that group already holds a size of equal area. A size that matches no key starts
     * a new group keyed by its own width and height.
     */
    public boolean add(Size size) {
        for (AspectRatio ratio : ratios.keySet()) {
            if (ratio.matches(size)) {
                return ratios.get(ratio).add(size);
            }
        }
        SortedSet<Size> sizes = new TreeSet<>();
        sizes.add(size);
        ratios.put(AspectRatio.of(size.getWidth(), size.getHeight()), sizes);
        return true;
    }

    public Set<AspectRatio> ratios() {
        return ratios.keySet();
    }

    /**
     * Returns null for a ratio with no group.
     */
    public SortedSet<Size> sizes(AspectRatio ratio) {
        return ratios.get(ratio);
    }
}
