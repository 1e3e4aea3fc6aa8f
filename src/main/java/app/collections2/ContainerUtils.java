/*
 * Static helpers for sorted primitive arrays: binary searches over a used prefix of an int or long
 * array, and sizing helpers that round a capacity up to a byte size of the form 2^k minus 12. It
 * also holds shared empty arrays.
 */
package app.collections2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of the value, or the bitwise complement of its insertion point
    public static final int binarySearchInt(int i, int i2, int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "array");
        // Only the first i elements are searched, so i is the used length, and that prefix must be
        // sorted ascending.
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift halves the sum even if it overflows int, so the midpoint stays
            // non-negative.
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        // Example: searching 5 in [1,3,7] with i=3 ends with low at 2 and returns ~2 = -3; callers
        // get the insertion point back with ~result.
        return ~i4;
    }

    /**
     * The same search as binarySearchInt over longs, but the arguments come in the order array,
     * length, key.
     */
    public static final int binarySearchLong(long[] jArr, int i, long j) {
        Intrinsics.checkNotNullParameter(jArr, "array");
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else if (j2 <= j) {
                return i4;
            } else {
                i2 = i4 - 1;
            }
        }
        return ~i3;
    }

    /**
     * Turns the count into bytes and rounds up to the first 2^k-12 that fits, for k from 4 to 31.
     * Example: 10 ints are 40 bytes, which rounds to 52 and gives 13.
     */
    public static final int idealIntArraySize(int i) {
        int i2 = i * 4;
        for (int i3 = 4; i3 < 32; i3++) {
            int i4 = (1 << i3) - 12;
            if (i2 <= i4) {
                i2 = i4;
                break;
            }
        }
        return i2 / 4;
    }

    /**
     * The same rounding for 8-byte elements. Example: 5 longs are 40 bytes, which rounds to 52 and
     * gives 6, because integer division drops the remainder.
     */
    public static final int idealLongArraySize(int i) {
        int i2 = i * 8;
        for (int i3 = 4; i3 < 32; i3++) {
            int i4 = (1 << i3) - 12;
            if (i2 <= i4) {
                i2 = i4;
                break;
            }
        }
        return i2 / 8;
    }
}
