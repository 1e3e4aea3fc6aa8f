package app.audio.handlers;

/**
 * Settings: the share app preference was clicked; the screen opens the share chooser with the app link.
 */
public final class ShareAppCommand implements Item {
    public static final ShareAppCommand INSTANCE = new ShareAppCommand();
}
