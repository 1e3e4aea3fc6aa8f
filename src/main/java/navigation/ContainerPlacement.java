package navigation;

/**
 * Adds the fragment to the main container on top of the current screen, with a back-stack entry.
 */
public final class ContainerPlacement implements FragmentPlacement {
    public static final ContainerPlacement instance = new ContainerPlacement();

    private ContainerPlacement() {
    }
}
