/*
 * Chooser event carrying one int index, with value equality: two events are equal exactly when
 * their indices match, and hashCode follows Integer.hashCode.
 */
package app.choose;

public final class ItemSelectionModeUpdated implements ChooseAudioEvent {

    public final int index;

    /**
     * Any int is accepted; no range check is made.
     */
    public ItemSelectionModeUpdated(final int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSelectionModeUpdated)) {
            return false;
        }
        final ItemSelectionModeUpdated otherEvent =
                (ItemSelectionModeUpdated) other;
        return this.index == otherEvent.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Index 3, for example, renders as ItemSelectionModeUpdated(index=3).
        final StringBuilder sb =
                new StringBuilder("ItemSelectionModeUpdated(index=");
        sb.append(this.index);
        sb.append(')');
        return sb.toString();
    }
}
