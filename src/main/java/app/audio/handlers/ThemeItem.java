/*
 * Item pairing a non-null theme option with an int id; the settings result handler passes the
 * chosen theme's label resource as that id.
 */
package app.audio.handlers;

import app.settings3.ThemeOption;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItem implements Item {

    public final int id;
    public final ThemeOption theme;

    public ThemeItem(ThemeOption themeOption, int i) {
        Intrinsics.checkNotNullParameter(themeOption, "theme");
        this.theme = themeOption;
        this.id = i;
    }
}
