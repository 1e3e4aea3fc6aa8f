/*
 * Abstract base joining AppInjector with Hilt's service component; it declares no members.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements AppInjector, ServiceComponent, GeneratedComponent {
}
