/*
 * Switches the main screen between its editor and audio-list tabs inside one fragment transaction.
 * fragmentManager, editorFragment, audioListFragment and itemSelectedListener are assigned from
 * outside. They must be set before selectNavigationItem runs or selectedItem changes.
 * selectNavigationItem hides and caps every fragment except the chosen one, shows and resumes that
 * one, and queues a DispatchTask to run after commit. selectedItem lives in a
 * NavigationItemObservable, so each set forwards the new item to itemSelectedListener.
 */
package app.main.nav;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.fetch.DispatchTask;
import com.zenrolio.audio.editor.ui.main.BottomNavigationItem;

import kotlin.jvm.functions.Function1;

import com.zenrolio.audio.editor.ui.main.MainScreenTabFragment;
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class BottomNavigationController {

    /**
     * Property reference for selectedItem, passed to the observable's getValue and setValue so
     * they know which property is being read or written.
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(BottomNavigationController.class, "selectedItem", "getSelectedItem()Lcom/zenrolio/audio/editor/ui/main/BottomNavigationItem;", 0)};
    public static final KProperty[] delegatedProperties = properties;

    static {
        new NavigationDefaults(null);
    }

    /**
     * Value selectedItem holds before any tab is chosen.
     */
    public static final BottomNavigationItem defaultItem = BottomNavigationItem.EDITOR;
    public FragmentManager fragmentManager;
    public final NavigationItemObservable selectedItemObserver;
    /**
     * Same instance as selectedItemObserver.
     */
    public final NavigationItemObservable selectedItemDelegate;
    public Function1 itemSelectedListener;
    public EditFunctionListFragment editorFragment;
    public AudioListFragment audioListFragment;

    public BottomNavigationController() {
        NavigationItemObservable observableProperty = new NavigationItemObservable(defaultItem, this);

        this.selectedItemObserver = observableProperty;
        this.selectedItemDelegate = observableProperty;
    }

    public final BottomNavigationItem getSelectedItem() {
        return (BottomNavigationItem) this.selectedItemObserver.getValue(this, properties[0]);
    }

    public final void setSelectedItem(BottomNavigationItem bottomNavigationItem) {
        this.selectedItemObserver.setValue(this, properties[0], bottomNavigationItem);
    }

    public final void selectNavigationItem(BottomNavigationItem bottomNavigationItem) {
        Intrinsics.checkNotNullParameter(bottomNavigationItem, "navigationItem");
        FragmentManager fragmentManager = this.fragmentManager;
        // Reading fragmentManager before it is assigned throws
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DispatchTask dispatchTask = new DispatchTask(10, this, bottomNavigationItem);
        // Runs the task once the transaction is committed
        fragmentTransaction.runOnCommit(dispatchTask);
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }

        for (Fragment fragment : (List<Fragment>) fragmentManager2.getFragments()) {
            // The target is resolved for each fragment: ordinal 0 picks editorFragment, ordinal 1
            // picks audioListFragment, and any other ordinal throws NoWhenBranchMatchedException.
            // With no fragments added, nothing is checked and nothing throws.
            int ordinal = bottomNavigationItem.ordinal();
            MainScreenTabFragment selectedFragment;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                selectedFragment = this.audioListFragment;
            } else {
                selectedFragment = this.editorFragment;
            }
            if (!Intrinsics.areEqual(fragment, selectedFragment)) {
                // Hidden tabs are capped at STARTED, so they leave the resumed state but are not
                // destroyed.
                fragmentTransaction.hide(fragment);
                fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                continue;
            }
            fragmentTransaction.show(fragment);
            // The shown tab holds its enter transition until startPostponedEnterTransition is
            // called on that fragment.
            fragment.postponeEnterTransition();
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }
        fragmentTransaction.commit();
    }
}
