/*
 * Pairs a ViewModel class with the function that builds it from creation extras; ViewModelFactory
 * invokes the initializer whose class equals the requested one.
 */
package viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

public final class InitializerEntry {

    public final Function1 initializer;
    public final Class viewModelClass;

    public InitializerEntry(Class<ViewModel> clazz, Function1 initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.viewModelClass = clazz;
        this.initializer = initializer;
    }
}
