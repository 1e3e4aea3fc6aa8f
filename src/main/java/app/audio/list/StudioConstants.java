/*
 * Holds one integer constant, DEFAULT_VALUE, which is zero.
 */
package app.audio.list;

public final class StudioConstants {
    public static final int DEFAULT_VALUE = 0;
}
