package app.about;

/**
 * Stateless; the constructor ignores its marker argument.
 */
public final class AboutCompanion {
    public AboutCompanion(O9.h_2 marker) {
    }
}
