package di;

import app.di.AppComponent;
import app.di.ViewComponentBase;

import gradient.button.GradientButton;
import gradient.button.GradientButton_GeneratedInjector;

/**
 * The view component: views built inside a Hilt activity or fragment reach the singleton
 * component through it.
 */
public final class ComponentEntryPoint extends ViewComponentBase implements GradientButton_GeneratedInjector {
    public final AppComponent singletonComponent;

    public ComponentEntryPoint(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectGradientButton(GradientButton gradientButton) {
        gradientButton.themeInfo = singletonComponent.availabilityChecker();
    }
}
