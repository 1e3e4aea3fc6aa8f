/*
 * Carries no state or behaviour; the marker argument is ignored.
 */
package app.edit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditCompanion {
    public EditCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
