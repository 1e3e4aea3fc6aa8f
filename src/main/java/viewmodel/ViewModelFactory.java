package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements A0_2 {

    public final InitializerEntry[] initializers;

    public ViewModelFactory(InitializerEntry... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    /**
     * Every entry is scanned, so if several match the class, the last match wins. This throws if
     * nothing matches or the initializer returns something other than a ViewModel.
     */
    @Override
    public final ViewModel b(Class modelClass, MutableCreationExtras extras) {
        InitializerEntry[] entries = this.initializers;
        ViewModel result = null;
        int i = 0;
        int length = entries.length;
        while (i < length) {
            InitializerEntry entry = entries[i];
            if (Intrinsics.areEqual(entry.viewModelClass, modelClass)) {
                Object value = entry.initializer.invoke(extras);
                result = value instanceof ViewModel ? (ViewModel) value : null;
            }
            i++;
        }
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
