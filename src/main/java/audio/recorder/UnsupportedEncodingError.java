/*
 * ErrorCause whose constructor rejects a null encoding name yet keeps no copy of it.
 */
package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedEncodingError implements ErrorCause {

    public UnsupportedEncodingError(String encodingFormat) {
        Intrinsics.checkNotNullParameter(encodingFormat, "encodingFormat");
    }
}
