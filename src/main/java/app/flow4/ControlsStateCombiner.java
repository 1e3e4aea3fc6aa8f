/*
 * Combines three Boolean inputs into the receiving TrimViewModel's DrawFlags, inverting each one
 * and returning the same mutated instance on every call.
 */
package app.flow4;

import app.waveform.DrawFlags;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ControlsStateCombiner extends AdaptedFunctionReference implements Function4 {
    public ControlsStateCombiner(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        Continuation continuation = (Continuation) obj4;
        DrawFlags drawFlags = ((TrimViewModel) this.receiver).controlsState;
        // Inputs map in reverse order: the third sets leftFlag, the second rightFlag and the first
        // centerFlag; for example (true, false, false) gives center false, right true, left true.
        drawFlags.leftFlag = !booleanValue3;
        drawFlags.rightFlag = !booleanValue2;
        drawFlags.centerFlag = !booleanValue;
        return drawFlags;
    }
}
