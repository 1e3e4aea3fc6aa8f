/*
 * Defines a screen event that carries the tapped ringtone row when read-audio permission is
 * needed. Equality, hash and text follow that item.
 */
package app.ringtone.set;

import kotlin.jvm.internal.Intrinsics;

public final class RequestReadAudioPermission implements RingtoneScreenEvent {
    public final RingtoneItem item;

    public RequestReadAudioPermission(RingtoneItem ringtoneItem) {
        // The item must be non-null, because hashCode and toString use it directly.
        Intrinsics.checkNotNullParameter(ringtoneItem, "item");
        this.item = ringtoneItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestReadAudioPermission)) {
            return false;
        }
        // Two requests are equal when their items are equal, that is, the same type and the same
        // file name.
        return Intrinsics.areEqual(this.item, ((RequestReadAudioPermission) obj).item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        RingtoneItem ringtoneItem = this.item;
        return "RequestReadAudioPermission(item=" + ringtoneItem + ")";
    }
}
