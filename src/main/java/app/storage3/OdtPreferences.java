/*
 * Opens the private shared-preferences file "odt_storage" (mode 0) and pairs it with a new Storage
 * instance.
 */
package app.storage3;

import app.odt.Storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class OdtPreferences {
   public final SharedPreferences preferences;
   public final Storage storage;

   public OdtPreferences(Context context) {
      this.preferences = context.getSharedPreferences("odt_storage", 0);
      this.storage = new Storage();
   }
}
