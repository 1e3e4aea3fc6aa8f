package menus;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Companion of MenuBottomSheetDialog; created once when the dialog class loads, holds no state. */
public final class MenuBottomSheetDialogCompanion {
    public MenuBottomSheetDialogCompanion(DefaultConstructorMarker marker) {
    }
}
