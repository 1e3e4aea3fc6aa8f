/*
 * Creation extras whose map can change after construction. They start with another Extras' entries
 * and support reading and writing by key.
 */
package viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends Extras {
    public MutableCreationExtras() {
        this(null, 1, null);
    }

    public final Object getValue(ExtrasKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object result = this.map.get(key);
        return result;
    }

    public final void setValue(ExtrasKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.map.put(key, value);
    }

    public MutableCreationExtras(Extras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }

    public MutableCreationExtras(Extras initialExtras, int unused, DefaultConstructorMarker marker) {
        // Bit 1 of the mask set means the argument was omitted, so the no-argument constructor
        // starts from EmptyExtras.INSTANCE.
        this((unused & 1) != 0 ? EmptyExtras.INSTANCE : initialExtras);
    }
}
