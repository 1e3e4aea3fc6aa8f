package app.di;

import generated.InjectableComponent;

import scope.ViewModelEntryPoints;

/**
 * Base of ActivityScopeProvider; it adds the view-model entry points to InjectableComponent.
 */
public abstract class ApplicationComponentBase implements ViewModelEntryPoints, InjectableComponent {
}
