/*
 * Presents an array of enum constants as an indexed list: get reads the array slot, and c reports
 * the array length as the size. contains, indexOf and lastIndexOf use the element's ordinal to
 * look up a single slot instead of scanning.
 */
package H9;

import A9.c_2;
import A9.g;
import A9.q_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class b_2 extends g implements a_2, Serializable {

    public final Enum[] b;

    public b_2(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.b = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // The value q_2.q yields for the array and the ordinal is compared by identity, so a
        // constant of another enum type with the same ordinal is not reported as present.
        return (Enum) q_2.q(this.b, ordinal) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] entries = this.b;
        int length = entries.length;
        g.a.getClass();
        c_2.a(i, length);
        return entries[i];
    }

    @Override
    public final int c() {
        return this.b.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if ((Enum) q_2.q(this.b, ordinal) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // indexOf can only return the ordinal or -1, so the last index always equals the first.
        return indexOf(element);
    }
}
