/*
 * Holds a single integer constant, DEFAULT_VALUE, equal to zero.
 */
package app.merge.ui;

public final class MergeAudioConstants {
    public static final int DEFAULT_VALUE = 0;
}
