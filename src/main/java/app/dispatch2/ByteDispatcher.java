package app.dispatch2;

import com.inmobi.media.ec;

/** Passes a byte to ec or o0_2, chosen by kind. */
public final class ByteDispatcher implements Runnable {
    public final int kind;
    public final Object target; // ec or o0_2
    public final byte value;

    public ByteDispatcher(Object target, byte value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The target must be an ec for kind 0 and an o0_2 otherwise. The byte is passed through as
        // given.
        switch (kind) {
            case 0:
                ec.a((ec) target, value);
                break;
            default:
                com.inmobi.media.n0_2.a((com.inmobi.media.o0_2) target, value);
                break;
        }
    }
}
