/*
 * An empty class whose only constructor takes a DefaultConstructorMarker and stores nothing.
 */
package app.trim2;

public final class TrimCompanion {

    public TrimCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {}
}
