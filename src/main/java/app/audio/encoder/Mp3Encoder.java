/*
 * Encodes raw 16-bit PCM chunks into MP3 with a LAME encoder and hands each encoded chunk to a
 * recording callback. The encoder and the output byte buffer are both created lazily on first
 * access and then reused, so every call fills the same buffer. The listener must consume those
 * bytes before the next write overwrites them. start drains what the encoder still holds, clears
 * the running flag, closes the encoder and then reports onStart; stop clears the flag and closes
 * the encoder.
 */
package app.audio.encoder;

import app.settings4.RecorderPreferences;
import encoding.ChannelMode;
import encoding.EncoderSettings;

import app.settings2.RecordPreferences;

import app.ui.animation.DefaultValueFactory;

import audio.recorder.AudioInfo;

import app.audio.recording.AudioRecorder;
import app.audio.recording.AudioRecordingCallback;

import com.naman14.androidlame.AndroidLame;

import app.util.PlatformUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class Mp3Encoder implements AudioRecorder {
   public final RecordPreferences recordPreferences;
   public final AudioInfo audioInfo;
   public final AudioRecordingCallback listener;
   public final AtomicBoolean running;
   public final Lazy lame$delegate;
   public final Lazy outputBuffer$delegate;

   public Mp3Encoder(RecordPreferences recordPreferences, AudioInfo audioInfo, AudioRecordingCallback listener) {
      this.recordPreferences = recordPreferences;
      this.audioInfo = audioInfo;
      this.listener = listener;
      this.running = new AtomicBoolean(false);
      // The encoder is built on the first getValue call, so the preferences and audio info are
      // read at that moment rather than here.
      this.lame$delegate = LazyKt.lazy(this::createLame);
      this.outputBuffer$delegate = LazyKt.lazy(new DefaultValueFactory(5));
   }

   // The LAME encoder for the stored quality: one channel gives MONO, bitrate in kbit/s, VBR quality capped at 48000.
   private AndroidLame createLame() {
      RecorderPreferences preferences = (RecorderPreferences) this.recordPreferences;
      ChannelMode channelMode = preferences.recordingChannels == 1 ? ChannelMode.MONO : ChannelMode.STEREO;
      EncoderSettings encoderSettings = new EncoderSettings();
      encoderSettings.mode = channelMode;
      encoderSettings.sampleRate = this.audioInfo.sampleRate;
      encoderSettings.bitrate = preferences.getQuality().bitrate / 1000;
      int vbrQuality = preferences.getQuality().sampleRate;
      encoderSettings.vbrQuality = vbrQuality > 48000 ? 48000 : vbrQuality;
      return new AndroidLame(encoderSettings);
   }

   @Override
   public final void start() {
      AndroidLame lame = (AndroidLame) this.lame$delegate.getValue();
      // Flush writes into the shared output buffer, and only a positive byte count is passed on to
      // the listener.
      int flushed = lame.flush((byte[]) this.outputBuffer$delegate.getValue());
      if (flushed > 0) {
         this.listener.onData(flushed, (byte[]) this.outputBuffer$delegate.getValue());
      }

      this.running.set(false);
      try {
         ((AndroidLame) this.lame$delegate.getValue()).close();
      } catch (Throwable ignored) {
         // a failure while closing the encoder is ignored
      }

      this.listener.onStart();
   }

   @Override
   public final void writeAudio(byte[] bytes) {
      // Two bytes make one sample, so the short array holds half as many entries as the byte
      // chunk.
      short[] samples = PlatformUtils.bytesToShorts(bytes);
      int encoded = 0;
      switch (this.audioInfo.channelCount) {
         case 1:
            // For mono the same sample array is passed as both left and right input, and
            // bytes.length / 2 is the sample count: 4096 bytes give 2048 samples.
            encoded = ((AndroidLame) this.lame$delegate.getValue()).encode(samples, samples, bytes.length / 2, (byte[]) this.outputBuffer$delegate.getValue());
            break;
         case 2:
            // Stereo samples arrive interleaved, so one frame takes 4 bytes: 4096 bytes give 1024
            // samples per channel.
            encoded = ((AndroidLame) this.lame$delegate.getValue()).encodeBufferInterLeaved(samples, bytes.length / 4, (byte[]) this.outputBuffer$delegate.getValue());
            break;
         // Any other channel count encodes nothing, leaving encoded at 0, so the listener is not
         // called.
         default:
            break;
      }

      if (encoded > 0) {
         this.listener.onData(encoded, (byte[]) this.outputBuffer$delegate.getValue());
      }
   }

   @Override
   public final void stop() {
      this.running.set(false);
      // Reading the lazy value here creates the encoder if it was never used, and then closes it
      // at once.
      try {
         ((AndroidLame) this.lame$delegate.getValue()).close();
      } catch (Throwable ignored) {
         // a failure while closing the encoder is ignored
      }
   }

   @Override
   public final AtomicBoolean isRunning() {
      // Returns the shared flag object itself, so callers see later changes and can also set it.
      return this.running;
   }
}
