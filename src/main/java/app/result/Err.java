/*
 * Failure case of Result, holding one payload that both fields expose. Equality needs the same
 * Kotlin class and then compares payloads with null-aware equality, so Err(null) equals Err(null).
 * The hash is the payload's, or 0 for null.
 */
package app.result;

public final class Err extends Result {
    public final Object value;
    /** The same object as value, under the name some callers read. */
    public final Object error;

    public Err(Object obj) {
        super(null);
        this.value = obj;
        this.error = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An Ok carrying the same payload is never equal, because this class test fails first.
        if (other == null || !kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Err.class).equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((Err) other).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Err(" + this.value + ')';
    }
}
