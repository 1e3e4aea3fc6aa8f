/*
 * Walks an ArrayMap by index, returning keys when kind is 0 and values for any other kind; the
 * count is taken from the map's size when the iterator is built.
 */
package app.collections;

public final class ArrayColumnIterator extends ArrayIterator {
    public final int kind;
    public final ArrayMap source;

    public ArrayColumnIterator(ArrayMap source, int kind) {
        super(source.size);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        switch (this.kind) {
            default:
                return this.source.valueAt(index);
            case 0:
                return this.source.keyAt(index);
        }
    }

    @Override
    public final void removeAt(int index) {
        // Both kinds delete the whole entry at the index.
        switch (this.kind) {
            default:
                this.source.removeAt(index);
                return;
            case 0:
                this.source.removeAt(index);
        }
    }
}
