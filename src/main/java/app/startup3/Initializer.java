package app.startup3;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * dependencies are created before create, whose result is cached per class.
 */
public interface Initializer {
  Object create(Context context) throws PackageManager.NameNotFoundException;

  List dependencies();
}
