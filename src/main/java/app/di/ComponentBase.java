package app.di;

import generated.InjectableComponent;

/**
 * Common root for the component classes; it declares no members itself.
 */
public abstract class ComponentBase implements InjectableComponent {
}
