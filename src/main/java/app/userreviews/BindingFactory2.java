/*
 * Supplies the carousel's view binding on demand. When invoked, it ignores its argument and
 * inflates the user-reviews binding into the parent group it was given at construction.
 */
package app.userreviews;

import android.view.ViewGroup;

import app.viewbinding3.ViewGroupBinderFactory;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewUserReviewsBinding;

import kotlin.jvm.functions.Function1;

public final class BindingFactory2 implements Function1 {
    public final ViewGroup parent;

    public BindingFactory2(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ViewGroupBinderFactory(ViewUserReviewsBinding.class).inflate(this.parent);
    }
}
