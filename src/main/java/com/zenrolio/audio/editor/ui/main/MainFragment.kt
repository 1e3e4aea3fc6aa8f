/*
 * Hosts the main screen: a drawer layout around a bottom navigation bar that switches between an
 * editor tab and a studio tab, both kept as child fragments. For each view, onViewCreated adds or
 * finds the two tab fragments, restores the selected tab, inflates the drawer menu and starts
 * lifecycle-bound collectors. Commands come from three view models. Navigation targets are first
 * mapped by handleNavigationTarget into MainScreenCommand values, and handleCommand turns each one
 * into a drawer change, a navigation channel send, an activity call or a purchase. The selected
 * tab survives recreation through the saved-state bundle under one key.
 */
package com.zenrolio.audio.editor.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.feedback2.FeedbackLauncher
import app.main.nav.AboutClickAction
import app.main.nav.AboutCommand
import app.main.nav.BottomNavigationController
import app.main.nav.BottomNavigationListener
import app.main.nav.DataStoreViewModel
import app.main.nav.DebugMenuCommand
import app.main.nav.FeedbackClickAction
import app.main.nav.FeedbackCommand
import app.main.nav.LockDrawer
import app.main.nav.MainScreenCommand
import app.main.nav.NavigateToPurchase
import app.main.nav.NavigationTarget
import app.main.nav.OpenAbout
import app.main.nav.OpenDebugMenu
import app.main.nav.OpenDrawer
import app.main.nav.OpenDrawerCommand
import app.main.nav.OpenFeedback
import app.main.nav.OpenPrivacySettings
import app.main.nav.OpenPurchase
import app.main.nav.OpenSettings
import app.main.nav.PaywallOpenAction
import app.main.nav.PrivacyClickAction
import app.main.nav.PromoDialogAction
import app.main.nav.ResetTabCorners
import app.main.nav.RestoreTabCorners
import app.main.nav.SettingsClickAction
import app.main.nav.SettingsCommand
import app.main.nav.ToggleDestination
import app.main.nav.UpdatePrivacyItem
import app.main.nav.ViewLoadedCommand
import app.premium.RemoveAdsPurchase
import app.purchase.PurchaseLauncher
import app.ui.ActivityViewModel
import app.ui.compat.FragmentViewCompatKt.Companion.addBackPressedCallback
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.databinding.FragmentMainBinding
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.editor.ui.about.AboutFragment
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment
import com.zenrolio.audio.editor.ui.settings.SettingsFragment
import com.zenrolio.audio.editor.ui.settings.debug.DebugMenuActivity
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.transition.MaterialSharedAxis
import inapp.InAppController
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.ContainerPlacement
import navigation.NavigationChannel
import navigation.ShowFragmentCommand
import navigation.StartActivityCommand
import promo.PromoController
import promo.PromoDialogPresenter

/**
 * Opting in to FlowPreview covers the debounce applied to the promo flow in onViewCreated.
 */
@OptIn(FlowPreview::class)
class MainFragment : Hilt_MainFragment(0) {

    /**
     * Binds the current view on every access, so it works only while the view exists; outside that
     * window requireView throws IllegalStateException.
     */
    val binding: FragmentMainBinding
        get() = FragmentMainBinding.bind(requireView())

    val mainViewModel: DataStoreViewModel by viewModels()
    /**
     * Typed as PromoController. promoController below returns this same instance, and
     * onViewCreated collects its command flow and its remove-ads promo flow.
     */
    val studioViewModel: PromoController by viewModels()
    /**
     * Activity-scoped, so the same channel instance is shared with the host activity and its other
     * fragments.
     */
    val navigationChannel: NavigationChannel by activityViewModels()
    private val activityViewModel: ActivityViewModel by activityViewModels()

    val promoController: PromoController
        get() = studioViewModel

    /**
     * Created on first use without synchronization. It lives as long as the fragment instance, so
     * its tab fragment references carry over when the view is recreated.
     */
    private val tabStateHolder = lazy(LazyThreadSafetyMode.NONE) { BottomNavigationController() }

    val bottomNavigationController: BottomNavigationController
        get() = tabStateHolder.value

    @JvmField
    var inAppController: InAppController? = null

