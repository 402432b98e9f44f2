/*
 * Holds a width:height ratio in lowest terms and interns instances, so equal ratios made through
 * of share one object. of reduces both values by their greatest common divisor and then looks up a
 * two-level sparse array keyed by numerator, then denominator. parse, parcel reading and inverse
 * all go through of. Ordering follows the float value, and matches reduces a Size the same way
 * before comparing.
 */
package com.telriren.liveness.cw.libproject.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SparseArrayCompat;

public class AspectRatio implements Parcelable, Comparable<AspectRatio> {

    /**
     * A shared static cache: the outer key is the reduced numerator and the inner key is the
     * reduced denominator.
     */
    private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache = new SparseArrayCompat<>(16);

    private final int numerator;

    private final int denominator;

    // 最大公约数
    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    /**
     * For example, 1920 and 1080 become 16:9 and are cached, and a later of(32, 18) returns that
     * same object. Both values must not be zero together, since gcd(0, 0) is 0 and the division
     * would throw ArithmeticException.
     */
    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        x /= gcd;
        y /= gcd;//约分
        SparseArrayCompat<AspectRatio> arrayX = cache.get(x);
        if (arrayX == null) {
            AspectRatio ratio = new AspectRatio(x, y);
            arrayX = new SparseArrayCompat<>();
            arrayX.put(y, ratio);
            cache.put(x, arrayX);
            return ratio;
        } else {
            AspectRatio ratio = arrayX.get(y);
            if (ratio == null) {
                ratio = new AspectRatio(x, y);
                arrayX.put(y, ratio);
            }
            return ratio;
        }
    }

    /**
     * "4:3" gives of(4, 3). Text without a colon, or with a part that is not an integer such as
     * "16:9:1", throws IllegalArgumentException.
     */
    public static AspectRatio parse(String s) {
        int position = s.indexOf(':');
        if (position == -1) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s);
        }
        try {
            int x = Integer.parseInt(s.substring(0, position));
            int y = Integer.parseInt(s.substring(position + 1));
            return AspectRatio.of(x, y);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s, e);
        }
    }

    private AspectRatio(int x, int y) {
        numerator = x; //分子
        denominator = y; //分母
    }

    @Override
    public String toString() {
        return numerator + ":" + denominator;
    }

    public float toFloat() {
        // For 16:9 this gives about 1.7777778.
        return (float) numerator / denominator;
    }

    /**
     * For example, 1280x720 reduces by 80 to 16:9, so it matches the 16:9 instance.
     */
    public boolean matches(Size size) {
        int gcd = gcd(size.getWidth(), size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return numerator == x && denominator == y;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return numerator == ratio.numerator && denominator == ratio.denominator;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return denominator ^ ((numerator << (Integer.SIZE / 2)) | (numerator >>> (Integer.SIZE / 2)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(numerator);
        out.writeInt(denominator);
    }

    public static final Parcelable.Creator<AspectRatio> CREATOR =
            new Parcelable.Creator<AspectRatio>() {

                @Override
                public AspectRatio createFromParcel(Parcel parcel) {
                    // Reads the values in the order writeToParcel wrote them and goes through of,
                    // so the result is the cached instance.
                    return AspectRatio.of(
                            parcel.readInt(),
                            parcel.readInt());
                }

                @Override
                public AspectRatio[] newArray(int size) {
                    return new AspectRatio[size];
                }
            };

    @Override
    public int compareTo(AspectRatio another) {
        // Unequal ratios are ordered by the sign of their float difference.
        if (equals(another)) {
            return 0;
        } else if (toFloat() - another.toFloat() > 0) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * For example, 16:9 becomes the cached 9:16.
     */
    public AspectRatio inverse() {
        return of(denominator, numerator);
    }

    public int getX() {
        return numerator;
    }

    public int getY() {
        return denominator;
    }
}
