/*
 * Holds the ringtone, notification and alarm entries for the set-ringtone screen and fills in the
 * URI of the audio currently assigned to each. The state starts as three items with empty URIs.
 * The init block then runs on the io dispatcher, looks up each type through getRingtoneAudio and
 * replaces the list with copies carrying the resolved URI, or an empty string when nothing was
 * found.
 */
package com.zenrolio.audio.editor.ui.ringtone

import android.net.Uri

import androidx.lifecycle.viewModelScope

import audio.GetAudio

import base.BaseViewModel

import com.zenrolio.recorder.domain.entity.Record

import defaultsound.GetActualRingtoneUri
import defaultsound.SetAudioAsDefaultSound

import dispatchers.AppDispatchers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import logging.Logger

import setringtone.RingtoneItem

import sound.RingtoneType

internal class SetRingtoneViewModel(
    private val dispatchers: AppDispatchers,
    private val getActualRingtoneUri: GetActualRingtoneUri,
    private val getAudio: GetAudio,
    private val setAudioAsDefaultSound: SetAudioAsDefaultSound,
    private val logger: Logger,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(
        listOf(
            RingtoneItem(RingtoneType.RINGTONE, ringtoneUri = ""),
            RingtoneItem(RingtoneType.NOTIFICATION, ringtoneUri = ""),
            RingtoneItem(RingtoneType.ALARM, ringtoneUri = ""),
        )
    )

    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch(dispatchers.io) {
            // Resolves the audio currently set for each ringtone type
            mutableState.value = mutableState.value.map { ringtoneItem ->
                val audio = getRingtoneAudio(ringtoneItem.type)
                ringtoneItem.copy(ringtoneUri = audio?.uri?.toString().orEmpty())
            }
        }
    }

    /**
     * Returns null when no URI is set for the type, or when the lookup throws
     * IllegalStateException or SecurityException. The first is logged with its message only, the
     * second as an error with the exception.
     */
    private suspend fun getRingtoneAudio(ringtoneType: RingtoneType): Record? {
        return try {
            val ringtoneUri: Uri = getActualRingtoneUri(ringtoneType)
                ?: return null
            getAudio(ringtoneUri)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: IllegalStateException) {
            val message = "SetRingtoneViewModel.getRingtoneAudio(), ${exception.message}"
            logger.log(message)
            null
        } catch (exception: SecurityException) {
            logger.logError("SetRingtoneViewModel.getRingtoneAudio() failed", exception)
            null
        }
    }
}
