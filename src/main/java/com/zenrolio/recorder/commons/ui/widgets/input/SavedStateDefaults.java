/*
 * Empty holder; its only constructor takes a DefaultConstructorMarker and does nothing.
 */
package com.zenrolio.recorder.commons.ui.widgets.input;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SavedStateDefaults {
    public SavedStateDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
