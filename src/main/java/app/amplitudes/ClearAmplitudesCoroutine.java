package app.amplitudes;

import N9.p_2;

import Z9.B_2;

import z9.L_2;

/**
 * Empties the loader's amplitude list. Provider state and decoder stay as they are, so only a
 * later load refills the list.
 */
public final class ClearAmplitudesCoroutine extends G9.j_2 implements p_2 {
    public final RecordingWaveformLoader loader;

    public ClearAmplitudesCoroutine(RecordingWaveformLoader loader, E9.e_2 continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final E9.e_2 create(Object value, E9.e_2 continuation) {
        return new ClearAmplitudesCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body immediately and returns unit, without suspending.
        ClearAmplitudesCoroutine coroutine = (ClearAmplitudesCoroutine) create((B_2) scope, (E9.e_2) continuation);
        L_2 unit = L_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F9.a_2 suspended = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(result);
        this.loader.amplitudes.clear();
        return L_2.a;
    }
}
