/*
 * Collects debug-menu entries and debug settings in one singleton. Entries are grouped per
 * MenuCategory in a sorted map through the addItem and addTitledItem overloads, and each overload
 * returns the created item so callers can keep it. Each setting is a menu item built from a
 * preference key and a value read from SharedPreferences when the object initializes, and a Kotlin
 * property delegates to that item. When nothing is stored, the enabled flag falls back to whether
 * the installed package's signing certificate SHA-1 matches expectedCertHash, so that field must
 * initialize first. A helper hashes the device's Android ID to uppercase hex.
 */
package app.debug.menu

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.provider.Settings
import com.zenrolio.foundation.android.ApplicationDelegateBase
import platform.SharedPreferencesStorage
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.TreeMap
import kotlin.reflect.KProperty

object DebugMenu {
    /**
     * Shared category instances. sections identifies keys by compareTo, so callers pass these same
     * objects to place entries in one section.
     */
    @JvmField val adsCategory: MenuCategory = MenuCategory("Ads", null, true)
    @JvmField val noCategory: MenuCategory = MenuCategory("_no_category_", null, false)
    @JvmField val loggingCategory: MenuCategory = MenuCategory("Logging", null, false)
    @JvmField val localizationCategory: MenuCategory = MenuCategory("Localization", null, false)
    @JvmField val performanceCategory: MenuCategory = MenuCategory("Performance", null, false)
    @JvmField val remoteConfigCategory: MenuCategory = MenuCategory("Remote config", null, false)
    @JvmField val copyTokensCategory: MenuCategory = MenuCategory("Copy different tokens", null, true)
    @JvmField val purchasesCategory: MenuCategory = MenuCategory("Purchases", null, true)
    /** Listeners registered by the drawer's debug items while they are attached. */
    @JvmField val items: MutableList<Any> = mutableListOf()
    @JvmField val shortKey = byteArrayOf(0x00, 0x00, 0x00, 0x00)
    /**
     * Twenty-byte SHA-1 digest that isCertValid compares with the digest of the installed
     * package's signing certificate. It is declared above isEnabledSetting because that
     * initializer reads it through isCertValid, and object properties initialize in declaration
     * order.
     */
    @JvmField val expectedCertHash = byteArrayOf(0x3e, 0xb5.toByte(), 0x93.toByte(), 0x94.toByte(), 0xb4.toByte(), 0x74, 0x94.toByte(), 0x4f, 0xae.toByte(), 0x95.toByte(), 0x43, 0x9f.toByte(), 0xb2.toByte(), 0x38, 0x3e, 0xe7.toByte(), 0xeb.toByte(), 0x42, 0xa9.toByte(), 0x73)

    /**
     * With no comparator, the TreeMap orders categories by MenuCategory's natural ordering, so
     * sections iterate in compareTo order rather than insertion order.
     */
    @JvmField val sections = TreeMap<MenuCategory, MutableList<DebugMenuEntry>>()
    /**
     * Private alias that returns the same map, used by the add methods.
     */
    private val sectionsByCategory get() = sections
    @JvmField val pwdSetting = ActionMenuItem("DEBUG_MENU_PRIVATE_TEXT", null, SharedPreferencesStorage.getPreferences().getString("DEBUG_MENU_PRIVATE_TEXT", "") as String)
    /**
     * Reads and writes of pwd go through pwdSetting's delegate operators, and the item starts from
     * the preference value read at initialization.
     */
    var pwd: String by pwdSetting

