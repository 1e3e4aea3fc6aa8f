/*
 * Carries no state; the constructor takes a DefaultConstructorMarker and does nothing.
 */
package app.views;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewBinderHolder {
    public ViewBinderHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
