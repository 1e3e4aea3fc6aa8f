package audio.recorder;

import O9.m_2;

public final class UnknownFormatError implements ErrorCause {

    /**
     * The argument is not kept. Instances hold no data and compare by identity.
     */
    public UnknownFormatError(String audioFormat) {
        m_2.f(audioFormat, "audioFormat");
    }
}
