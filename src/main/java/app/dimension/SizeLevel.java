/*
 * Integer level holder with three shared instances: SMALL is 500, MEDIUM is 600 and LARGE is 700.
 * The public constructor still accepts any other value.
 */
package app.dimension;

public final class SizeLevel {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    public static final SizeLevel LARGE;
    public static final SizeLevel MEDIUM;
    public static final SizeLevel SMALL;
    public final int value;

    public SizeLevel(int w) {
        this.value = w;
    }

    static {
        SizeLevel small = new SizeLevel(500);
        SizeLevel medium = new SizeLevel(600);
        SizeLevel large = new SizeLevel(700);
        SMALL = small;
        MEDIUM = medium;
        LARGE = large;
    }
}
