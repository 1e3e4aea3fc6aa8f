package app.base;

import app.availability.AvailabilityChecker;
import app.premium.RemoveAdsPurchase;
import app.purchase.PurchaseApplication;
import app.settings2.CommonPreferences;
import app.startup.AppStarter;
import app.startup.ContextInitializer;
import app.work.NoOpWorkerFactory;

import purchase.PurchaseStore;

/**
 * The editor's application base: holds the services that AudioEditorAppBase injects once, before
 * the base onCreate runs.
 */
public abstract class BaseApplication extends PurchaseApplication {
    public RemoveAdsPurchase removeAdsPurchase;
    public AppStarter appStarter;
    public ContextInitializer contextInitializer;
    public NoOpWorkerFactory startupHandler;
    public CommonPreferences commonPreferences;
    public PurchaseStore purchaseStore;
    public AvailabilityChecker availabilityChecker;
}
