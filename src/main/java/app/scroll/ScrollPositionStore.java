/*
 * Holds two position/callback pairs, one for a title and one for an app bar, as Kotlin observable
 * delegates. Each position starts at -1, meaning not known, and each callback starts null.
 * Whichever half of a pair is set second triggers the call: a known position set after its
 * callback invokes the callback, and a callback set after a known position runs at once.
 */
package app.scroll;


import kotlin.jvm.functions.Function1;


import app.userreviews.CarouselListener;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class ScrollPositionStore implements ScrollContract,
        CarouselListener {

    /**
     * The order is title position, title callback, app-bar position, app-bar callback; the
     * observers read by these exact indexes, so the order must not change.
     */
    public static final KProperty[] properties;
    public final AppBarScrollPositionObserver appBarScrollPositionDelegate;
    public final AppBarScrollReadyObserver appBarScrollReadyDelegate;

    static {
        MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(ScrollPositionStore.class, "titleScrollPosition", "getTitleScrollPosition()I", 0);
        properties = new KProperty[]{mutablePropertyReference, kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ScrollPositionStore.class, "onTitleScrollPositionReady", "getOnTitleScrollPositionReady()Lkotlin/jvm/functions/Function1;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ScrollPositionStore.class, "appBarScrollPosition", "getAppBarScrollPosition()I", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ScrollPositionStore.class, "onAppBarScrollPositionReady", "getOnAppBarScrollPositionReady()Lkotlin/jvm/functions/Function1;", 0))};
    }

    public final TitleScrollPositionObserver titleScrollPositionDelegate;
    public final TitleScrollReadyObserver titleScrollReadyDelegate;

    public ScrollPositionStore() {
        // -1 is the not-yet-known starting value that both position observers skip.
        Integer num = -1;
        this.titleScrollPositionDelegate = new TitleScrollPositionObserver(num, this);
        // The callback delegates start null, and no afterChange runs during construction, so
        // nothing fires until a value is set.
        this.titleScrollReadyDelegate = new TitleScrollReadyObserver(null, this);
        this.appBarScrollPositionDelegate = new AppBarScrollPositionObserver(num, this);
        this.appBarScrollReadyDelegate = new AppBarScrollReadyObserver(null, this);
    }

    @Override
    public final void onPurchaseClicked(Function1 dispatcher) {
        // Stores the app-bar callback; it runs at once if the app-bar position is already known.
        this.appBarScrollReadyDelegate.setValue(this, properties[3], dispatcher);
    }

    @Override
    public final void onPlanSelected(Function1 callback) {
        // Stores the title callback, with the same immediate delivery when the title position is
        // known.
        this.titleScrollReadyDelegate.setValue(this, properties[1], callback);
    }
}
