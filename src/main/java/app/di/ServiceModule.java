/*
 * Holds a ServiceFactory scope as an AssistedServiceFactory and declares no methods beyond its
 * constructor.
 */
package app.di;

import app.assisted.AssistedServiceFactory;

public final class ServiceModule implements AssistedServiceFactory {
  public final ServiceFactory scope;

  public ServiceModule(ServiceFactory scope) {
    this.scope = scope;
  }
}
