/*
 * Three named font weights, each holding its number in weight: 400, 500 and 700.
 */
package fonts;

/**
 * Font weights as TypefaceCompat takes them (100-900).
 */
public enum FontWeight {
    DEFAULT(400),
    MEDIUM(500),
    BOLD(700);

    public static final Companion Companion = new Companion();
    public final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
