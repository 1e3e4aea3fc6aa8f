/*
 * Implements TimeSource with no members of its own; LaunchTracker's no-argument constructor uses
 * it.
 */
package app.launch;

public final class DefaultTimeSource implements TimeSource {}
