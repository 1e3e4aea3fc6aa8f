package app.audio.list

import app.timing2.PlayerController
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The record the studio list's player has loaded, read again on every player state change (the
 * list view model loads the tapped row's record into the same player); nothing while none is loaded.
 */
class AudioListPlayerManager(private val player: PlayerController) {

    val playingRecordFlow: Flow<Record> = (player.stateFlow as Flow<*>)
        .mapNotNull { player.record }
}
