/*
 * Implements a two-argument suspend lambda that serves as an edit block over DataStore
 * preferences. invoke builds a fresh copy bound to the MutablePreferences being edited and runs
 * its body. The body stores enabled under the settings' keepScreenOnKey. create carries settings
 * and enabled over to the copy and captures the preferences argument in value.
 */
package app.settings4;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Suspend block that writes the "keep screen on" flag into the edited preferences. */
public final class KeepScreenOnSetter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   /**
    * Set by create. invokeSuspend casts it to MutablePreferences, so it must be set before the
    * body runs.
    */
   public Object value;
   public final DataStoreSettings settings;

   public KeepScreenOnSetter(DataStoreSettings settings, boolean enabled, Continuation continuation) {
      super(2, continuation);
      this.settings = settings;
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      KeepScreenOnSetter setter = new KeepScreenOnSetter(this.settings, this.enabled, completion);
      setter.value = value;
      return setter;
   }

   @Override
   public final Object invoke(Object preferences, Object continuation) {
      KeepScreenOnSetter setter = (KeepScreenOnSetter) this.create((MutablePreferences) preferences, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so it finishes inside this call and Unit can be returned
      // directly.
      setter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume value carries a failure, before any write happens.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences) this.value).set(this.settings.keepScreenOnKey, this.enabled);
      return Unit.INSTANCE;
   }
}