    @JvmStatic
    fun getAndroidIdHash(): String {
        // Settings.Secure.getString returns null when the value is missing, and the !! below then
        // throws NullPointerException.
        val androidId = Settings.Secure.getString(ApplicationDelegateBase.getInstance().contentResolver, "android_id")
        val digest = MessageDigest.getInstance("MD5")
        // MD5 yields 16 bytes, and each byte becomes two hex characters, so the result is always
        // 32 characters long.
        with(digest.digest(androidId!!.toByteArray(Charset.forName("UTF-8"))))
        {
            val sb = StringBuilder()
            for (b in this) {
                // OR-ing 256 forces a three-digit hex string, so substring(1, 3) keeps exactly two
                // digits, including a leading zero. For example, byte 0x0A gives 0x10A, "10a",
                // then "0a", and byte -1 masks to 0xFF, gives 0x1FF, "1ff", then "ff".
                sb.append(Integer.toHexString(b.toInt() and 0xFF or 256).substring(1, 3))
            }
            return sb.toString().uppercase(Locale.getDefault())
        }
    }

    @JvmStatic
    fun addItem(
        category: MenuCategory,
        title: String?,
        key: String?,
        onValueChanged: ValueChangeListener? = null
    ): SwitchItem {
        // Delegates with a null summary, so both overloads store their items the same way.
        return addItem(category, title, null, key, onValueChanged)
    }

    @JvmStatic
    fun addItem(
        category: MenuCategory,
        title: String?,
        summary: String?,
        key: String?,
        onValueChanged: ValueChangeListener?
    ): SwitchItem {
        // getOrPut creates the category's list on its first entry and later calls append to it.
        // Adding the same title or key twice yields two separate entries.
        val items = sectionsByCategory.getOrPut(category) { mutableListOf() }
        val item = SwitchItem(title, summary, key, onValueChanged)
        items.add(item)
        return item
    }

    @JvmStatic
    @JvmOverloads
    fun addTitledItem(category: MenuCategory, title: String, summary: String? = null, action: PreferenceClickListener? = null): TextItem {
        val items = sectionsByCategory.getOrPut(category) { mutableListOf() }
        val item = TextItem(title, summary, action)
        items.add(item)
        return item
    }

    /** addItem without a summary, for Java callers that pass the default-argument mask. */
    @JvmStatic
    fun addKeyedItem(category: MenuCategory, title: String?, key: String?, onValueChanged: ValueChangeListener?, mask: Int): SwitchItem =
        addItem(category, title, null, key, onValueChanged)

    /** addTitledItem, for Java callers that pass the default-argument mask. */
    @JvmStatic
    fun addSimpleItem(category: MenuCategory, title: String, summary: String?, action: PreferenceClickListener?, mask: Int): TextItem =
        addTitledItem(category, title, summary, action)

    /**
     * Only the first signature is hashed, over the certificate's encoding from getEncoded. The
     * three caught exceptions return null, but a null or empty signatures array is outside the
     * catch and throws from this method.
     */
    private fun getCertificateSHA1Fingerprint(context: Context): ByteArray? {
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signature: Signature = packageInfo.signatures!![0]
            val `is`: InputStream = ByteArrayInputStream(signature.toByteArray())
            val cf = CertificateFactory.getInstance("X509")
            val X509Cert = cf.generateCertificate(`is`) as X509Certificate
            val md = MessageDigest.getInstance("SHA1")
            return md.digest(X509Cert.getEncoded())
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        } catch (e: CertificateException) {
            return null
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
    }

    // True when the installed app is signed with the expected certificate
    private val isCertValid: Boolean
        get() {
            // contentEquals is false when the fingerprint is null, so any caught lookup failure
            // makes the certificate count as not matching.
            return expectedCertHash.contentEquals(getCertificateSHA1Fingerprint(ApplicationDelegateBase.getInstance()))
        }

