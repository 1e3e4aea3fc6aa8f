/*
 * Declares a subclass of J9.b_2 that adds no members of its own.
 */
package app.crashlytics.support;

public final class ActivityBindingProperty extends J9.b_2 {
}
