package app.network;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Locale;


// Per-thread value: kind 0 gives a strict US-locale date formatter, any other kind a 32-byte buffer.
public final class ThreadLocalHttpValue extends ThreadLocal {

    public final int kind;

    public ThreadLocalHttpValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        int i = this.kind;
        if (i == 0) {
            // SimpleDateFormat is not thread-safe, which is why each thread gets its own instance.
            SimpleDateFormat instance = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            // Non-lenient parsing rejects out-of-range fields instead of rolling them into the
            // next unit.
            instance.setLenient(false);
            // Fixing the zone keeps the formatted time consistent with the literal GMT suffix.
            instance.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            return instance;
        }
        return ByteBuffer.allocate(32);
    }
}
