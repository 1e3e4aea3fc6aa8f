package audio.recorder;

import O9.m_2;

public final class UnsupportedEncodingError implements ErrorCause {

    /**
     * encodingFormat is not stored, and instances compare by identity.
     */
    public UnsupportedEncodingError(String encodingFormat) {
        m_2.f(encodingFormat, "encodingFormat");
    }
}
