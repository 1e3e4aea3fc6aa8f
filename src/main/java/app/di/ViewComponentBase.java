package app.di;

import app.controls.ControlViewInjector;
import app.panels.PanelViewInjector;
import app.views.CustomViewInjector;
import app.widgets.WidgetViewInjector;

import generated.InjectableComponent;

/**
 * Collects the injector interfaces for widgets, controls, panels and custom views.
 */
public abstract class ViewComponentBase implements WidgetViewInjector, ControlViewInjector,
    PanelViewInjector, CustomViewInjector, InjectableComponent {
}
