/*
 * Kotlin-style one-argument function that builds the carousel's view binding for the view group
 * stored at construction. invoke requires a non-null ViewGroup argument, but it inflates against
 * the stored group rather than the argument.
 */
package app.userreviews;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.viewbinding3.ViewGroupBinderFactory;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewStandardFeaturesCarouselBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory implements Function1 {
    public final ViewGroup group;

    public BindingFactory(ViewGroup view) {
        this.group = view;
    }

    @Override
    public final Object invoke(Object inflater) {
        Intrinsics.checkNotNullParameter((ViewGroup) inflater, "it");
        return new ViewGroupBinderFactory((Class<ViewBinding>) (Class) ViewStandardFeaturesCarouselBinding.class).inflate(this.group);
    }
}
