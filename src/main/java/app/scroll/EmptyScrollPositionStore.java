/*
 * Implements ScrollContract and declares no fields or methods of its own.
 */
package app.scroll;

public final class EmptyScrollPositionStore implements ScrollContract {
}
