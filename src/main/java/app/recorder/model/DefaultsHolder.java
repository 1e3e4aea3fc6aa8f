/*
 * Holds nothing; its only constructor takes a marker and does no work.
 */
package app.recorder.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsHolder {
    public DefaultsHolder(DefaultConstructorMarker marker) {
    }
}
