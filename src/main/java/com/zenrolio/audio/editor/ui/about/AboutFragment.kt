/*
 * Shows the app version and two rows, Share app and Resources used, each with a localized title.
 * Row clicks go to the view model through onAction as ShareAction or ResourcesAction. handleAction
 * carries each one out: a plain-text share chooser, or a ResourcesUsedFragment sent over the
 * navigation command channel. The toolbar's left icon goes to the activity's back handling.
 */
package com.zenrolio.audio.editor.ui.about

import uistate.ButtonState
import app.viewmodel.CommandChannelViewModel
import ads.AppOpenAdManager
import android.content.ActivityNotFoundException
import app.ads.AdsServices
import app.audio.ContextHolder
import app.clicks.PackageInfoHelper
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.databinding.FragmentAboutBinding
import com.zenrolio.audio.feature.resources.used.ResourcesUsedFragment
import navigation.ContainerPlacement
import navigation.ShowFragmentCommand

class AboutFragment : Hilt_AboutFragment<AboutViewModel>() {

    /**
     * The binding is rebuilt from requireView on every access, so it works only while the view
     * exists and throws otherwise.
     */
    private val binding: FragmentAboutBinding
        get() = FragmentAboutBinding.bind(requireView())

    @JvmField
    var contextHolder: ContextHolder? = null

    @JvmField
    var aboutService: AdsServices? = null

    private val aboutViewModel: AboutViewModel by viewModels()

    override fun getViewModel(): CommandChannelViewModel = aboutViewModel

    override fun onBundleReady(bundle: Bundle?) {

        binding.toolbar.setLeftClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // checkNotNull throws if contextHolder was never assigned.
        val versionName = PackageInfoHelper.getPackageInfo(checkNotNull(contextHolder).context).versionName
        binding.textAppVersion.text = getString(R.string.version, versionName)

        binding.shareApp.apply {
            // titleView is treated as a Lazy, and reading value creates the TextView if it does
            // not exist yet.
            @Suppress("UNCHECKED_CAST")
            (titleView as Lazy<TextView>).value.text =
                getString(R.string.localization_share_app)
            setOnClickListener {
                aboutViewModel.onAction(ShareAction)
            }
        }

        binding.resourcesUsed.apply {
            @Suppress("UNCHECKED_CAST")
            (titleView as Lazy<TextView>).value.text = getString(R.string.resources_used)
            setOnClickListener {
                aboutViewModel.onAction(ResourcesAction)
            }
        }
    }

    override suspend fun handleAction(action: ButtonState?): Any {
        when (action) {

            is ShareAction -> {
                AppOpenAdManager.skipNextShowFlag = true
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.app_ae_share_link)
                    )
                }
                // If no activity can handle the chooser, the exception is swallowed and the tap
                // does nothing.
                try {
                    app.util.ActivityLauncher.launch(requireContext(),
                        Intent.createChooser(
                            intent,
                            getString(R.string.localization_share_app)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No app can take the share.
                }
            }

            is ResourcesAction -> {
                // trySend does not suspend; if the channel cannot take the command, the failed
                // result is ignored and no fragment is shown.
                getNavViewModel().commands.trySend(
                    ShowFragmentCommand(ResourcesUsedFragment(), ContainerPlacement.instance, false)
                )
            }
        }
        // Unit is returned for every action, including null or unmatched ones.
        return Unit
    }

    companion object
}
