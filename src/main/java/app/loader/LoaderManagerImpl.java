/*
 * LoaderManager whose loader table lives in a LoaderViewModel obtained from the given store with
 * LoaderViewModel.FACTORY. dump walks that table's SparseArrayList by index, pairing keys[i] with
 * values[i], and toString gives a short identity string built from this object and its owner.
 */
package app.loader;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.F0_2;
import androidx.lifecycle.LifecycleOwner;

import app.collections.SparseArrayList;
import app.flow.FlowHelper;
import app.util.PlatformUtils;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManager {

    public final Object owner;

    public final LoaderViewModel viewModel;

    /**
     * Prints nothing when the table is empty; otherwise a "Loaders:" header, then one line per
     * entry with its key and value, each line starting with prefix.
     */
    public final void dump(final String prefix, final PrintWriter printWriter) {
        final SparseArrayList loaders = this.viewModel.loaders;
        // Only the first size slots of keys and values are read.
        final int size = loaders.size;
        if (size > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            if (size <= 0) {
                return;
            }
            for (int i = 0; i < size; i++) {
                final Object loaderInfo = loaders.values[i];
                // Called on each entry before its line is printed.
                FlowHelper.dumpLoader(loaderInfo);
                printWriter.print(prefix);
                printWriter.print("  #");
                printWriter.print(loaders.keys[i]);
                printWriter.print(": ");
                printWriter.println(loaderInfo);
            }
        }
    }

    @Override
    public final String toString() {
        // For an identity hash of 1a2b the result starts "LoaderManager{1a2b in ", continues with
        // the owner's identity text, and ends with "}}".
        final StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager");
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        PlatformUtils.appendObjectIdentity(this.owner, sb);
        sb.append("}}");
        return sb.toString();
    }

    public LoaderManagerImpl(final LifecycleOwner owner, final F0_2 store) {
        this.owner = owner;
        this.viewModel = (LoaderViewModel) new E0_2(store, LoaderViewModel.FACTORY).a(LoaderViewModel.class);
    }
}
