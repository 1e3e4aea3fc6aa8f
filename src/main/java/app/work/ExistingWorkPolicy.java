/*
 * Four named constants with no fields or logic of their own.
 */
package app.work;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;
    
    private ExistingWorkPolicy() {
    }
}
