package editor.toolbar;

/**
 * An entry of a saved audio's popup menu (menu_audio_item), in menu order.
 */
public enum MenuEvent {
    SET_AS,
    SHARE,
    RENAME,
    DETAILS,
    DELETE
}
