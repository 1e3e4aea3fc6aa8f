/*
 * Abstract base joining Hilt's view-model component with the entry point through which
 * HiltViewModelFactory reads the view-model maps; ActivityScopeProvider implements it.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
