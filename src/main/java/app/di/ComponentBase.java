/*
 * Abstract base that marks a component as a Hilt GeneratedComponent; it declares no members.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements GeneratedComponent {
}
