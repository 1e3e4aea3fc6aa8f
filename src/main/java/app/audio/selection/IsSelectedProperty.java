/*
 * Read-only property reference that reports whether an AudioItem is selected: get casts the
 * argument to AudioItem, asks its selectionMode, and boxes the boolean answer.
 */
package app.audio.selection;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.audio.studio.AudioItem;
import app.audio.studio.StudioItem;

public final class IsSelectedProperty extends PropertyReference1Impl {
    public static final IsSelectedProperty instance = new IsSelectedProperty(AudioItem.class, "isSelected", "isSelected()Z", 0);

    public IsSelectedProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((AudioItem) ((StudioItem) obj)).selectionMode.isSelected());
    }
}
