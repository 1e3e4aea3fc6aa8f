package app.main.nav

/**
 * What the main screen is asked to do: drawer state, tab-corner animation and navigation.
 */
sealed interface MainScreenCommand

object OpenDrawer : MainScreenCommand

/** Holds the drawer closed while [isLocked]. */
class LockDrawer(val isLocked: Boolean) : MainScreenCommand

object ResetTabCorners : MainScreenCommand

object RestoreTabCorners : MainScreenCommand

object OpenDebugMenu : MainScreenCommand

object OpenSettings : MainScreenCommand

object OpenFeedback : MainScreenCommand

object OpenPrivacySettings : MainScreenCommand

object OpenAbout : MainScreenCommand

/** Opens the purchase screen for [placement]. */
class OpenPurchase(val placement: String) : MainScreenCommand

object UpdatePrivacyItem : MainScreenCommand
