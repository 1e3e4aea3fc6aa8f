/*
 * A Kotlin suspend lambda that turns a selection flag and two counts into a ListSelectionMode and
 * never actually suspends. It takes three values and a continuation.
 */
package com.zenrolio.audio.editor.ui.main.studio.selection;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.compat.FragmentViewCompatKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

// Maps the selection flag and the item counts to the matching ListSelectionMode.
public final class SelectionModeFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean isActive;
    public int totalCount;
    public int selectedCount;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object continuation) {
        // The arguments are the flag, then the total count, then the selected count; a null or
        // non-Boolean first argument fails on the cast or on unboxing.
        boolean booleanValue = (Boolean) p1;
        int intValue = ((Number) p2).intValue();
        int intValue1 = ((Number) p3).intValue();
        Continuation completion = (Continuation) continuation;
        // Each call gets a fresh instance with arity 4, so values from separate calls never share
        // these fields.
        SelectionModeFunction function = new SelectionModeFunction(4, completion);
        function.isActive = booleanValue;
        function.totalCount = intValue;
        function.selectedCount = intValue1;
        // invokeSuspend finishes synchronously, so the mode object itself is returned rather than
        // a suspension marker.
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(result);
        boolean active = isActive;
        int total = this.totalCount;
        int selected = selectedCount;
        Object mode;
        // For example, (true, 10, 3) gives Active(10, 3) and (false, 10, 3) gives Inactive(10),
        // dropping the selected count.
        if (active) {
            mode = new ListSelectionMode.Active(total, selected);
        } else {
            if (active) {
                throw new NoWhenBranchMatchedException();
            }
            mode = new ListSelectionMode.Inactive(total);
        }
        return mode;
    }

    public SelectionModeFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}
