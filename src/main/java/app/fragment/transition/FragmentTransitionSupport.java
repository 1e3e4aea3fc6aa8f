/*
 * Implements the fragment transition hooks of FragmentTransitionImpl on this package's Transition
 * and TransitionSet classes, taking transitions as plain Objects and casting them. Target lists
 * are pushed through a transition tree recursively. b adds views to leaves that pass the
 * hasEmptyTargets and h checks, and replaceTargets swaps one exact target list for another in
 * matching leaves. The i, j and t hooks wrap transitions in new TransitionSet objects, while l, m
 * and p attach listeners that act as the transition runs.
 */
package app.fragment.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransitionImpl;

import app.callback.CompletionRunnable;
import app.signal.CancelSignal;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransitionSupport extends FragmentTransitionImpl {
    /**
     * Returns true as soon as h gives false for the id, name or type target list, checked in that
     * order. Both recursive walks below leave such a leaf untouched.
     */
    public static boolean hasEmptyTargets(Transition transition) {
        return !FragmentTransitionImpl.h(transition.getTargetIds())
                || !FragmentTransitionImpl.h(transition.getTargetNames())
                || !FragmentTransitionImpl.h(transition.getTargetTypes());
    }

    @Override
    public final void a(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    @Override
    public final void b(Object obj, ArrayList arrayList) {
        // Depth-first walk: a TransitionSet recurses into each child, and a qualifying leaf gets
        // every view in arrayList as a target. A null transition or null child ends that branch.
        Transition transition = (Transition) obj;
        if (transition == null) {
            return;
        }
        boolean isSet = transition instanceof TransitionSet;
        int index = 0;
        if (isSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int size = transitionSet.mTransitions.size();
            while (index < size) {
                // size is read once, and an index past the current child count maps to null, which
                // the recursive call returns on at once.
                b(index >= 0 && index < transitionSet.mTransitions.size() ? (Transition) transitionSet.mTransitions.get(index) : null, arrayList);
                index++;
            }
        } else {
            if (hasEmptyTargets(transition) || !FragmentTransitionImpl.h(transition.getTargets())) {
                return;
            }
            // For example, three views in arrayList give a qualifying leaf three addTarget calls
            // in list order.
            int targetCount = arrayList.size();
            while (index < targetCount) {
                transition.addTarget((View) arrayList.get(index));
                index++;
            }
        }
    }

    @Override
    public final void c(ViewGroup viewGroup, Object obj) {
        DelayedTransitions.beginDelayedTransition((Transition) obj, viewGroup);
    }

    @Override
    public final boolean e(Object obj) {
        return obj instanceof Transition;
    }

    @Override
    public final Object f(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    /**
     * Merges up to three transitions. When both obj and obj2 exist they go into a new set with
     * ordering 1; otherwise whichever one is non-null is used alone. obj3, when present, is
     * appended after that result in a second set. For example, obj A, obj2 null and obj3 C give a
     * set holding A then C, and three nulls give null.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        Transition transition = (Transition) obj;
        Transition transitionSet = null;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        if (transition == null || transition2 == null) {
            if (transition != null) {
                transitionSet = transition;
            } else if (transition2 != null) {
                transitionSet = transition2;
            }
        } else {
            TransitionSet transitionSet2 = new TransitionSet();
            transitionSet2.addTransition(transition);
            transitionSet2.addTransition(transition2);
            transitionSet2.setOrdering(1);
            transitionSet = transitionSet2;
        }
        if (transition3 == null) {
            return transitionSet;
        }
        // The outer set is built even when the first result is null, so a lone obj3 still comes
        // back wrapped in a set.
        TransitionSet transitionSet3 = new TransitionSet();
        if (transitionSet != null) {
            transitionSet3.addTransition(transitionSet);
        }
        transitionSet3.addTransition(transition3);
        return transitionSet3;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }

    @Override
    public final void l(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new TargetAddingListener(view, arrayList));
    }

    @Override
    public final void m(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((Transition) obj).addListener(new SharedElementListener(this, obj2, arrayList, obj3, arrayList2));
    }

    /**
     * A null view makes this a no-op. Otherwise a new Rect and the view go to g before a fresh
     * EpicenterCallbackImpl is installed.
     */
    @Override
    public final void n(View view, Object obj) {
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            FragmentTransitionImpl.g(rect, view);
            transition.setEpicenterCallback(new EpicenterCallbackImpl());
        }
    }

    @Override
    public final void o(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new EpicenterCallbackImpl());
    }

    @Override
    public final void p(Object obj, CancelSignal cancelSignal, CompletionRunnable completionRunnable) {
        Transition transition = (Transition) obj;
        cancelSignal.setOnCancelListener(new DelayedStartAction(0, transition, completionRunnable));
        transition.addListener(new ReadyListener(completionRunnable));
    }

    @Override
    public final void r(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            FragmentTransitionImpl.d((View) arrayList.get(index), targets);
        }
        targets.add(view);
        arrayList.add(view);
        b(transitionSet, arrayList);
    }

    @Override
    public final void s(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        // A null set is ignored. Otherwise the set's own targets become arrayList2, and each
        // matching leaf below has arrayList replaced by arrayList2.
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            replaceTargets(transitionSet, arrayList, arrayList2);
        }
    }

    @Override
    public final Object t(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    /**
     * A leaf is changed only when its targets have the size of arrayList and contain all of it.
     * For example, targets A,B match the list B,A, but targets A,B,C do not. Views of arrayList2
     * are added before those of arrayList are removed.
     */
    public final void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) obj;
        boolean isSet = transition instanceof TransitionSet;
        int index = 0;
        if (isSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int size = transitionSet.mTransitions.size();
            while (index < size) {
                replaceTargets(index >= 0 && index < transitionSet.mTransitions.size() ? (Transition) transitionSet.mTransitions.get(index) : null, arrayList, arrayList2);
                index++;
            }
        } else if (!hasEmptyTargets(transition)) {
            List<View> targets = transition.getTargets();
            if (targets.size() != arrayList.size() || !targets.containsAll(arrayList)) {
                return;
            }
            // A null arrayList2 sets the add count to zero, so the leaf only loses the views of
            // arrayList.
            if (arrayList2 == null) {
                index = 0;
            } else {
                index = arrayList2.size();
            }
            for (int added = 0; added < index; added++) {
                transition.addTarget((View) arrayList2.get(added));
            }
            for (int removed = arrayList.size() - 1; removed >= 0; removed--) {
                transition.removeTarget((View) arrayList.get(removed));
            }
        }
    }
}