    @JvmField
    var promoDialogController: PromoDialogPresenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back closes the open left drawer first. Otherwise the callback disables itself and
        // re-dispatches back, so the next enabled handler receives it; without disabling first,
        // the re-dispatch would reach this callback again.
        addBackPressedCallback {
            if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT)
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same key in onViewCreated, so the same tab is reselected after
        // recreation.
        outState.putSerializable(KEY_BOTTOM_NAVIGATION_SELECTED_ITEM, tabStateHolder.value.selectedItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reassigned on each onViewCreated. Every selection logs one event: EDITOR logs
        // EditorTabClick, and any other item logs MyStudioTabClick.
        val tabState = tabStateHolder.value
        tabState.fragmentManager = childFragmentManager
        tabState.itemSelectedListener = { selectedItem: Any? ->
            mainViewModel.logger.logEvent(
                if (selectedItem == BottomNavigationItem.EDITOR) "EditorTabClick" else "MyStudioTabClick"
            )
        }
        // Both tab lists are added once and kept in the child fragment manager
        if (tabState.editorFragment == null && tabState.audioListFragment == null) {
            // commitNow instead of commit, because both fragments are looked up by tag right
            // after.
            // After a restore the child fragment manager already holds both fragments.
            if (childFragmentManager.findFragmentByTag("EDITOR") == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.fragment_container_list, EditFunctionListFragment::class.java, null, "EDITOR")
                    .add(R.id.fragment_container_list, AudioListFragment::class.java, null, "STUDIO")
                    .commitNow()
            }
            // Hard casts: the tags EDITOR and STUDIO must hold exactly these two fragment types,
            // as the add call above sets up.
            tabState.editorFragment = childFragmentManager.findFragmentByTag("EDITOR") as EditFunctionListFragment
            tabState.audioListFragment = childFragmentManager.findFragmentByTag("STUDIO") as AudioListFragment
        }

