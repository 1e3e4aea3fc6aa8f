/*
 * Builds the permission handler for an EditFragment from app-wide providers, reached through a
 * SwitchingProvider's component.
 */
package app.di;

import com.zenrolio.recorder.feature.edit.EditFragment;

import app.mp3.stream.Logger2;
import app.permissions.PermissionFragmentHandler;
import app.permissions.RecordAudioPermissionLogger;
import app.permissions.StoragePermissionLogger;
import app.settings2.FileLocationPreferences;
import app.settings2.PermissionSource;

public final class EditModule {
  public final SwitchingProvider scope;

  public EditModule(SwitchingProvider scope) {
    this.scope = scope;
  }

  /**
   * Each call creates a new handler with two new permission loggers, and each logger takes its
   * logger and permission source from the same two component providers.
   */
  public final PermissionFragmentHandler get(EditFragment fragment) {
    return new PermissionFragmentHandler(
      fragment,
      new StoragePermissionLogger(
        (Logger2) scope.component.logger.get(),
        (PermissionSource) scope.component.permissionSource.get()
      ),
      new RecordAudioPermissionLogger(
        (Logger2) scope.component.logger.get(),
        (PermissionSource) scope.component.permissionSource.get()
      ),
      (FileLocationPreferences) scope.component.fileLocationPreferences.get()
    );
  }
}
