package analytics;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * A named analytics event with its parameters, in the order they were given.
 */
public class Event {
    public final String name;
    public final AnalyticsParam[] parameters;

    public Event(String name, AnalyticsParam... parameters) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "Event(name=" + this.name + ", parameters=" + Arrays.toString(this.parameters) + ')';
    }
}
