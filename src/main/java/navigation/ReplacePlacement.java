package navigation;

/**
 * Clears the back stack and replaces the bottom screen, unless it already is of the same class.
 */
public final class ReplacePlacement implements FragmentPlacement {
    public static final ReplacePlacement instance = new ReplacePlacement();

    private ReplacePlacement() {
    }
}
