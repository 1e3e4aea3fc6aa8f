/*
 * Renders a sample rate in hertz as kilohertz text with at most one truncated decimal digit.
 * Negative input yields an empty string.
 */
package app.playback.format;

public final class SampleRateFormatter implements SampleRateTextFormatter {
    public final String formatSampleRate(int sampleRateHz) {
        String str;
        if (sampleRateHz < 0) {
            return "";
        }
        // Rates that are not whole kHz keep only the hundreds digit. 44100 gives "44.1kHz", 22050
        // gives "22.0kHz" and 44180 gives "44.1kHz".
        int remainder = sampleRateHz % 1000;
        if (remainder != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(sampleRateHz / 1000);
            sb.append('.');
            sb.append(remainder / 100);
            sb.append("kHz");
            str = sb.toString();
        } else {
            // 48000 gives "48kHz" and 0 gives "0kHz".
            str = (sampleRateHz / 1000) + "kHz";
        }
        return str;
    }
}
