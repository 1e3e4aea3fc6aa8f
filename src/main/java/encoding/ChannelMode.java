/*
 * Lists the four channel layouts that EncoderSettings can carry in its mode field.
 */
package encoding;

public enum ChannelMode {
    STEREO,
    JSTEREO,
    MONO,
    DEFAULT
}
