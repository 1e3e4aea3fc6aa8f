/*
 * Runs one of many small handlers, chosen by the integer kind, passing each the stored target and
 * the value of the current call after casting both to the types that handler expects. The handlers
 * route back presses in several screens, update list selections, clear job references, add
 * analytics event parameters, report consent failures, format type projections and animate view
 * heights. Kind and target are fixed at construction, so one instance always runs the same branch,
 * while the value changes per call. Most branches return Unit, and a few return a string or an
 * object built from the value. A target or value of the wrong type makes the cast throw.
 */
package app.audio.handlers

import android.animation.ValueAnimator
import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.EventBuilder
import app.analytics.model.Event
import app.analytics.model.EventParam
import app.analytics.properties.UserProperties
import app.audio.list.AudioListViewModel
import app.audio.model.AudioItem
import app.consent.ConsentEvaluator
import app.consent.ConsentState
import app.consent.presentation.ConsentPresenter
import app.audio.AppDispatchers
import app.debug.menu.DebugMenu
import app.editor.EditorController
import app.events.EventBus
import app.loading.LoadingController
import app.menu.DrawerMenuAdapter
import app.menu.model.DrawerMenuItem
import app.os.mainThreadLooper
import app.receivers.EventReceiver
import app.scheduling.AutoScheduler
import app.studio.ChooseAudioStudioViewModel
import app.studio.list.StudioListViewModel
import app.tasks.TaskRunner
import app.ui.animation.EaseInterpolator
import app.ui.compat.copyToClipboard
import app.ui.compat.dispatchOnBackPressed
import app.ui.player.SeekState
import app.ui.resize.ContentResize
import app.ui.resize.ContentResizeHandler
import app.ui.resize.ResizeAnimation
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.about.AboutFragment
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.choose.studio.ChooseAudioStudioFragment
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import com.zenrolio.audio.editor.ui.settings.PreferenceFragment
import com.zenrolio.audio.editor.ui.settings.SettingsFragment
import com.zenrolio.audio.feature.resources.used.ResourcesUsedFragment
import com.zenrolio.foundation.advertising.inhouse.variant.internal.BlackFridayBannerDrawingModel
import com.zenrolio.foundation.advertising.inhouse.variant.internal.BlackFridayBannerParams
import com.zenrolio.foundation.android.userinteraction.faq.screen.main.MainFragment
import com.zenrolio.foundation.android.userinteraction.faq.view.HowToItemView
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.recorder.commons.ui.base.BaseFragment
import com.google.android.ump.FormError
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToInt
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch

/**
 * Runs one of several small actions on [target], selected by [kind].
 */
