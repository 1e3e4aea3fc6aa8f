package app.di;

import app.debugmenu.DebugActivityInjector;
import app.ui.ToolbarStateManager;

import generated.InjectableComponent;

import scope.ActivityEntryPoints;

/**
 * Gathers the activity-level injector and entry-point interfaces; it declares nothing itself.
 */
public abstract class ActivityComponentBase implements ToolbarStateManager, DebugActivityInjector,
    ActivityEntryPoints, dagger.hilt.android.internal.managers.j_2,
    dagger.hilt.android.internal.managers.m_2, InjectableComponent {
}
