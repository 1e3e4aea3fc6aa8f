/*
 * Stateless ErrorCause singleton: every SplitState equals every other, all share one fixed hash,
 * and each prints as "Split".
 */
package audio.recorder;

public final class SplitState implements ErrorCause {
    public static final SplitState INSTANCE = new SplitState();

    public SplitState() {
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SplitState;
        }
    }

    public final int hashCode() {
        return 417562647;
    }

    public final String toString() {
        return "Split";
    }
}
