package app.nativead;

/**
 * Where the navigation lands; NavigationEvent carries one.
 */
public interface Placement {
}
