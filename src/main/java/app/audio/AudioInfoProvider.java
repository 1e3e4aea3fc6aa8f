package app.audio;

import audio.recorder.AudioInfo;

import com.zenrolio.recorder.domain.entity.Record;

/**
 * The format details (sample rate, channels, bitrate) of a record's file.
 */
public interface AudioInfoProvider {
   AudioInfo getAudioInfo(Record record);
}
