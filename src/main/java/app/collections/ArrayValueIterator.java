/*
 * Iterates the values array of an ArrayStorage by index, up to the size taken at construction, and
 * removes by delegating to the storage's removeAt.
 */
package app.collections;

public final class ArrayValueIterator extends ArrayIterator {
    public final ArrayStorage storage;

    public ArrayValueIterator(ArrayStorage arraystorage) {
        super(arraystorage.size);
        this.storage = arraystorage;
    }

    @Override
    public final Object elementAt(int index) {
        return this.storage.values[index];
    }

    @Override
    public final void removeAt(int index) {
        this.storage.removeAt(index);
    }

}
