/*
 * Backs the saved-audio screen: it builds the rows for the records in the screen config read from
 * the saved state handle, and turns share requests into one-off events. The initial state holds
 * one SavedAudioItem per record, each with a fresh random UUID, followed by a header item and then
 * a footer item. shareAudios maps every item to a shared URI and, for app-specific shares, picks a
 * target package. It then emits either a ShareIntentEvent or, when no intent could be built, an
 * AppNotFoundEvent.
 */
package com.zenrolio.audio.editor.ui.saved

import android.content.pm.PackageManager
import android.os.Build

import androidx.lifecycle.SavedStateHandle

import apps.ApplicationInfoFlagsFactory

import audioitem.AudioItem
import audioitem.AudioItemMapper

import base.BaseViewModel

import datastore.AudioDataStore

import defaultsound.SetAudioAsDefaultSound

import dispatchers.AppDispatchers

import events.EventChannel

import extensions.requireValue

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import player.AudioPlayer

import rename.RenameAudio

import ringtonetypes.RingtoneTypesProvider

import savedlist.SavedAudioItem
import savedlist.SavedFooterItem
import savedlist.SavedHeaderItem

import share.AppNotFoundEvent
import share.EmailApp
import share.MessengerApp
import share.SavedAudioLogger
import share.ShareAudioIntentBuilder
import share.ShareIntentEvent
import share.ShareOption
import share.ShareToAny
import share.ShareToApp
import share.SocialApp

import shareduri.SharedUriProvider

import system.CanWriteSystemSettings
import system.GetPathFromUri
import system.IsStorageMounted

import temp.ClearTempFolder

internal class SavedAudioViewModel(
    savedStateHandle: SavedStateHandle,
    private val dataStore: AudioDataStore,
    private val dispatchers: AppDispatchers,
    private val player: AudioPlayer,
    private val shareAudioIntentBuilder: ShareAudioIntentBuilder,
    private val audioItemMapper: AudioItemMapper,
    private val sharedUriProvider: SharedUriProvider,
    private val canWriteSystemSettings: CanWriteSystemSettings,
    private val setAudioAsDefaultSound: SetAudioAsDefaultSound,
    private val renameAudio: RenameAudio,
    private val isStorageMounted: IsStorageMounted,
    private val getPathFromUri: GetPathFromUri,
    private val ringtoneTypesProvider: RingtoneTypesProvider,
    private val clearTempFolder: ClearTempFolder,
    private val logger: SavedAudioLogger,
) : BaseViewModel(), SavedAudioLogger by logger {

    private var config = savedStateHandle
        .requireValue<SavedAudioConfig>("KEY_SAVED_AUDIO_SCREEN_CONFIG")

    private val mutableState = MutableStateFlow(
        buildList {
            // Random UUIDs give every row a distinct id, even when two records map to equal
            // AudioItems. They are regenerated whenever the view model is created, so they are not
            // stable.
            val audioItems = config.records.map { record ->
                val id = UUID.randomUUID()
                val item = audioItemMapper(record)
                SavedAudioItem(id, item)
            }
            addAll(audioItems)

            // Header title string resource: plural form for several audios, singular otherwise
            val headerTitleResId = if (audioItems.size > 1) 2131952150 else 2131951947
            val divider = SavedHeaderItem(
                id = UUID.randomUUID(),
                titleResId = headerTitleResId,
            )
            add(divider)

            val footer = SavedFooterItem(
                id = UUID.randomUUID()
            )
            add(footer)
        }
    )
    val state = mutableState.asStateFlow()

    private val eventChannel = EventChannel()

    private val navigationChannel = EventChannel()

    fun shareAudios(
        items: List<AudioItem>,
        shareOption: ShareOption,
    ) {

        // The return inside map exits shareAudios entirely. If sharedUriProvider yields null for
        // any item, no intent is built and no event is sent, not even AppNotFoundEvent.
        val uris = items
            .map { audio ->
                sharedUriProvider(audio.uri)
                    ?: return
            }
        val intent = when (shareOption) {
            is ShareToApp -> {
                val isAppInstalled = shareAudioIntentBuilder.isAppInstalled
                // Candidate packages come from the list for the chosen app kind and are tried in
                // their listed order; firstOrNull stops at the first one that passes the check.
                val packageName = when (shareOption.app) {
                    is MessengerApp -> {
                        shareAudioIntentBuilder.messengerPackages
                            .value
                    }

                    is SocialApp -> {
                        shareAudioIntentBuilder.socialPackages
                            .value
                    }

                    is EmailApp -> {
                        shareAudioIntentBuilder.emailPackages
                            .value
                    }
                }
                    .firstOrNull { packageName ->
                        // The first installed and enabled app receives the share intent
                        try {
                            val packageManager = isAppInstalled.context.packageManager
                            // API 33 introduced the getApplicationInfo overload taking
                            // ApplicationInfoFlags; older levels use the int-flags overload with
                            // no flags.
                            val applicationInfo = if (Build.VERSION.SDK_INT >= 33) {
                                packageManager.getApplicationInfo(packageName, ApplicationInfoFlagsFactory.create())
                            } else {
                                packageManager.getApplicationInfo(packageName, 0)
                            }
                            applicationInfo.enabled
                        } catch (exception: PackageManager.NameNotFoundException) {
                            isAppInstalled.logger.log("IsAppInstalledUseCase() - app not found: $exception")
                            false
                        }
                    }

                // packageName is null when no candidate is both installed and enabled, which
                // leaves the intent null for this branch.
                packageName?.let {
                    val intent = ShareAudioIntentBuilder.createIntent(uris)
                        .apply { setPackage(packageName) }
                    intent
                }
            }

            is ShareToAny -> {
                val intent = ShareAudioIntentBuilder.createIntent(uris)
                intent
            }
        }

        // A null intent can only come from the ShareToApp branch when no usable app was found.
        if (intent != null) {
            sendEvent(
                ShareIntentEvent(intent),
            )
        } else {
            logRenameAction()
            sendEvent(
                AppNotFoundEvent,
            )
        }
    }
}
