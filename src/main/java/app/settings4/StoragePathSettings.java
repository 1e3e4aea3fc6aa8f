/*
 * Resolves the app's storage directories. A directory path and a selected directory path are
 * persisted in the file_location_preference SharedPreferences, and an edit folder sits under the
 * app's internal files directory. Both persisted paths default to the app folder under the primary
 * root's Music directory. The provider must be a StorageRoots instance, because the constructor
 * casts it to read the primary root and its context.
 */
package app.settings4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import app.recorder.path.PathUtils;
import app.settings2.FileLocationPreferences;
import app.storage.StoragePathsProvider;
import app.storage.StorageRoots;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.path.FilePath;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Class that stores paths for storage in the app.
 */
public final class StoragePathSettings implements FileLocationPreferences {
   /**
    * Index 0 is dirPath, index 1 is selectedDirPath and index 2 is previousDirPath. The path
    * delegates use the property name as the preference key, so these names are the stored keys.
    */
   public static final KProperty[] delegates;
   public final Context context;
   public final StoragePathsProvider storagePaths;
   public final DirPathPreference dirPathPref;
   public final SelectedDirPreference selectedDirPref;
   public final String filesDirPath;

   static {
      KProperty dirPathProperty = Reflection.mutableProperty1(new MutablePropertyReference1Impl(StoragePathSettings.class,
            "dirPath", "getDirPath-UjS1LlU()Ljava/lang/String;", 0));
      KProperty selectedDirPathProperty = Reflection.mutableProperty1(new MutablePropertyReference1Impl(StoragePathSettings.class,
            "selectedDirPath", "getSelectedDirPath-UjS1LlU()Ljava/lang/String;", 0));
      KProperty previousDirPathProperty = Reflection.mutableProperty1(new MutablePropertyReference1Impl(StoragePathSettings.class,
            "previousDirPath", "getPreviousDirPath-UjS1LlU()Ljava/lang/String;", 0));
      delegates = new KProperty[]{dirPathProperty, selectedDirPathProperty, previousDirPathProperty};
      new PathsMarker(null);
   }

   public StoragePathSettings(Context context, StoragePathsProvider storagePathsProvider) {
      this.context = context;
      this.storagePaths = storagePathsProvider;
      Lazy prefs = LazyKt.lazy(() -> context.getSharedPreferences("file_location_preference", 0));
      // The constructor throws ClassCastException for any other StoragePathsProvider
      // implementation.
      StorageRoots storageRoots = (StorageRoots) storagePathsProvider;
      // The root path is joined directly to Music, so it must already end with a separator. For
      // example, a root of /r/ and a folder name Rec give /r/Music/Rec, which gets a trailing
      // separator next.
      String musicPath = storageRoots.getPrimaryRootPath() + Environment.DIRECTORY_MUSIC + File.separator
            + context.getString(R.string.default_folder_name);
      String defaultDirPath = PathUtils.addTrailingSeparator(musicPath);
      SharedPreferences dirPrefs = (SharedPreferences) prefs.getValue();
      this.dirPathPref = new DirPathPreference(dirPrefs, defaultDirPath);
      SharedPreferences selectedPrefs = (SharedPreferences) prefs.getValue();
      this.selectedDirPref = new SelectedDirPreference(selectedPrefs, defaultDirPath);
      SharedPreferences previousPrefs = (SharedPreferences) prefs.getValue();
      String emptyPath = PathUtils.addTrailingSeparator("");
      new PreviousDirPreference(previousPrefs, emptyPath);
      // This uses the StorageRoots' own context, not the context passed to this constructor.
      File filesDir = storageRoots.context.getFilesDir();
      this.filesDirPath = PathUtils.addTrailingSeparator(filesDir != null ? filesDir.getAbsolutePath() : null);
   }

   public final String getDirPath() {
      KProperty property = delegates[0];
      // Returns the value stored under the dirPath key with a trailing separator added, or the
      // Music default when nothing is stored.
      return this.dirPathPref.getValue(this, property).path;
   }

   public final String getEditPath() {
      // filesDirPath already went through addTrailingSeparator, so edit is appended directly. For
      // example, …/files/ becomes …/files/edit before the final separator is added.
      String editPath = this.filesDirPath + "edit";
      return PathUtils.addTrailingSeparator(editPath);
   }

   public final String getSelectedDirPath() {
      KProperty property = delegates[1];
      // Returns the value stored under the selectedDirPath key with a trailing separator added, or
      // the same Music default when nothing is stored.
      return this.selectedDirPref.getValue(this, property).path;
   }
}
