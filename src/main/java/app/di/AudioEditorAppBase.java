/*
 * Base of the application class. It creates the app-wide AppComponent lazily and fills the app's
 * injected fields in onCreate before the superclass's onCreate runs. The field values come from
 * component methods, from provider gets, and from objects built here over the application context.
 * Several objects are then also stored under a second field name that other parts of the app read.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import app.audio.AudioPreferences;
import app.availability.AvailabilityChecker;
import app.base.BaseApplication;
import app.mp3.stream.Logger2;
import app.premium.RemoveAdsPurchase;
import app.settings2.CommonPreferences;
import app.startup.AppStarter;
import app.startup.ContextInitializer;
import app.storage.files.PackageSettingsIntentProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.Preconditions;

import com.zenrolio.audio.editor.AudioEditorApp;

import purchase.PurchaseStore;

public abstract class AudioEditorAppBase extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * Guards against injecting twice if onCreate runs again on this instance.
   */
  public boolean injected = false;

  /**
   * The lambda runs when the manager first needs the component, and builds it over a context
   * module that wraps this application.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Fill the application's injected fields from the generated component
      AppInjector injector = (AppInjector) componentManager.generatedComponent();
      AudioEditorApp app = (AudioEditorApp) this;
      // This is the same object as injector, cast to AppComponent to reach the fields and methods
      // read below.
      AppComponent component = (AppComponent) injector;
      AvailabilityChecker purchaseStore = component.availabilityChecker();
      app.removeAdsPurchase = new RemoveAdsPurchase(purchaseStore);
      // A second availabilityChecker() call feeds a second RemoveAdsPurchase, so AppStarter does
      // not share the instance stored in removeAdsPurchase.
      AvailabilityChecker starterPurchaseStore = component.availabilityChecker();
      RemoveAdsPurchase starterPurchase = new RemoveAdsPurchase(starterPurchaseStore);
      AudioPreferences audioPreferences = (AudioPreferences) component.audioPreferences.get();
      Logger2 eventLogger = component.eventLogger.get();
      app.appStarter = new AppStarter(starterPurchase, audioPreferences, eventLogger);
      ApplicationContextModule contextModule = component.contextModule;
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      // Throws if the module returns a null context, before any field is built from it.
      Preconditions.checkNotNullFromProvides(context);
      app.contextInitializer = new ContextInitializer(context);
      app.startupHandler = component.startupHandler();
      app.commonPreferences = (CommonPreferences) component.commonPreferences.get();
      app.purchaseStore = component.purchaseStore();
      Context availabilityContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      Preconditions.checkNotNullFromProvides(availabilityContext);
      // A new AvailabilityChecker over the context, separate from the two that the component
      // returned above.
      app.availabilityChecker = new AvailabilityChecker(availabilityContext);
      // The same services fill the fields PurchaseApplication and the app itself read.
      app.purchaseConfigProvider = app.removeAdsPurchase;
      app.purchaseStorage = app.purchaseStore;
      app.inAppInHouseConfiguration = component.purchaseController.get();
      app.preferences = app.commonPreferences;
      app.themeInfoProvider = app.availabilityChecker;
      app.adsUnitIdProvider = component.adsConfigSource();
      // Reuses the context fetched for ContextInitializer.
      app.appStoreIntentProvider = new PackageSettingsIntentProvider(context);
    }
    // Runs only after every field has been set, so the superclass's onCreate sees them filled.
    super.onCreate();
  }
}
