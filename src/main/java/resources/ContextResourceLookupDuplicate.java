package resources;

import android.content.Context;

import functions.Function0;

import utils.ActivityFinder;

/**
 * Nothing is read at construction; every invoke reads the resource with this id from the context.
 */
public final class ContextResourceLookupDuplicate implements Function0 {
    public final Context $this_getResource;
    public final int $resId;

    public ContextResourceLookupDuplicate(Context context, int i) {
        this.$this_getResource = context;
        this.$resId = i;
    }

    @Override
    public final Object invoke() {
        return ActivityFinder.getResource(this.$this_getResource, this.$resId);
    }
}
