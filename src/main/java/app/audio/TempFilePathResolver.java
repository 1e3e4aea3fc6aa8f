/*
 * Resolves the directory path string for each temporary-file category, using base locations from
 * the injected preferences. The first two categories return the stored files directory and edit
 * path as they are. The next three append a fixed subfolder name to the files directory and pass
 * the result through PathUtils.addTrailingSeparator. Every branch casts the preferences to
 * StoragePathSettings, so any other implementation fails with ClassCastException.
 */
package app.audio;

import app.recorder.path.PathUtils;
import app.settings2.FileLocationPreferences;
import app.settings4.StoragePathSettings;
import audio.recorder.TempFileType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class TempFilePathResolver implements TempFileLocator {

    public final FileLocationPreferences locationPreferences;

    public TempFilePathResolver(FileLocationPreferences locationPreferences) {
        Intrinsics.checkNotNullParameter(locationPreferences, "fileLocationPreferences");
        this.locationPreferences = locationPreferences;
    }

    @Override
    public final String pathFor(TempFileType tempFileType) {
        Intrinsics.checkNotNullParameter(tempFileType, "tempFileType");

        String str;
        FileLocationPreferences fileLocationPreferences = this.locationPreferences;

        // The branch is chosen by enum ordinal, so reordering or inserting TempFileType constants
        // silently changes which path each type gets.
        int ordinal = tempFileType.ordinal();
        if (ordinal == 0) {
            str = ((StoragePathSettings) fileLocationPreferences).filesDirPath;
        } else if (ordinal == 1) {
            str = ((StoragePathSettings) fileLocationPreferences).getEditPath();
        } else if (ordinal == 2) {
            // The subfolder name is concatenated directly onto filesDirPath with no separator
            // added between them.
            str = PathUtils.addTrailingSeparator(((StoragePathSettings) fileLocationPreferences).filesDirPath + "import");
        } else if (ordinal == 3) {
            str = PathUtils.addTrailingSeparator(((StoragePathSettings) fileLocationPreferences).filesDirPath + "other");
        } else if (ordinal == 4) {
            str = PathUtils.addTrailingSeparator(((StoragePathSettings) fileLocationPreferences).filesDirPath + "filename_validation");
        } else {
            // Reached only for ordinals above 4, which no branch maps.
            throw new NoWhenBranchMatchedException();
        }

        return str;
    }
}
