package app.amplitudes;

import N9.p_2;

import Z9.B_2;

import z9.L_2;

import java.util.List;

/**
 * Writes one amplitude into the loader's list at position.
 */
public final class AmplitudeUpdateCoroutine extends G9.j_2 implements p_2 {
    public final RecordingWaveformLoader loader;
    public final int position;
    public final float amplitude;

    public AmplitudeUpdateCoroutine(RecordingWaveformLoader loader, int position, float amplitude, E9.e_2 continuation) {
        super(2, continuation);
        this.loader = loader;
        this.position = position;
        this.amplitude = amplitude;
    }

    @Override
    public final E9.e_2 create(Object value, E9.e_2 continuation) {
        return new AmplitudeUpdateCoroutine(this.loader, this.position, this.amplitude, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a fresh copy and returns unit, without suspending.
        AmplitudeUpdateCoroutine coroutine = (AmplitudeUpdateCoroutine) create((B_2) scope, (E9.e_2) continuation);
        L_2 unit = L_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F9.a_2 suspended = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(result);
        List list = this.loader.amplitudes;
        int lastIndex = A9.s_2.c(list);
        int position = this.position;
        float amplitude = this.amplitude;
        // Any position beyond lastIndex appends a single value at the end, whatever the gap.
        if (position > lastIndex) {
            list.add(Float.valueOf(amplitude));
        } else {
            list.set(position, Float.valueOf(amplitude));
        }
        return L_2.a;
    }
}
