// Stand-in for com.naman14.androidlame.AndroidLame (TAndroidLame, not served on Maven Central): the
// members the app calls, doing the real MP3 encoding by streaming the PCM through Debian's `lame`
// program (raw 16-bit little-endian input on stdin, MP3 frames on stdout, unbuffered through stdbuf).
package com.naman14.androidlame;

import encoding.ChannelMode;
import encoding.EncoderSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library's native encoder, which fills mp3buf at once and returns -1 when it is too
 * small, each call here waits up to two seconds for the lame process to catch up. It returns only
 * what the process has produced so far, and bytes that do not fit in mp3buf carry over to later
 * calls.
 */
public class AndroidLame {
    private static final long WAIT_MS = 2000;

    private final Process process;
    private final OutputStream input;
    private final int channels;
    private final int sampleRate;
    private final int bitrate;
    private final byte[] pending = new byte[1 << 20];
    private int pendingStart;
    private int pendingEnd;
    private long samplesWritten;
    private long bytesProduced;
    private boolean finished;

    public AndroidLame(EncoderSettings settings) {
        this.channels = settings.mode == ChannelMode.MONO ? 1 : 2;
        this.sampleRate = settings.sampleRate;
        this.bitrate = settings.bitrate;
        List<String> command = new ArrayList<>();
        // lame block-buffers its output on a pipe; stdbuf makes each frame arrive as it is made.
        if (new java.io.File("/usr/bin/stdbuf").canExecute()) {
            command.add("stdbuf");
            command.add("-o0");
        }
        command.add("lame");
        command.add("--quiet");
        command.add("-r");
        command.add("-s");
        command.add(kiloHertz(settings.sampleRate));
        command.add("--bitwidth");
        command.add("16");
        command.add("--signed");
        command.add("--little-endian");
        command.add("-m");
        command.add(channels == 1 ? "m" : settings.mode == ChannelMode.STEREO ? "s" : "j");
        command.add("--cbr");
        command.add("-b");
        command.add(String.valueOf(settings.bitrate));
        if (settings.vbrQuality > 0 && settings.vbrQuality != settings.sampleRate) {
            command.add("--resample");
            command.add(kiloHertz(settings.vbrQuality));
        }
        command.add("-t");
        command.add("-");
        command.add("-");
        try {
            this.process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        } catch (IOException e) {
            throw new IllegalStateException("lame could not be started", e);
        }
        this.input = process.getOutputStream();
        Thread drain = new Thread(this::drain, "lame-output");
        drain.setDaemon(true);
        drain.start();
    }

    private static String kiloHertz(int hz) {
        return String.format(Locale.US, "%.3f", hz / 1000.0).replaceAll("\\.?0+$", "");
    }

    private void drain() {
        byte[] chunk = new byte[8192];
        try (InputStream out = process.getInputStream()) {
            int n;
            while ((n = out.read(chunk)) > 0) {
                synchronized (this) {
                    if (pendingEnd + n > pending.length) {
                        System.arraycopy(pending, pendingStart, pending, 0, pendingEnd - pendingStart);
                        pendingEnd -= pendingStart;
                        pendingStart = 0;
                    }
                    System.arraycopy(chunk, 0, pending, pendingEnd, n);
                    pendingEnd += n;
                    bytesProduced += n;
                    notifyAll();
                }
            }
        } catch (IOException ignored) {
        } finally {
            synchronized (this) {
                finished = true;
                notifyAll();
            }
        }
    }

    /** Copies what lame has written so far, after it caught up to a few frames of the input. */
    private synchronized int take(byte[] mp3buf, boolean toEnd) {
        long deadline = System.currentTimeMillis() + WAIT_MS;
        // Bytes lame owes for the input so far, less about four frames it may still hold back.
        long expected = samplesWritten * bitrate * 1000L / 8 / sampleRate - 4L * 144 * bitrate * 1000 / sampleRate;
        // At 44100 Hz and 128 kbps, 44100 samples per channel are owed 16000 bytes, less 1671, so
        // the wait ends once 14329 bytes have arrived, the process ends, or the deadline passes.
        while (!finished && (toEnd || bytesProduced < expected)) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                break;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        int n = Math.min(mp3buf.length, pendingEnd - pendingStart);
        System.arraycopy(pending, pendingStart, mp3buf, 0, n);
        pendingStart += n;
        return n;
    }

    private void write(short[] samples, int count) {
        byte[] bytes = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            bytes[2 * i] = (byte) samples[i];
            bytes[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        try {
            input.write(bytes);
            input.flush();
        } catch (IOException e) {
            throw new IllegalStateException("lame stopped", e);
        }
    }

    /** Encodes samplesPerChannel samples of each channel; mono uses the left one. */
    public int encode(short[] left, short[] right, int samplesPerChannel, byte[] mp3buf) {
        if (channels == 1) {
            write(left, samplesPerChannel);
        } else {
            short[] interleaved = new short[samplesPerChannel * 2];
            for (int i = 0; i < samplesPerChannel; i++) {
                interleaved[2 * i] = left[i];
                interleaved[2 * i + 1] = right[i];
            }
            write(interleaved, interleaved.length);
        }
        samplesWritten += samplesPerChannel;
        return take(mp3buf, false);
    }

    /** Encodes samplesPerChannel interleaved stereo frames. */
    public int encodeBufferInterLeaved(short[] pcm, int samplesPerChannel, byte[] mp3buf) {
        write(pcm, samplesPerChannel * channels);
        samplesWritten += samplesPerChannel;
        return take(mp3buf, false);
    }

    /** Ends the stream and returns the last frames. */
    public int flush(byte[] mp3buf) {
        try {
            input.close();
        } catch (IOException ignored) {
        }
        return take(mp3buf, true);
    }

    public void close() {
        try {
            input.close();
        } catch (IOException ignored) {
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            process.destroy();
        }
    }
}
