package selection;

/**
 * A selected index and one queued to replace it; -1 means nothing is queued (DeferredValueProvider
 * kind 3 moves the queued value into current).
 */
public class PendingSelection {
    public int current;
    public int pending = -1;
}
