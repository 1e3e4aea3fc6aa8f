package app.di;

import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import app.mp3.stream.Logger2;
import permissions.MediaPermissionTracker;
import app.provider.MediaPermissionDialog;
import app.settings2.PermissionSource;

public final class NavigationModule {
  public final SwitchingProvider scope;

  public NavigationModule(SwitchingProvider scope) {
    this.scope = scope;
  }

  /**
   * Casts scope.module to ApplicationComponent, so this works only for providers owned by that
   * class. A new MediaPermissionTracker is built on every call.
   */
  public final MediaPermissionDialog get(NavigationFragment fragment) {
    AppComponent component = ((ApplicationComponent) scope.module).component;
    return new MediaPermissionDialog(
      fragment,
      new MediaPermissionTracker(
        (PermissionSource) component.permissionSource.get(),
        (Logger2) component.logger.get()
      )
    );
  }
}
