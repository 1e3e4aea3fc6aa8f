package app.scroll;

/**
 * The store of the win-back offer screen. That screen keeps no scroll positions, so like
 * EmptyScrollPositionStore it has no members.
 */
public final class WinBackScrollStore implements ScrollContract {
}
