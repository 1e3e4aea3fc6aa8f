/*
 * ViewModel owning a SparseArrayList of loaders, empty at first. U throws ClassCastException when
 * any entry exists; otherwise it nulls value slots below size and sets size to zero.
 */
package app.loader;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.ViewModel;

import app.collections.SparseArrayList;

public final class LoaderViewModel extends ViewModel {

    public static final a0_2 FACTORY = new a0_2(1);
    public final SparseArrayList loaders = new SparseArrayList();

    @Override
    public final void U() {
        SparseArrayList sparseArrayList = this.loaders;
        int size = sparseArrayList.size;
        if (size > 0) {
            // getClass makes a null first value fail with NullPointerException before the
            // ClassCastException is reached.
            sparseArrayList.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = sparseArrayList.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        // This point is reached only when size was zero, so the loop above has done nothing.
        sparseArrayList.size = 0;
    }
}
