package app.recorder.edit

import com.zenrolio.recorder.domain.entity.Record

/**
 * Builds the rerecord screen's recorder for one record (DI's FeatureModuleFactory): the original
 * record and the working copy the takes are recorded into.
 */
internal interface EditSoundRecorderFactory {
    fun create(oldRecord: Record, copiedRecord: Record): EditSoundRecorder
}
