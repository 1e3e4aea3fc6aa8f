package app.mp3.stream;

/**
 * The logger as the older providers take it; every Logger2 is one.
 */
public interface Logger {
}
