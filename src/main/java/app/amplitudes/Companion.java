package app.amplitudes;

public final class Companion {

    /**
     * The marker argument is ignored. The static initializer of AmplitudesProvider passes null.
     */
    public Companion(O9.h_2 marker) {
    }
}
