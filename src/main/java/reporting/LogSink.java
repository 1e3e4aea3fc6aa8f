package reporting;

import android.util.Log;

import app.logging.LogOutput;

/**
 * Writes log lines to the Android log, tagged with the logger's tag and prefixed with the
 * thread's tag when one is set. Arguments, when given, are formatted into the message.
 */
public final class LogSink implements LogOutput {
    public final void write(String tag, String threadTag, String level, String message, Object[] args) {
        String text = args.length == 0 ? message : String.format(message, args);
        if (!threadTag.isEmpty()) {
            text = "[" + threadTag + "] " + text;
        }
        switch (level) {
            case "DEBUG":
                Log.d(tag, text);
                break;
            case "INFO":
                Log.i(tag, text);
                break;
            case "WARN":
                Log.w(tag, text);
                break;
            default:
                Log.e(tag, text);
                break;
        }
    }
}
