/*
 * Action that carries no data, offered as one shared static instance.
 */
package app.amplitudes.action;

public final class ClearAmplitudes implements AmplitudeAction {
    public static final ClearAmplitudes instance = new ClearAmplitudes();
}
