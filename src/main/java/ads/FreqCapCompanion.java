/*
 * Empty companion holder for FrequencyCapConfig; its constructor ignores its marker argument.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FreqCapCompanion {
    public FreqCapCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
