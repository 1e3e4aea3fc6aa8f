/*
 * Binds a MainToolbar as the receiver of a one-argument function reference whose metadata names
 * showMenuRecordList(View). invoke casts the argument to a View, rejects null and forwards it to
 * MainToolbar.showMenuRecordList2, returning Unit, so callers can pass it wherever a View callback
 * is expected.
 */
package com.zenrolio.audio.editor.ui.commons;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;

import kotlin.Unit;

public final class ShowMenuRecordListFunction extends FunctionReferenceImpl implements Function1 {
    public ShowMenuRecordListFunction(MainToolbar mainToolbar) {
        super(1, mainToolbar, MainToolbar.class, "showMenuRecordList", "showMenuRecordList(Landroid/view/View;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        MainToolbar.showMenuRecordList2((MainToolbar) this.receiver, view);
        return Unit.INSTANCE;
    }
}
