package com.zenrolio.audio.editor.ui.main

import L1.a_2
import Z9.E_2
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import audiolist.AudioListStateAction
import backpress.addBackPressedCallback
import app.flow3.B_2
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.databinding.FragmentMainBinding
import com.zenrolio.audio.editor.ui.BaseActivity
import com.zenrolio.audio.editor.ui.MainActivityViewModel
import com.zenrolio.audio.editor.ui.ShowPrivacySettings
import com.zenrolio.audio.editor.ui.about.AboutFragment
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment
import com.zenrolio.audio.editor.ui.settings.SettingsFragment
import com.zenrolio.audio.editor.ui.settings.debug.DebugMenuActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.google.android.material.badge.BadgeDrawable
import common.NavigationController
import common.StudioViewModel
import app.feedback2.g
import inapp.InAppController
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.purchase.d_2
import navigation.ActivityScreen
import navigation.FragmentScreen
import purchase.PurchaseConfigFactory
import transition.ScreenTransition

/**
 * Hosts the editor and studio tab lists, the side drawer and the bottom navigation, and turns view
 * model commands into drawer, tab-corner and navigation actions.
 */
class MainFragment : Hilt_MainFragment(0) {

    private val binding: FragmentMainBinding by E_2.k0(this, BindingCreator(a_2(FragmentMainBinding::class.java)))

    private val mainViewModel: MainViewModel by viewModels()
    private val studioViewModel: StudioViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * The holder belongs to the fragment instance, so the tab state outlives view recreation. A
     * new instance gets its selection back from the saved bundle instead.
     */
    private val tabStateHolder = lazy(LazyThreadSafetyMode.NONE) { TabStateHolder() }

    private var tabNavigator: TabNavigator? = null

    @Inject
    lateinit var inAppController: InAppController

