/*
 * Holds one integer constant, DEFAULT_KEY, equal to zero.
 */
package app.merge.ui;

public final class MergeAudioIds {
    public static final int DEFAULT_KEY = 0;
}
