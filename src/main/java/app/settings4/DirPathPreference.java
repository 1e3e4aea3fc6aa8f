/*
 * Reads and writes a directory path as a FilePath in SharedPreferences, keyed by the name of the
 * delegated property. A read adds a trailing separator to a stored value and returns the default
 * unchanged when the key is absent.
 */
package app.settings4;

import android.content.SharedPreferences;

import app.recorder.path.PathUtils;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Path preference stored under the property's name. */
public final class DirPathPreference implements ReadWriteProperty<Object, FilePath> {
   public final String $default;
   public final SharedPreferences $prefs;

   public DirPathPreference(SharedPreferences prefs, String defaultPath) {
      this.$prefs = prefs;
      this.$default = defaultPath;
   }

   @Override
   public final FilePath getValue(Object thisRef, KProperty<?> property) {
      String name = property.getName();
      String stored = this.$prefs.getString(name, null);
      String path;
      if (stored != null) {
         // Normalizing on read means a value written without a trailing separator still comes back
         // with one.
         path = PathUtils.addTrailingSeparator(stored);
      } else {
         // The default is used as given, so the caller must supply it already terminated, as
         // StoragePathSettings does.
         path = this.$default;
      }

      return new FilePath(path);
   }

   @Override
   public final void setValue(Object thisRef, KProperty<?> property, FilePath value) {
      String path = value.path;
      SharedPreferences.Editor editor = this.$prefs.edit();
      String name = property.getName();
      // The path is written exactly as given. Normalization happens only on read.
      editor.putString(name, path);
      editor.apply();
   }
}
