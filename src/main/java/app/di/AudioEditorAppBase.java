package app.di;

import android.content.Context;

import app.audio.AudioPreferences;
import app.availability.AvailabilityChecker;
import app.base.BaseApplication;
import app.events.EventLogger;
import app.premium.RemoveAdsPurchase;
import app.settings.ContextHolder;
import app.settings2.CommonPreferences;
import app.startup.AppStarter;
import app.startup.ContextInitializer;

import appcontext.ContextModule;

import checks.FragmentExtensions;

import com.zenrolio.audio.editor.AudioEditorApp;

import generated.ComponentHolder;

import purchase.PurchaseStore;

/**
 * Application base that fills the app's injected fields once, before the superclass onCreate runs.
 */
public abstract class AudioEditorAppBase extends BaseApplication implements ComponentHolder {
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.h_2 componentManager =
      new dagger.hilt.android.internal.managers.h_2(new ContextHolder((Object) this));

  @Override
  public final Object component() {
    return componentManager.c();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to the first onCreate call, even if onCreate runs again.
    if (!injected) {
      injected = true;
      // Fill the application's injected fields from the generated component
      AppInjector injector = (AppInjector) componentManager.c();
      // Casts this to the concrete app class, so any other subclass fails here with
      // ClassCastException.
      AudioEditorApp app = (AudioEditorApp) this;
      AppComponent component = (AppComponent) injector;
      // purchaseStore() is called separately for each consumer. The app and the starter each get
      // their own RemoveAdsPurchase wrapper.
      PurchaseStore purchaseStore = component.purchaseStore();
      app.removeAdsPurchase = new RemoveAdsPurchase(purchaseStore);
      PurchaseStore starterPurchaseStore = component.purchaseStore();
      RemoveAdsPurchase starterPurchase = new RemoveAdsPurchase(starterPurchaseStore);
      AudioPreferences audioPreferences = (AudioPreferences) component.audioPreferences.get();
      EventLogger eventLogger = (EventLogger) component.eventLogger.get();
      app.appStarter = new AppStarter(starterPurchase, audioPreferences, eventLogger);
      ContextModule contextModule = component.contextModule;
      Context context = contextModule.context;
      FragmentExtensions.checkNotNull(context);
      app.contextInitializer = new ContextInitializer(context);
      app.startupHandler = component.startupHandler();
      app.commonPreferences = (CommonPreferences) component.commonPreferences.get();
      app.purchaseStore = component.purchaseStore();
      Context availabilityContext = contextModule.context;
      FragmentExtensions.checkNotNull(availabilityContext);
      app.availabilityChecker = new AvailabilityChecker(availabilityContext);
    }
    // Fields are filled before super.onCreate runs, so code reached from the base onCreate already
    // sees them.
    super.onCreate();
  }
}