        // A restored tab wins over the controller's current one. Below API 33, as? turns a missing
        // or wrong-typed value into null, and any null falls back to tabState.selectedItem.
        val item = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(KEY_BOTTOM_NAVIGATION_SELECTED_ITEM, BottomNavigationItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(KEY_BOTTOM_NAVIGATION_SELECTED_ITEM) as? BottomNavigationItem
            }
        } ?: tabState.selectedItem
        tabState.selectNavigationItem(item)

        val drawerLayout = binding.drawerLayout
        // The drawer menu goes into the second child of the drawer layout. The check makes a
        // second inflate into it fail loudly instead of stacking duplicate menus.
        val drawerContainer = drawerLayout.getChildAt(1) as ViewGroup
        if (drawerContainer.childCount != 0) {
            throw IllegalStateException("Drawer container already has content")
        }
        LayoutInflater.from(drawerContainer.context)
            .inflate(R.layout.fragment_main_drawer_content, drawerContainer, true)
        onDrawerItemClick(drawerContainer, R.id.settings_drawer_item) { SettingsClickAction(this, null) }
        onDrawerItemClick(drawerContainer, R.id.feedback_drawer_item) { FeedbackClickAction(this, null) }
        onDrawerItemClick(drawerContainer, R.id.privacy_drawer_item) { PrivacyClickAction(this, null) }
        onDrawerItemClick(drawerContainer, R.id.about_drawer_item) { AboutClickAction(this, null) }
        onDrawerItemClick(drawerContainer, R.id.debug_drawer_item) { PaywallOpenAction(this, null) }
        // Runs after the inflate so the privacy item exists.
        updatePrivacyItemVisibility()

        val content = binding.content
        // Tapping the already selected tab does nothing, so only a change of tab reaches
        // BottomNavigationListener.
        content.bottomNavView.setOnItemReselectedListener { /* do nothing */ }
        content.bottomNavView.setOnItemSelectedListener(BottomNavigationListener(this))

        // Commands are handled only while the view is at least started, and collection ends with
        // the view's lifecycle.
        // A tab's menu button asks the activity view model to open the drawer.
        activityViewModel.commandFlow
            .filterIsInstance<OpenDrawerCommand>()
            .onEach { handleCommand(OpenDrawer) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Both view models feed NavigationTarget values into the same handler; other values on
        // these flows are filtered out.
        mainViewModel.commandFlow
            .filterIsInstance<NavigationTarget>()
            .onEach(::handleNavigationTarget)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        studioViewModel.commandFlow
            .filterIsInstance<NavigationTarget>()
            .onEach(::handleNavigationTarget)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each settings value must be a Boolean or the cast throws. true shows the My Studio badge
        // and false hides it.
        mainViewModel.settingsFlow
            .onEach { changeMyStudioBadgeVisibility(it as Boolean) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Promo dialogs are shown only while the view is resumed.
        val showPromo = PromoDialogAction(this, null)
        // debounce passes a promo only after 500 ms with no newer one. For example, promos emitted
        // at 0 ms and 200 ms yield only the second, at about 700 ms.
        studioViewModel.removeAdsPromoFlow
            .debounce(500L)
            .onEach { promo -> (showPromo as (Any?, Any?) -> Any?).invoke(promo, null) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each tap on the drawer item runs a fresh click action in the view's scope.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onDrawerItemClick(drawer: View, id: Int, action: () -> Any) {
        // A missing id leaves that item without a listener instead of failing. The action is built
        // on each tap and invoked with Unit and null inside a coroutine tied to the view, so
        // destroying the view cancels it.
        drawer.findViewById<View>(id)?.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { (action() as (Any?, Any?) -> Any?).invoke(Unit, null) }
        }
    }

    private fun changeMyStudioBadgeVisibility(isVisible: Boolean): BadgeDrawable {
        // getOrCreateBadge creates the badge on the first call and returns the same one
        // afterwards; hiding only toggles its visibility.
        val badge = binding.content.bottomNavView.getOrCreateBadge(R.id.my_studio)
        badge.isVisible = isVisible
        return badge
    }

    /**
     * Turns a drawer or promo command of the view models into the screen command it stands for.
     */
    fun handleNavigationTarget(target: NavigationTarget) {
        // Any other target is ignored. ToggleDestination passes its isEnabled value unchanged as
        // the LockDrawer flag.
        when (target) {
            is SettingsCommand -> handleCommand(OpenSettings)
            is AboutCommand -> handleCommand(OpenAbout)
            is FeedbackCommand -> handleCommand(OpenFeedback)
            is DebugMenuCommand -> handleCommand(OpenDebugMenu)
            is ViewLoadedCommand -> handleCommand(OpenPrivacySettings)
            is NavigateToPurchase -> handleCommand(OpenPurchase(target.placement))
            is ToggleDestination -> handleCommand(LockDrawer(target.isEnabled))
            else -> {}
        }
    }

    /**
     * Receives commands from drawer taps, from view model flows and from the activity's
     * open-drawer request. Cases that use binding need the view to exist.
     */
    fun handleCommand(command: MainScreenCommand) {
        when (command) {
            is OpenDrawer -> {
                binding.drawerLayout.openDrawer(Gravity.LEFT)
            }

            is LockDrawer -> {
                // true keeps both drawers closed and blocks swipe-opening; false unlocks them.
                // Example: ToggleDestination with isEnabled true arrives as LockDrawer(true) and
                // sets LOCK_MODE_LOCKED_CLOSED on both sides.
                val lockMode = if (command.isLocked) {
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                } else {
                    DrawerLayout.LOCK_MODE_UNLOCKED
                }

                binding.drawerLayout.apply {
                    setDrawerLockMode(lockMode, Gravity.LEFT)
                    setDrawerLockMode(lockMode, Gravity.RIGHT)
                }
            }

            is ResetTabCorners, is RestoreTabCorners -> {}

            is OpenDebugMenu -> {
                // trySend hands the command over without suspending, so this handler stays a plain
                // function. The intent has a null action and null data and names DebugMenuActivity
                // directly.
                navigationChannel.commands.trySend(
                    StartActivityCommand(Intent(null, null, requireContext(), DebugMenuActivity::class.java))
                )
            }

            is OpenSettings -> {
                // A new SettingsFragment instance is created for each command.
                navigationChannel.commands.trySend(
                    ShowFragmentCommand(SettingsFragment(), ContainerPlacement.instance, false)
                )
            }

            is OpenFeedback -> {
                // Feedback opens directly on the activity, not through the navigation channel.
                FeedbackLauncher.showFeedback(requireActivity())
            }

            is OpenPrivacySettings -> {
                (requireActivity() as MainActivity).showPrivacySettings()
            }

            is OpenAbout -> {
                navigationChannel.commands.trySend(
                    ShowFragmentCommand(AboutFragment(), ContainerPlacement.instance, false)
                )
            }

            is OpenPurchase -> {
                val placement = command.placement
                // With no InAppController set, the purchase request is dropped.
                val controller = inAppController ?: return
                val activity = requireActivity()
                // Throws ClassCastException if the source is not the remove-ads purchase.
                val config = (controller.purchaseConfigProvider as RemoveAdsPurchase).createPurchaseConfig(placement)
                PurchaseLauncher.startPurchase(activity, config)
            }

            is UpdatePrivacyItem -> {
                updatePrivacyItemVisibility()
            }
        }
    }

    /**
     * Called once after the drawer is inflated and again for each UpdatePrivacyItem command.
     * Nothing changes if the drawer has no privacy item.
     */
    private fun updatePrivacyItemVisibility() {
        val privacyDrawerItem =
            binding.drawerLayout.findViewById<View>(R.id.privacy_drawer_item)
                ?: return

        // Requires the host activity to be the launcher.
        privacyDrawerItem.isGone = !(requireActivity() as MainActivity).isPrivacySettingsVisible()
    }

    private companion object {

        /**
         * The same key writes the selection in onSaveInstanceState and reads it in onViewCreated.
         */
        private const val KEY_BOTTOM_NAVIGATION_SELECTED_ITEM = "KEY_BOTTOM_NAVIGATION_SELECTED_ITEM"
    }
}
