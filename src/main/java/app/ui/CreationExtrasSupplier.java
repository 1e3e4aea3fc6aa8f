/*
 * Supplies view model creation extras. It uses the given producer's result when the producer
 * exists and returns non-null, and otherwise falls back to the activity's default extras. For
 * example, a null producer, or one returning null, yields getDefaultViewModelCreationExtras().
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final ComponentActivity activity;
    public final Function0 extrasProducer;

    public CreationExtrasSupplier(Function0 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 producer = this.extrasProducer;
        return (producer == null || (defaultViewModelCreationExtras = (CreationExtras) producer.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
    }
}
