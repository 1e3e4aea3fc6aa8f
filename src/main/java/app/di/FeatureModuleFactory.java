/*
 * Implements the recorder factory by building an EditSoundRecorder and its RecordPartsMerger from
 * app-wide providers, read through the SwitchingProvider's component. Each create call builds a
 * new recorder along with a new merger, audio-editors bundle, mic monitor and recorder selector.
 */
package app.di;

import app.recorder.edit.EditSoundRecorderFactory;

import app.recorder.edit.EditSoundRecorder;
import app.audio.importer.RecordPartsMerger;
import app.edit.CompleteRecordEdit;
import app.storage2.FileRepositoryHolder;
import audio.RecorderSelector;
import audio.recorder.TempFileType;
import com.zenrolio.recorder.domain.entity.Record;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import editors.AudioEditors;
import mic.MicStateMonitor;

/**
 * Builds the rerecord screen's recorder (EditViewModel) for one record, from the components of the SwitchingProvider it was built from.
 */
public final class FeatureModuleFactory implements EditSoundRecorderFactory {
  public final SwitchingProvider module;

  public FeatureModuleFactory(SwitchingProvider module) {
    this.module = module;
  }

  /** The new takes are recorded into copiedRecord; oldRecord is the audio being rerecorded. */
  @Override
  public EditSoundRecorder create(Record oldRecord, Record copiedRecord) {
    AppComponent c = module.component;
    // The merger works with TempFileType.EDITING temp files and joins parts through a bundle of
    // three audio editors.
    RecordPartsMerger merger = new RecordPartsMerger(TempFileType.EDITING, c.logger.get(), c.fileRepository.get(),
        new FileRepositoryHolder(c.fileRepository.get(), c.dispatchers.get()), c.tempFileCreator(),
        new AudioEditors(c.audioEditorA.get(), c.audioEditorB.get(), c.audioEditorC.get()));
    // The two records come first, oldRecord and then copiedRecord. The dispatchers, recordFactory
    // and tempFileCreator() calls are made again here rather than reusing the values fetched for
    // the merger.
    return new EditSoundRecorder(oldRecord, copiedRecord, c.dispatchers.get(), c.logger.get(), c.audioRecordRepository(), merger,
        new CompleteRecordEdit(c.recordFactory.get(), c.dispatchers.get()), c.audioInfoReader.get(), c.recordingWaveformLoader.get(),
        new MicStateMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextHolder)), c.recordFactory.get(),
        c.availableSpaceContract.get(), c.taskExecutorProvider.get(),
        new RecorderSelector(c.recorderBase.get(), c.wavRecorder.get(), c.secondRecorderBase.get()), c.tempFileCreator(),
        c.storageInfoContract.get());
  }
}
