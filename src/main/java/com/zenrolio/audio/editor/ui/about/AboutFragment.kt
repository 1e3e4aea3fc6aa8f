package com.zenrolio.audio.editor.ui.about

import aboutscreen.AboutViewModel
import aboutscreen.ResourcesAction
import aboutscreen.ShareAction
import actions.ButtonState
import ads.AppOpenAdController
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.databinding.FragmentAboutBinding
import com.zenrolio.audio.feature.resources.used.ResourcesUsedFragment
import dagger.hilt.android.AndroidEntryPoint
import intents.startActivitySafely
import javax.inject.Inject
import navigation.ShowFragmentCommand
import packagedetails.PackageDetailsProvider
import app.clicks.PackageInfoHelper

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment<AboutViewModel>() {

    private val binding by viewBinding(FragmentAboutBinding::bind)

    @Inject
    lateinit var packageDetailsProvider: PackageDetailsProvider

    @Inject
    lateinit var appOpenAdController: AppOpenAdController

    override val viewModel by viewModels<AboutViewModel>()

    override fun onBundleReady(bundle: Bundle?) {

        // Back goes through the dispatcher so registered back callbacks run, not a direct finish.
        binding.toolbar.setNavigationClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // versionName can be null, in which case the formatted text shows "null".
        val versionName = PackageInfoHelper.getPackageInfo(packageDetailsProvider.context).versionName
        binding.textAppVersion.text = getString(R.string.version, versionName)

        binding.shareApp.apply {
            valueView.text =
                getString(R.string.localization_share_app)
            setOnClickListener {
                viewModel.onAction(ShareAction)
            }
        }

        binding.resourcesUsed.apply {
            valueView.text = getString(R.string.resources_used)
            setOnClickListener {
                viewModel.onAction(ResourcesAction)
            }
        }
    }

    override suspend fun handleAction(action: ButtonState) {
        when (action) {

            is ShareAction -> {
                // Set before the chooser starts, so the next app-open ad show is skipped.
                appOpenAdController.skipNextShowFlag = true
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.app_ae_share_link)
                    )
                }
                // The chooser lets the user pick the target each time; startActivitySafely covers
                // the case where no app handles the intent.
                startActivitySafely(
                    requireContext(),
                    Intent.createChooser(
                        intent,
                        getString(R.string.localization_share_app)
                    )
                )
            }

            is ResourcesAction -> {
                // trySend never suspends; if the channel cannot take the command, the navigation
                // is dropped.
                getNavViewModel().navigationCommands.trySend(
                    ShowFragmentCommand(ResourcesUsedFragment())
                )
            }
        }
    }

    companion object
}
