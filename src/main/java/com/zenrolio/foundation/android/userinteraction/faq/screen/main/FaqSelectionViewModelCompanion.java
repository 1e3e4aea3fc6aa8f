/*
 * Empty class whose only constructor ignores its marker argument and keeps no state.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaqSelectionViewModelCompanion {
    public FaqSelectionViewModelCompanion(DefaultConstructorMarker $constructor_marker) {
    }
}
