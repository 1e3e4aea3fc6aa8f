/*
 * Declares BasicFormatter and BitrateFormatter with no fields or methods of its own.
 */
package app.playback.format;

public final class DefaultFormatterStub implements BasicFormatter, BitrateFormatter {}
