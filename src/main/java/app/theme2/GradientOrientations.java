/*
 * Exposes every GradientDrawable.Orientation constant, in declaration order, as one shared list
 * built at class load.
 */
package app.theme2;

import android.graphics.drawable.GradientDrawable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class GradientOrientations {

    public static final EnumEntries orientations = EnumEntriesKt.enumEntries(GradientDrawable.Orientation.values());
}
