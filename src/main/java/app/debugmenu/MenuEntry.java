package app.debugmenu;

/**
 * One entry of the debug dialogs menu: a category (Category2) or an item in one (MenuItem2).
 */
public interface MenuEntry {
}
