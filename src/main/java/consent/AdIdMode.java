package consent;

/**
 * How the advertising id may be used: not at all, freely, or the legacy way.
 */
public enum AdIdMode {
    DISABLE_ID,
    ALLOW_ID,
    LEGACY
}
