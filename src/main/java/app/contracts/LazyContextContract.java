package app.contracts;

/** Tells whether a phone call is going on (LazyContextProvider). */
public interface LazyContextContract {
    boolean isInCall();
}
