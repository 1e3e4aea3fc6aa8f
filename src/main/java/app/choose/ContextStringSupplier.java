/*
 * Resolves a string resource through the given context only when invoked, so the lookup waits
 * until a lazy first asks for it.
 */
package app.choose;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextStringSupplier
implements Function0 {
    public final Context context;
    public final int stringRes;

    public ContextStringSupplier(Context context, int stringRes) {
        this.context = context;
        this.stringRes = stringRes;
    }

    @Override
    public final String invoke() {
        return this.context.getString(this.stringRes);
    }
}
