package gradient.button;

/**
 * Entry point of the view component that injects a GradientButton.
 */
public interface GradientButton_GeneratedInjector {
    void injectGradientButton(GradientButton gradientButton);
}
