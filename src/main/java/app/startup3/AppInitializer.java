/*
 * Creates Initializer components named in a metadata Bundle, each one once and after its
 * dependencies. getInstance lazily builds one shared instance holding the application context.
 * discoverAndInitialize keeps keys whose value equals the androidx_startup string and whose class
 * implements Initializer, then passes each to doInitialize. That method instantiates the class
 * reflectively, initializes its dependencies recursively, calls create and caches the result in
 * initialized. The initializing set shared across that recursion catches cycles.
 */
package app.startup3;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
  public AppInitializer(Context context) {
    appContext = context.getApplicationContext();
    initialized = new HashMap();
    discoveredClasses = new HashSet();
  }

  public final Context appContext;
  public final HashSet discoveredClasses;
  public final HashMap initialized;
  public static volatile AppInitializer sInstance;
  public static final Object LOCK = new Object();

  public static AppInitializer getInstance(Context context) {
    // The volatile field and the second null check inside the lock make concurrent first calls
    // build exactly one instance. Later calls skip the lock, and the context they pass is ignored.
    if (sInstance == null) {
      synchronized (LOCK) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  public final void discoverAndInitialize(Bundle metadata) {
    String auto = appContext.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        HashSet initializing = new HashSet();
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          if (auto.equals(value)) {
            Class<?> clazz = Class.forName(key);
            if (Initializer.class.isAssignableFrom(clazz)) {
              discoveredClasses.add(clazz);
            }
          }
        }
        Iterator iterator = discoveredClasses.iterator();
        while (iterator.hasNext()) {
          Class<?> clazz = (Class) iterator.next();
          this.doInitialize(clazz, initializing);
        }
      } catch (ClassNotFoundException e) {
        throw new StartupException(e);
      }
    }
  }

  public final Object doInitialize(Class clazz, HashSet initializing) {
    if (Trace.isEnabled()) {
      Trace.beginSection(clazz.getSimpleName());
    }
    try {
      // A class already in initializing is an ancestor on the current chain. If A depends on B and
      // B depends on A, the chain A, B reaches A again and throws here; the caller's catch then
      // wraps the error in StartupException.
      if (initializing.contains(clazz)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
        throw new IllegalStateException(message);
      }
      Object result;
      if (!initialized.containsKey(clazz)) {
        initializing.add(clazz);
        try {
          Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
          List dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            Iterator iterator = dependencies.iterator();
            while (iterator.hasNext()) {
              Class<?> dependency = (Class) iterator.next();
              if (!initialized.containsKey(dependency)) {
                doInitialize(dependency, initializing);
              }
            }
          }
          // create runs only after every dependency is in initialized. The class leaves
          // initializing only on success, which keeps it visible to later cycle checks.
          result = initializer.create(appContext);
          initializing.remove(clazz);
          initialized.put(clazz, result);
        } catch (Throwable e) {
          throw new StartupException(e);
        }
      } else {
        result = initialized.get(clazz);
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }

}
