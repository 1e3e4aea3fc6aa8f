package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Despite its name, this is the base of the fragment component (ApplicationComponent): the Hilt
 * fragment classes inject their fields from it, and it hands them their view-model factory. No
 * members are declared.
 */
public abstract class ViewModelComponentBase implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
