package ads;

/**
 * Hears that an app-open ad load was requested; AppOpenAd2.loadAd takes it.
 */
public interface MenuItemListener {
}
