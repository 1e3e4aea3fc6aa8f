package app.logging;

/**
 * Which levels a logger writes (implemented by LogSettings).
 */
public interface LogConfig {
}
