/*
 * A title-only counterpart of ScrollPositionStore. It keeps a title position starting at -1 and a
 * title callback starting null, and whichever of the two is set second delivers the position to
 * the callback. Only onPlanSelected stores anything.
 */
package app.scroll;


import kotlin.jvm.functions.Function1;


import app.userreviews.CarouselListener;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class TitleScrollStore implements ScrollContract,
        CarouselListener {

    /**
     * Index 0 is the position and index 1 the callback; the Lite observers read by these exact
     * indexes.
     */
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(TitleScrollStore.class, "titleScrollPosition", "getTitleScrollPosition()I", 0), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TitleScrollStore.class, "onTitleScrollPositionReady", "getOnTitleScrollPositionReady()Lkotlin/jvm/functions/Function1;", 0))};

    public final TitleScrollPositionObserverLite titlePositionDelegate;
    public final TitleScrollReadyObserverLite titleReadyDelegate;

    public TitleScrollStore() {
        Integer num = -1;
        this.titlePositionDelegate = new TitleScrollPositionObserverLite(num, this);
        this.titleReadyDelegate = new TitleScrollReadyObserverLite(null, this);
    }

    @Override
    public final void onPurchaseClicked(Function1 dispatcher) {
    }

    @Override
    public final void onPlanSelected(Function1 callback) {
        this.titleReadyDelegate.setValue(this, $$delegatedProperties[1], callback);
    }
}
