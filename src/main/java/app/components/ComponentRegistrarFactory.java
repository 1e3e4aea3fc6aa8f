/*
 * Maps an integer fixed at construction to one of twelve static factory calls on Firebase
 * registrar classes, so one class can act as the ComponentFactory for many components. Each create
 * call passes the container through unchanged and returns whatever the chosen registrar method
 * returns.
 */
package app.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {

    /**
     * Selects the branch in create, and being final it stays the same for the life of the
     * instance.
     */
    public final int factoryId;

    public ComponentRegistrarFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (factoryId) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return TransportRegistrar.c(componentContainer);
            case 6:
                return TransportRegistrar.b(componentContainer);
            case 7:
                return TransportRegistrar.a(componentContainer);
            case 8:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 9:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.b(componentContainer);
            // Any id outside 0 to 10, negative ones included, ends up here; for example, both 11
            // and -1 call FirebaseSessionsRegistrar.a.
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }
}
