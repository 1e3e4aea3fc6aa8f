/*
 * Sits between a flow of data-store Preferences and its downstream collector. emit reads one key
 * through the shared DataStoreSettings and passes a non-null Boolean on. It returns the
 * downstream's result, so a suspension there passes straight through.
 */
package app.settings4;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Maps each stored Preferences to its keepScreenOn flag, false while unset, and emits it downstream. */
public final class KeepScreenOnCollector implements FlowCollector {
   public final FlowCollector downstream;
   public final DataStoreSettings settings;

   public KeepScreenOnCollector(FlowCollector downstream, DataStoreSettings settings) {
      this.downstream = downstream;
      this.settings = settings;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Preferences.get gives null for a key that was never written, hence the check below.
      Boolean flag = (Boolean) ((Preferences) value).get(this.settings.keepScreenOnKey);
      return this.downstream.emit(flag != null ? flag : Boolean.FALSE, continuation);
   }
}
