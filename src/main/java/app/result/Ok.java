/*
 * Success case of Result, holding one value with value-based equals, hashCode and toString. For
 * example, Ok(5) equals another Ok(5), prints as Ok(5), and hashes to 5.
 */
package app.result;

public final class Ok extends Result {
    public final Object value;

    public Ok(Object obj) {
        super(null);
        this.value = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Ok.class).equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((Ok) other).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            // A null value hashes to 0, which stays consistent with Ok(null) equaling Ok(null).
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Ok(" + this.value + ')';
    }
}
