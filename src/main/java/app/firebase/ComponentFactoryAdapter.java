/*
 * Lets one ComponentFactory class serve three creation routines. The routine is fixed by kind at
 * construction. create passes the stored target and the container to Component.b, Component.a or
 * CrashlyticsRegistrar.a.
 */
package app.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

// Component factory that delegates to one of several creation routines, chosen by "kind".
public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final Object target;

    public ComponentFactoryAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return Component.b(this.target, container);
            case 1:
                return Component.a(this.target, container);
            default:
                // Every kind other than 0 or 1 lands here, and the target must then be a
                // CrashlyticsRegistrar, otherwise the cast throws ClassCastException.
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, container);
        }
    }
}
