/*
 * Supplies the two lazily built objects of a GradientButton, which passes itself and an index and
 * hands this factory to kotlin's lazy, so invoke runs on first access. Index 0 builds the
 * ButtonPaints and index 1 builds a ButtonDrawState over owner.getPaints(), so the draw state
 * always forces the paints to exist first.
 */
package gradient.button;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import util.FileUtils;

import app.availability.AvailabilityChecker;

import drawing.ButtonDrawState;

public final class ButtonLazyFactory implements Function0 {

    public final int index;
    public final GradientButton owner;

    public ButtonLazyFactory(GradientButton owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Index 0 builds the paints, any other index builds the draw state.
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                ButtonStyle style = owner.style;
                AvailabilityChecker themeInfo = owner.themeInfo;
                // themeInfo is filled only when the button was injected, so this throws before any
                // paint is built if it never was.
                if (themeInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("themeInfoProvider");
                    throw null;
                }
                // The flag is the negation of FileUtils.isNightMode, and ButtonPaints uses true to
                // pick lightStops over darkStops.
                return new ButtonPaints(style, !FileUtils.isNightMode(themeInfo.context));
            default:
                return new ButtonDrawState(owner.getPaints());
        }
    }
}
