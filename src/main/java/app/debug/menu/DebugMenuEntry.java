package app.debug.menu;

/**
 * One row of the debug menu: a switch (SwitchItem) or a clickable text (TextItem).
 */
public interface DebugMenuEntry {
}
