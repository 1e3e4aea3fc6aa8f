/*
 * Sets up a preferences DataStore named audio_editor_datastore and exposes two boolean settings as
 * flows. Each flow wraps the DataStore's data stream in a mapping flow, NewAudioFlow or
 * KeepScreenOnFlow, which receives this object so its collector can reach the matching key. flowOn
 * then moves that upstream work onto the dispatcher taken from the injected dispatchers. The
 * DataStore comes from a property delegate addressed through the static property reference, and
 * its scope runs on the IO dispatcher under a SupervisorJob, so one failed child does not cancel
 * the others.
 */
package app.settings4;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import java.util.Collections;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Manages settings stored in a preferences DataStore.
 *
 * @param context The application context.
 * @param dispatchers The application dispatchers.
 */
public final class DataStoreSettings {
   /**
    * Holds the single dataStore property reference that getDataStore passes to the delegate.
    */
   public static final KProperty[] delegates;
   public final Context context;
   public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore$delegate;
   public final Preferences.Key<Boolean> hasNewAudioKey;
   public final Preferences.Key<Boolean> keepScreenOnKey;
   public final Flow hasNewAudioFlow;
   public final Flow keepScreenOnFlow;
   public final AppDispatchers dispatchers;

   static {
      KProperty dataStoreProperty = Reflection.property1(new PropertyReference1Impl(DataStoreSettings.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
      delegates = new KProperty[]{dataStoreProperty};
      new SettingsMarker(null);
   }

   public DataStoreSettings(Context context, AppDispatchers dispatchers) {
      this.context = context;
      this.dispatchers = dispatchers;
      // Default corruption handler, migrations and scope
      this.dataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("audio_editor_datastore", null,
            ctx -> Collections.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
      // These keys are shared with the collectors and the setter lambdas. Renaming one leaves
      // values saved earlier under the old name.
      this.hasNewAudioKey = PreferencesKeys.booleanKey("keyHasNewAudio");
      this.keepScreenOnKey = PreferencesKeys.booleanKey("keyKeepScreenOn");
      // Nothing is read here. The flows only describe the pipeline, and DataStore reads start when
      // a flow is collected.
      Flow<Preferences> data = getDataStore(context).getData();
      NewAudioFlow newAudioFlow = new NewAudioFlow(data, this);
      // Requires the SessionStateHolder implementation; any other AppDispatchers type throws
      // ClassCastException here.
      CoroutineDispatcher dispatcher = ((SessionStateHolder) dispatchers).dispatcher;
      // flowOn affects only the upstream, so DataStore reads and the mapping run on this
      // dispatcher while the downstream collector keeps its own context.
      this.hasNewAudioFlow = FlowKt.flowOn(newAudioFlow, dispatcher);
      Flow<Preferences> screenOnData = getDataStore(context).getData();
      this.keepScreenOnFlow = FlowKt.flowOn(new KeepScreenOnFlow(screenOnData, this), dispatcher);
   }

   /**
    * The delegate creates the DataStore on first access and returns that same instance afterwards.
    * The context is the delegate's receiver.
    */
   public final DataStore<Preferences> getDataStore(Context context) {
      KProperty property = delegates[0];
      return this.dataStore$delegate.getValue(context, property);
   }
}
