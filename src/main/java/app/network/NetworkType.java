package app.network;

/**
 * The transport of the active network, as the rating prompt checks it.
 */
public enum NetworkType {
    UNDEFINED,
    CELLULAR,
    WIFI,
    BLUETOOTH,
    ETHERNET,
    VPN
}
