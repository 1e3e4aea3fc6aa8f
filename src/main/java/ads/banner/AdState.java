package ads.banner;

/**
 * What the debug status view of a banner shows; AdStatusView picks its text by ordinal.
 */
public enum AdState {
    SHOWING,
    REQUESTING,
    FAILED
}
