/*
 * Throwable carrying the format string it could not recognize. getMessage builds its text from
 * that string on every call instead of using a message passed to super, which receives none.
 */
package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedFormatException extends Throwable {
    public final String formatString;

    public UnsupportedFormatException(String formatString) {
        super();
        Intrinsics.checkNotNullParameter(formatString, "formatString");
        this.formatString = formatString;
    }

    @Override
    public final String getMessage() {
        return ("Can't recognize format for " + formatString + ". List of all supported extensions is in AudioFormat.kt.");
    }
}
