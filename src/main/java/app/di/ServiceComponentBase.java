package app.di;

import generated.InjectableComponent;

import service.ServiceEntryPoints;

/**
 * Service-level base; unlike the other bases it also extends AppInjector.
 */
public abstract class ServiceComponentBase implements AppInjector, ServiceEntryPoints,
    dagger.hilt.android.internal.managers.d_2, InjectableComponent {
}
