/*
 * ErrorCause whose constructor rejects a null format name but does not keep it.
 */
package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownFormatError implements ErrorCause {

    public UnknownFormatError(String audioFormat) {
        Intrinsics.checkNotNullParameter(audioFormat, "audioFormat");
    }
}
