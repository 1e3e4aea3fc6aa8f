package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the view component, from which the Hilt widgets, controls, panels and custom views
 * inject their fields.
 */
public abstract class ViewComponentBase implements ViewComponent, GeneratedComponent {
}
