/*
 * Maps kind 0 to an empty set, kinds 1, 2 and 3 to ExecutorsRegistrar.f, c and h, and every other
 * value to ExecutorsRegistrar.b.
 */
package app.firebase;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.Collections;

// Provider whose returned value is chosen by "kind".
public final class ExecutorsProvider implements Provider {

    public final int kind;

    public ExecutorsProvider(int providerType){
        this.kind = providerType;
    }

    @Override
    public final Object get() {

        if(kind == 0){
            // Collections.emptySet returns a shared immutable set, so callers cannot add to it.
            return Collections.emptySet();
        }else if(kind == 1){
            return ExecutorsRegistrar.f();
        }else if(kind == 2){
            return ExecutorsRegistrar.c();
        }else if(kind == 3){
            return ExecutorsRegistrar.h();
        }else {
            // Negative kinds and kinds above 3 fall through to this branch.
            return ExecutorsRegistrar.b();
        }
    }
}