class ActionCallback(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each cast is unchecked against the chosen kind, so the caller must pair kind, target and
     * value consistently or the call fails at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = value as LifecycleOwner
                val fragment = target as PreferenceFragment
                // Reloads the preferences held by the fragment's view model each time the callback
                // fires.
                fragment.viewModel.preferences.refresh()
                return Unit
            }
            1 -> {
                val window = value as View
                val dialog = target as SettingsFragment
                // Navigates one step up from the settings screen through its binding.
                dialog.binding.navigateUp()
                return Unit
            }
            2 -> {
                val key = value
                // Renders one element for a collection's string form; an element that is the
                // collection itself prints as a fixed marker, so building the string cannot
                // recurse without end.
                return if (key === target) "(this Collection)" else key.toString()
            }
            3 -> {
                val data = value as ContentResize
                val root = (target as ContentResizeHandler).contentView
                val layoutParams = root.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                data.apply {
                    // Snaps the view back to its pre-resize height first, so the animation starts
                    // from that size rather than from whatever height layout had already applied.
                    layoutParams.height = contentHeightBeforeResize
                }
                root.layoutParams = layoutParams

                // One shared animator serves all resizes: the running one is cancelled before it
                // is replaced, so two animations never write heights to views at the same time.
                ResizeAnimation.defaultAnimator.cancel()
                // Animates from the old height to the new one, e.g. 800 to 500 over 300 ms with
                // easing, writing each intermediate value back as the layout height.
                ResizeAnimation.defaultAnimator = ValueAnimator.ofInt(
                    data.contentHeightBeforeResize,
                    data.contentHeight
                ).apply {
                    interpolator = EaseInterpolator()
                    duration = 300L
                    addUpdateListener { animation ->
                        root.layoutParams = root.layoutParams.apply { height = animation.animatedValue as Int }
                    }
                }
                ResizeAnimation.defaultAnimator.start()
                return Unit
            }
            4 -> {
                val window = value as View
                val dialog = target as ResourcesUsedFragment
                // Navigates one step up from the resources-used screen through its binding.
                dialog.binding.navigateUp()
                return Unit
            }
            5 -> {
                val error = value as FormError
                val evaluator = target as ConsentEvaluator
                // The current consent status is read only to tag the error event, as its type
                // parameter.
                val status = evaluator.settings.consentStatus()
                Analytics.logger().logEvent(
                    Event(
                        "GoogleConsentStatusError",
                        EventParam("type", status.toString())
                    )
                )
                // Drops every queued callback and message on the evaluator's handler, so nothing
                // posted there runs after the failure is reported.
                evaluator.handler.removeCallbacksAndMessages(null)
                // Reports the load failure to the presenter along with whether the request had
                // already timed out, and only then ends the request.
                val errorState = ConsentState.FAILED_TO_LOAD
                (evaluator.presenter as ConsentPresenter).onConsentResult(errorState, evaluator.timedOut)
                evaluator.finishRequest()
                return Unit
            }
            6 -> {
                val item = value as AudioItem
                val adapter = target as AudioListViewModel
                // Publishes the tapped item as the list's current selection for anything observing
                // selectedItem.
                adapter.selectedItem.value = item
                return Unit
            }
            7 -> {
                val autoScheduler = target as AutoScheduler
                // Starts the scheduler's next scheduling pass whenever this callback fires.
                autoScheduler.schedule()
                return Unit
            }
            8 -> {
                val pair = value as KTypeProjection
                val projection = target as TypeReference
                // A null variance marks a star projection, which prints as a bare asterisk.
                val variance = pair.variance
                if (variance == null) return "*"

                val typeName = pair.type
                val typeNameStr = typeName as? TypeReference

                // Type references print through asString(true), and any other type through
                // toString.
                val name = typeNameStr?.asString(true) ?: typeName.toString()

                // Adds the variance keyword before the name: an OUT projection of T reads "out T",
                // an invariant one just "T".
                return when (variance) {
                    KVariance.INVARIANT -> name
                    KVariance.IN -> "in $name"
                    KVariance.OUT -> "out $name"
                }
            }
            9 -> {
                val product = value as AudioItem
                val callback = target as StudioListViewModel
                // Publishes the tapped item as the studio list's current selection.
                callback.selectedItem.value = product
                return Unit
            }
            10 -> {
                val builder = value as EventBuilder
                // Adds a format parameter, valued with the target string, to the event being
                // built.
                val param = EventBuilder.param("format", target as String)
                builder.params.add(param)
                return Unit
            }
            11 -> {
                val pos = value as Float
                val seekState = target as SeekState
                // The position is stored before onChange runs, so the listener already reads the
                // new value.
                seekState.position = pos
                seekState.onChange.invoke()
                return Unit
            }
            12 -> {
                val controller = target as EditorController
                // Sets the controller's job reference to null so it no longer holds the previous
                // job.
                controller.currentJob = null
                return Unit
            }
            13 -> {
                val runner = target as TaskRunner
                // Sets the runner's active job reference to null in the same way.
                runner.activeJob = null
                return Unit
            }
            14 -> {
                val activity = value as Activity
                val fragment = target as BaseFragment
                return Unit
            }
            15 -> {
                val bannerParams = value as BlackFridayBannerParams.Scalable
                val layout = target as BlackFridayBannerDrawingModel
                // Returns a drawing of the banner scaled to the given parameters.
                return layout.createScaledDrawing(bannerParams)
            }
            16 -> {
                val position = value as Int
                val fragment = target as MainFragment
                // Maps an adapter position to the item the fragment holds at that position.
                return fragment.itemAt(position)
            }
            17 -> {
                val owner = value as LifecycleOwner
                val eventBus = EventBus.getInstance()
                val listener = target as EventReceiver
                // Subscribes with the given lifecycle owner and forwards each bus event to the
                // receiver.
                eventBus.subscribe(owner) { listener.onEvent(it) }
                return Unit
            }
            18 -> {
                val firebaseInstallation = value as String
                val userProperties = target as UserProperties
                // Stores the installation ID as the fb_id user property and adds a debug menu
                // entry that copies the ID to the clipboard.
                userProperties.setProperty("fb_id", firebaseInstallation)
                DebugMenu.addItem(DebugMenu.generalCategory, "Copy Firebase installation ID", "Set as fb_id user property") {
                    copyToClipboard(firebaseInstallation)
                }
                return Unit
            }
            19 -> {
                val height = value as Float
                val step = target as HowToItemView
                val contentView: View = step.contentView
                val layoutParams = contentView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Rounds the animated height to whole pixels for layout, while progress uses the
                // exact fraction: 60.4 of a 120 maximum gives 60 px and progress of about 0.503.
                params.height = height.roundToInt()
                step.setExpandProgress(height / step.maxContentHeight)
                // Assigning the params back makes the view request a new layout, which changing
                // their fields alone does not do.
                contentView.layoutParams = params
                return Unit
            }
            20 -> {
                val loadingController = target as LoadingController
                // Tells the loading controller that loading has finished.
                loadingController.onLoadingFinished()
                return Unit
            }
            21 -> {
                val window = value as View
                val dialog = target as AboutFragment
                // Navigates one step up from the about screen through its binding.
                dialog.binding.navigateUp()
                return Unit
            }
            22 -> {
                val callback = value as OnBackPressedCallback
                val fragment = target as ChooseAudioFragment
                // While selection is active, back only saves the toolbar title state, including
                // whether any item is selected, and the screen stays open.
                if (fragment.viewModel.toolbarState.isSelectionActive()) {
                    val viewModel = fragment.viewModel
                    val hasSelection = viewModel.selectedItems.isNotEmpty()
                    val toolbarState = viewModel.toolbarState
                    val titleRes = toolbarState.titleRes()
                    val title = MainToolbarUiState.Title(titleRes, hasSelection)
                    toolbarState.savedState.saveState(title, "KEY_MAIN_TOOLBAR_STATE")
                } else {
                    // Disabling comes first so the back press dispatched below skips this callback
                    // instead of looping back into it.
                    callback.isEnabled = false
                    // Leave the screen once the disabled callback no longer intercepts back presses.
                    Handler(mainThreadLooper).post { dispatchOnBackPressed(fragment) }
                }
                return Unit
            }
            23 -> {
                val params = value as EventBuilder
                val uri = target as Uri
                // Uses the URI authority as the event type, or "Unknown authority" when the URI
                // has none.
                val param = EventBuilder.param("type", uri.authority ?: "Unknown authority")
                params.params.add(param)
                return Unit
            }
            24 -> {
                val exception = value as Throwable?
                if (exception is CancellationException) {
                    val rating = target as EmpowerRatingScreen
                    for (star in rating.stars) {
                        star.fillFraction = 0f
                        star.starImage.alpha = 0f
                    }
                }
                return Unit
            }
            25 -> {
                val navigationSource = value as OnBackPressedCallback
                val studioFragment = target as ChooseAudioStudioFragment
                // Same selection rule as the choose screen, but the saved title is always the
                // studio title.
                if (studioFragment.viewModel.toolbarState.isSelectionActive()) {
                    val viewModel = studioFragment.viewModel
                    val hasSelection = viewModel.selectedItems.isNotEmpty()
                    val toolbarState = viewModel.toolbarState
                    val title = MainToolbarUiState.Title(R.string.my_studio, hasSelection)
                    toolbarState.savedState.saveState(title, "KEY_MAIN_TOOLBAR_STATE")
                } else if (studioFragment.args.selectionMode is ChooseAudioScreenSelectionMode.MultipleChoice) {
                    // Disabled before the close starts, so further back presses stop reaching this
                    // callback.
                    navigationSource.isEnabled = false
                    val viewModel = studioFragment.viewModel
                    viewModel.viewModelScope.launch((viewModel.dispatchers as AppDispatchers).background) {
                        viewModel.closeScreen()
                    }
                } else {
                    // Other selection modes disable this callback and fall back to ordinary back
                    // navigation.
                    navigationSource.isEnabled = false
                    dispatchOnBackPressed(studioFragment)
                }
                return Unit
            }
            26 -> {
                val viewModel = target as ChooseAudioStudioViewModel
                // Sets the view model's selection job reference to null.
                viewModel.selectionJob = null
                return Unit
            }
            27 -> {
                val product = value as Int
                return Unit
            }
            28 -> {
                val callback = value as OnBackPressedCallback
                val fragment = target as com.zenrolio.audio.editor.ui.main.MainFragment
                // An open start drawer absorbs the back press by closing; back leaves the screen
                // only once the drawer is closed.
                if (fragment.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    fragment.binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    callback.isEnabled = false
                    dispatchOnBackPressed(fragment)
                }
                return Unit
            }
            else -> {
                // Any kind not matched above, including negative ones, is handled as a drawer item
                // click and passed to the adapter's click listener.
                val result = value as DrawerMenuItem
                val dialog = target as DrawerMenuAdapter
                dialog.onItemClick.invoke(result)
                return Unit
            }
        }
    }
}
