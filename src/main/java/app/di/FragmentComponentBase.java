package app.di;

import generated.InjectableComponent;

/**
 * Combines the listed interfaces with InjectableComponent and has no members.
 */
public abstract class FragmentComponentBase implements dagger.hilt.android.internal.managers.a_2,
    dagger.hilt.android.internal.managers.f_2, InjectableComponent {
}
