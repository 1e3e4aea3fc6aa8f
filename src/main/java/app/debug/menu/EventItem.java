/*
 * Immutable value record for one logged event, holding date, name and params strings, each of
 * which the constructor rejects when null. Equality, hashing and the Event(...) text form all use
 * all three fields.
 */
package app.debug.menu;

import kotlin.jvm.internal.Intrinsics;


public final class EventItem {
    public final String date;
    public final String name;
    public final String params;

    public EventItem(String date, String name, String params) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        this.date = date;
        this.name = name;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventItem)) {
            return false;
        }
        EventItem eventItem = (EventItem) obj;
        if (!Intrinsics.areEqual(this.date, eventItem.date) || !Intrinsics.areEqual(this.name, eventItem.name) || !Intrinsics.areEqual(this.params, eventItem.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines field hashes as ((date*31)+name)*31+params, so equal events always hash
        // equally, while swapping name and params usually changes the hash.
        return (this.date.hashCode() * 31 + this.name.hashCode()) * 31 + this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "Event(date=" + this.date + ", name=" + this.name + ", params=" + this.params + ")";
    }
}
