package additionalarea;

/** Where the trim histogram's additional (time label) area sits: above or below the histogram. */
public enum AdditionalAreaSide {
    TOP,
    BOTTOM
}
