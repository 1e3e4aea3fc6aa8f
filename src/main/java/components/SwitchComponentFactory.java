/*
 * Creates an object from a container through one of two static routines, picked by the
 * constructor's type, passing along the stored name and cast payload.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class SwitchComponentFactory
        implements ComponentFactory {

    public final int type;
    public final Object payload;
    public final String name;


    public SwitchComponentFactory(String name, Object payload, int type) {
        this.type = type;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Every type but 0 takes the default branch; a payload of the wrong class fails with
        // ClassCastException here, not in the constructor.
        return switch (this.type) {
            case 0 ->
                    LibraryVersionComponent.a(
                            name, (LibraryVersionComponent.VersionExtractor)
                                    payload, container);
            default ->
                    ComponentMonitor.a(name, (Component) payload,
                            container);
        };
    }
}
