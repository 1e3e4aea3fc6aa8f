package app.edit;

/**
 * Holds only NONE, a compile-time zero that is inlined wherever it is used.
 */
public final class EditConstants {
    public static final int NONE = 0;
}
