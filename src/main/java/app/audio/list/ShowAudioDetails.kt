package app.audio.list

import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsInfo

/** Event asking the screen to show the details dialog (AudioDetailsDialog) with [detailsInfo]. */
class ShowAudioDetails(@JvmField val detailsInfo: AudioDetailsInfo) : StudioEvent
