// Stand-in for com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback (not served): called when a session ends.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
