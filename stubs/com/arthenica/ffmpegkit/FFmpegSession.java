// Stand-in for com.arthenica.ffmpegkit.FFmpegSession (not served): one run of the ffmpeg program, with the
// return code the callers read once it has finished.
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    final String[] arguments;
    volatile ReturnCode returnCode;
    volatile String output;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
