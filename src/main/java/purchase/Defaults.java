/*
 * Exposes one shared Sentinel instance, built by passing a null marker.
 */
package purchase;

public abstract class Defaults {
    public static final Sentinel defaults = new Sentinel(null);
}