    @Inject
    lateinit var navigationController: NavigationController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the navigation controller has nothing to go back to, back closes the host activity.
        addBackPressedCallback {
            if (!navigationController.canGoBack()) {
                requireActivity().finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        o1.a_2.L(this, ScreenTransition())
        o1.a_2.M(this, ScreenTransition())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the corner animation before the navigator is dropped, so it cannot keep running
        // after the fragment is destroyed.
        tabNavigator?.run {
            nextTabCornerFraction.cancel()
        }
        tabNavigator = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated, where it takes priority over the holder's selection.
        outState.putSerializable(KEY_BOTTOM_NAVIGATION_SELECTED_ITEM, tabStateHolder.value.selectedItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabState = tabStateHolder.value
        tabState.fragmentManager = childFragmentManager
        tabState.onItemSelected = { selectedItem ->
            tabNavigator?.switchTab(selectedItem)
        }
        // Both tab lists are added once and kept in the child fragment manager
        if (tabState.editorFragment == null && tabState.studioFragment == null) {
            // commitNow instead of commit, because both fragments are looked up by tag right
            // after.
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container_list, EditFunctionListFragment::class.java, null, "EDITOR")
                .add(R.id.fragment_container_list, AudioListFragment::class.java, null, "STUDIO")
                .commitNow()
            tabState.editorFragment = childFragmentManager.findFragmentByTag("EDITOR") as EditFunctionListFragment
            tabState.studioFragment = childFragmentManager.findFragmentByTag("STUDIO") as AudioListFragment
        }

        // A saved selection wins over the holder's. Below API 33 the safe cast turns an unexpected
        // value into null, which falls back to the holder.
        val item = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(KEY_BOTTOM_NAVIGATION_SELECTED_ITEM, BottomNavigationItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(KEY_BOTTOM_NAVIGATION_SELECTED_ITEM) as? BottomNavigationItem
            }
        } ?: tabState.selectedItem
        // tabNavigator may not exist yet here, which is why the selection callback uses a safe
        // call.
        tabState.select(item)


        tabNavigator = TabNavigator(
            requireContext(),
            binding.mainContent.fragmentContainer,
            binding.mainContent.bottomNavigation,
            listOf(binding.mainContent.contentView)
        )

        val drawerLayout = binding.drawerLayout
        val items = listOf(
            O3.a_2.SOUND_RECORDER,
            O3.a_2.WATER_SORT_PUZZLE,
            O3.a_2.MAGNIFIER,
            O3.a_2.WOOD_BLOCK_PUZZLE,
            O3.a_2.TIMER,
            O3.a_2.BARCODE
        )
        val drawerItemListener = NavigationItemListener(this)
        drawerLayout.l()
        // Drawer content goes into the drawer layout's second child, which must still be empty.
        // Filling it twice fails fast.
        val drawerContainer = drawerLayout.getChildAt(1) as ViewGroup
        if (drawerContainer.childCount != 0) {
            throw IllegalStateException("Drawer container already has content")
        }
        // Without a view tree lifecycle owner the drawer is left empty.
        val drawerLifecycleOwner = drawerLayout.findViewTreeLifecycleOwner()
        if (drawerLifecycleOwner != null) {
            val drawerScope = drawerLifecycleOwner.lifecycleScope
            drawerScope.launchWhenStarted(O3.m_2(drawerLayout, items, drawerContainer, drawerItemListener, null))
        }

        val content = binding.mainContent
        // With a reselect listener set, reselecting the current tab does not trigger the selection
        // listener again.
        content.bottomNavigation.setOnItemReselectedListener { /* do nothing */ }
        content.bottomNavigation.setOnItemSelectedListener(NavigationItemListener(this))

        // Commands are handled only while the view is at least started, and collection ends with
        // the view's lifecycle.
        ActivityCommandFlow(activityViewModel.commands)
            .onEach(::handleCommand)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        MainCommandFlow(mainViewModel.commands)
            .onEach(::handleCommand)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        mainViewModel.isStudioBadgeVisible
            .onEach(::changeMyStudioBadgeVisibility)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        StudioAudioListFlow(studioViewModel.audioList)
            .onEach(AudioListStateAction(this))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Full-screen content is shown only while the view is resumed.
        B_2.g(studioViewModel.fullScreenContentFlow(), 500L)
            .onEach(FullScreenContentAction(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Creates the badge on first use and only toggles its visibility afterwards.
     */
    private fun changeMyStudioBadgeVisibility(isVisible: Boolean): BadgeDrawable {
        val badge = binding.mainContent.bottomNavigation.getOrCreateBadge(R.id.my_studio)
        badge.isVisible = isVisible
        return badge
    }

    private fun handleCommand(command: MainScreenCommand) {
        when (command) {
            is OpenDrawer -> {
                binding.drawerLayout.openDrawer(Gravity.LEFT)
            }

            is LockDrawer -> {
                // Locked means the drawer is held closed. Both sides get the same mode.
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

            is ResetTabCorners -> {
                tabNavigator?.apply {
                    nextTabCornerFraction.animateTo(0f)
                }
            }

            is RestoreTabCorners -> {
                tabNavigator?.apply {
                    // Animates back to the navigator's current corner fraction, undoing
                    // ResetTabCorners.
                    val fraction = currentTabCornerFraction.value
                    nextTabCornerFraction.animateTo(fraction)
                }
            }

            is OpenDebugMenu -> {
                navigator.commands.post(
                    ActivityScreen(Intent(null, null, requireContext(), DebugMenuActivity::class.java))
                )
            }

            is OpenSettings -> {
                navigator.commands.post(
                    FragmentScreen(SettingsFragment.newInstance())
                )
            }

            is OpenFeedback -> {
                g.b(FeedbackActivity.K, requireActivity())
            }

            is OpenPrivacySettings -> {
                activityViewModel.dispatch(ShowPrivacySettings)
            }

            is OpenAbout -> {
                navigator.commands.post(
                    FragmentScreen(AboutFragment.newInstance())
                )
            }

            is OpenPurchase -> {
                val placement = command.placement
                val controller = inAppController
                val activity = requireActivity()
                // Throws ClassCastException if the provider is not a PurchaseConfigFactory.
                val config = (controller.configProvider as PurchaseConfigFactory).create(placement)
                d_2.a(activity, config)
            }

            is UpdatePrivacyItem -> {
                updatePrivacyItemVisibility()
            }
        }
    }

    private fun updatePrivacyItemVisibility() {
        // The item exists only once the drawer content has been filled in; before that, nothing
        // changes.
        val privacyDrawerItem =
            binding.drawerLayout.findViewById<View>(R.id.privacy_drawer_item)
                ?: return

        // Requires the host activity to be a BaseActivity.
        privacyDrawerItem.isGone = !(requireActivity() as BaseActivity).isPrivacySettingsVisible()
    }

    private companion object {

        private const val KEY_BOTTOM_NAVIGATION_SELECTED_ITEM = "KEY_BOTTOM_NAVIGATION_SELECTED_ITEM"
    }
}
