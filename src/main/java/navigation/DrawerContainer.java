package navigation;

/**
 * Marks the drawer layout that hosts DrawerTextItem entries, so an item can find it among its
 * ancestors.
 */
public interface DrawerContainer {
}
