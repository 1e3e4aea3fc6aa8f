package com.zenrolio.audio.editor.ui.main;

/**
 * The two tabs of the main screen's bottom navigation, in menu order.
 */
public enum BottomNavigationItem {
    EDITOR,
    STUDIO
}
