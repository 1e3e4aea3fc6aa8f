/*
 * Gives a DataStoreProvider its lazy values, with kind choosing which value to build. Kind 0
 * returns the store held by the provider's lazily built DataStoreInstance. Every other kind
 * resolves the registry's file to canonical form and claims its absolute path in a process-wide
 * set. It then builds the DataStoreInstance from that file, the serializer, the produced store and
 * a FileLocator. Any throwable, checked IOException included, leaves invoke unwrapped through
 * sneakyThrow.
 */
package app.datastore;

import java.io.File;
import java.util.Set;

import files.FileLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataStoreFileLazy extends Lambda implements Function0 {

    public final int kind;
    public final DataStoreProvider owner;

    public DataStoreFileLazy(DataStoreProvider dataStoreProvider, int i) {
        super(0);
        this.kind = i;
        this.owner = dataStoreProvider;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ((DataStoreInstance) this.owner.instanceLazy.getValue()).store;
                default:
                    DataStoreRegistry dataStoreRegistry = (DataStoreRegistry) this.owner.registry;
                    // Canonical form lets two spellings of one file share one entry in the set,
                    // e.g. "dir/../a.pb" and "a.pb".
                    File canonicalFile = ((File) dataStoreRegistry.produceFile.invoke()).getCanonicalFile();
                    // The check and the add run under one shared lock, so two threads opening the
                    // same file cannot both pass the contains test.
                    synchronized (DataStoreRegistry.lock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set set = DataStoreRegistry.activePaths;
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "path");
                        // The path stays in the set after this add, so a second call for the same
                        // file fails at the check above.
                        set.add(absolutePath);
                    }
                    return new DataStoreInstance(canonicalFile, dataStoreRegistry.serializer, (DataStoreSource) dataStoreRegistry.produceStore.invoke(canonicalFile), new FileLocator(canonicalFile, 6));
            }
        } catch (Throwable th) {
            // The throw keyword lets the method end here for Java's flow rules; sneakyThrow throws
            // before it can return anything.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
