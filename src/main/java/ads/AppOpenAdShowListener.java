package ads;

/**
 * Hears how a shown app-open ad ends; AppOpenAd2.show takes it.
 */
public interface AppOpenAdShowListener {
}
