/*
 * Holds DEFAULT_FLAGS, a compile-time zero constant inlined at each use.
 */
package app.volume;

public final class DefaultFlagsHolder {
    public static final int DEFAULT_FLAGS = 0;
}