    /**
     * getBoolean evaluates its default argument eagerly, so the certificate check runs on every
     * initialization even when a value is stored. A stored value then takes precedence over the
     * certificate result.
     */
    @JvmField val isEnabledSetting = ChoiceMenuItem("PREF_DEBUG_MENU_IS_ENABLED",
        null, SharedPreferencesStorage.getPreferences().getBoolean("PREF_DEBUG_MENU_IS_ENABLED", isCertValid))
    val isEnabled: Boolean by isEnabledSetting
    /**
     * The settings below share one pattern: a preference key, a null summary and a stored boolean
     * that defaults to false, with a read-only property delegating to the item.
     */
    @JvmField val eventsToastSetting = NumberMenuItem("PREF_DEBUG_MENU_EVENTS_TOAST",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("PREF_DEBUG_MENU_EVENTS_TOAST", false))
    val isEventsToastEnabled: Boolean by eventsToastSetting
    @JvmField val startupToastSetting = TextMenuItem("PREF_DEBUG_MENU_STARTUP_TOAST",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("PREF_DEBUG_MENU_STARTUP_TOAST", false))
    val isStartupToastEnabled: Boolean by startupToastSetting
    @JvmField val startupAdsSetting = ListMenuItem("PREF_DEBUG_MENU_STARTUP_ADS",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("PREF_DEBUG_MENU_STARTUP_ADS", false))
    val isAdsStackStartupToastEnabled: Boolean by startupAdsSetting
    @JvmField val testBannerAdsSetting = RangeMenuItem("DEBUG_MENU_TEST_BANNER_ADS",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("DEBUG_MENU_TEST_BANNER_ADS", false))
    val isTestBannerAds: Boolean by testBannerAdsSetting
    @JvmField val testInterstitialAdsSetting = ColorMenuItem("DEBUG_MENU_TEST_INTERSTITIAL_ADS",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("DEBUG_MENU_TEST_INTERSTITIAL_ADS", false))
    val isTestInterstitialAds: Boolean by testInterstitialAdsSetting
    @JvmField val testRewardedAdsSetting = DateMenuItem("DEBUG_MENU_TEST_REWARDED_ADS",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("DEBUG_MENU_TEST_REWARDED_ADS", false))
    val isTestRewardedAds: Boolean by testRewardedAdsSetting
    @JvmField val testNativeAdsSetting = TimeMenuItem("DEBUG_MENU_TEST_NATIVE_ADS",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("DEBUG_MENU_TEST_NATIVE_ADS", false))
    val isTestNativeAds: Boolean by testNativeAdsSetting
    @JvmField val testAppOpenAdsSetting = ToggleMenuItem("DEBUG_MENU_TEST_APPOPEN_ADS",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("DEBUG_MENU_TEST_APPOPEN_ADS", false))
    val isTestAppOpenAds: Boolean by testAppOpenAdsSetting
    @JvmField val testLanviTecBannerSetting = ExpandMenuItem("DEBUG_MENU_TEST_LANVITEC_BANNER_ADS",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("DEBUG_MENU_TEST_LANVITEC_BANNER_ADS", false))
    val isTestLanviTecBanner: Boolean by testLanviTecBannerSetting
    @JvmField val blackFridayEmulatedSetting = LinkMenuItem("DEBUG_MENU_BLACK_FRIDAY_EMULATED",
        null,
        SharedPreferencesStorage.getPreferences().getBoolean("DEBUG_MENU_BLACK_FRIDAY_EMULATED", false))
    val isBlackFridayEmulated: Boolean by blackFridayEmulatedSetting

    /** The delegated properties above, in declaration order (index 0 is pwd). */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(
        DebugMenu::pwd, DebugMenu::isEnabled, DebugMenu::isEventsToastEnabled, DebugMenu::isStartupToastEnabled,
        DebugMenu::isAdsStackStartupToastEnabled, DebugMenu::isTestBannerAds, DebugMenu::isTestInterstitialAds,
        DebugMenu::isTestRewardedAds, DebugMenu::isTestNativeAds, DebugMenu::isTestAppOpenAds,
        DebugMenu::isTestLanviTecBanner, DebugMenu::isBlackFridayEmulated,
    )

    /**
     * Java-facing static accessor that reads isEnabled through its delegate on each call instead
     * of caching the value.
     */
    @JvmStatic
    fun isDebugMenuEnabled(): Boolean = isEnabled
}
