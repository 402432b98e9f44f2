/*
 * Immutable width and height pair. Equality and hashing use both sides, while ordering compares
 * only areas, so sorted collections rank sizes from smallest to largest area.
 */
package com.telriren.liveness.cw.libproject.camera;

/** Width and height of a camera preview or picture, ordered by area. */
public class Size implements Comparable<Size> {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public int hashCode() {
        // Width's two halves are swapped before the XOR, so 640x480 and 480x640 hash differently.
        return height ^ ((width << 16) | (width >>> 16));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

    @Override
    public int compareTo(Size another) {
        // Sizes of equal area compare as 0, such as 640x480 and 480x640, so a TreeSet keeps only
        // the first one added.
        return width * height - another.width * another.height;
    }
}
