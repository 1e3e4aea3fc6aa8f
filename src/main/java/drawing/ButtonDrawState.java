package drawing;

import gradient.button.ButtonPaints;

/**
 * What a GradientButton draws with: the paints built from its style.
 */
public final class ButtonDrawState {
    public final ButtonPaints paints;

    public ButtonDrawState(ButtonPaints paints) {
        this.paints = paints;
    }
}
