/*
 * Adapts a bound MainToolbar method reference to a one-argument Kotlin function. invoke casts its
 * argument to a View, rejects null, calls MainToolbar.showMenuRecordList2 on the stored receiver
 * and returns Unit. The receiver and the reference metadata come in through the constructor.
 */
package com.zenrolio.audio.editor.ui.commons;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;

import kotlin.Unit;

public final class MainToolbarViewFunction extends FunctionReferenceImpl implements Function1 {
    public MainToolbarViewFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        MainToolbar.showMenuRecordList2((MainToolbar) this.receiver, view);
        return Unit.INSTANCE;
    }
}
