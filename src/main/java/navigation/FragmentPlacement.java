package navigation;

/**
 * Where a shown fragment goes: on top of the main container (with back stack) or in place of the
 * bottom screen.
 */
public interface FragmentPlacement {
}
