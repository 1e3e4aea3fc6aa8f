package com.zenrolio.recorder.commons.ui.widgets.input;

import O9.h_2;

/**
 * Has no fields or methods; SavedState creates one in its static block.
 */
public final class SavedStateDefaults {
    public SavedStateDefaults(h_2 defaultConstructorMarker) {
    }
}
