/*
 * Shows a Material alert dialog whose title, list, choice mode and buttons come from a
 * ChooseDialogParams read through a property delegate. onCreateDialog builds the dialog and seeds
 * the shared selection state, selectedIndex for single choice or selectedIndexes for multiple
 * choice. buildResultBundle later turns that state, together with any extras from the params, into
 * a result bundle. onCancel publishes that bundle as a fragment result under the params'
 * requestKey, so onCreateDialog must run before a cancel for the selection to reflect the
 * preselected items.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.choose;


import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.reflect.KProperty;

import kotlin.properties.ReadWriteProperty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.dialog.choose.ChooseSingleChoiceListener;
import app.result.FragmentArgumentDelegate;
import app.dialog.choose.ChooseButtonListener;
import app.dialog.choose.ChooseDialogLauncher;
import app.dialog.choose.ChooseMultiChoiceListener;

import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ChooseDialog extends BaseDialogFragment {

    /**
     * Holds the one property reference for "params"; every read of the delegate passes element 0
     * as the property key.
     */
    public static final KProperty[] PARAMS_PROPERTIES;
    public static final ChooseDialogLauncher companion;
    /**
     * Created once in the constructor and read by getParams; the params are never cached in a
     * field, so each getParams call goes through the delegate again.
     */
    public final ReadWriteProperty paramsDelegate;
    /**
     * Stays -1 until onCreateDialog copies Single.selectedItemIndex into it; a result built before
     * then reports -1.
     */
    public int selectedIndex;
    /**
     * Receives the zero-based positions whose flag is true in Multiple.checkedItems and is put
     * into the result bundle as an integer list.
     */
    public final ArrayList selectedIndexes;

    static {
        // Describes the "params" property and its getter returning ChooseDialogParams, so the
        // delegate can be addressed by that property.
        MutablePropertyReference1Impl rw = new MutablePropertyReference1Impl(ChooseDialog.class, "params", "getParams()Lcom/zenrolio/recorder/commons/ui/widgets/dialog/choose/ChooseDialogParams;", 0);
        PARAMS_PROPERTIES = new KProperty[]{rw};
        companion = new ChooseDialogLauncher(null);
    }

    public ChooseDialog() {
        // The delegate is provided against this fragment and the "params" reference, which is why
        // the static reference array must exist before any instance is built.
        this.paramsDelegate = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, PARAMS_PROPERTIES[0]);
        this.selectedIndex = -1;
        this.selectedIndexes = new ArrayList();
    }

    public final ChooseDialogParams getParams() {
        // The value is cast without a check, so a stored object that is not a ChooseDialogParams
        // fails here with ClassCastException.
        Object value = this.paramsDelegate.getValue(this, PARAMS_PROPERTIES[0]);
        return (ChooseDialogParams) value;
    }

    /**
     * Extras are copied first, so a selection key written afterwards replaces any extra with the
     * same name. For example, Single with selectedIndex 2 adds
     * KEY_ARG_CHOOSE_DIALOG_SELECTED_INDEX=2, and Multiple with flags [true, false, true] adds the
     * list [0, 2].
     */
    public final Bundle buildResultBundle() {
        Bundle bundle = new Bundle();
        Bundle extras = getParams().extras;
        // Null extras leave the bundle holding only the selection entry.
        if (extras != null) {
            bundle.putAll(extras);
        }
        ChooseDialogParams.ChoiceMode choiceMode = getParams().choiceMode;
        if (choiceMode instanceof ChooseDialogParams.ChoiceMode.Single) {
            int selectedIndex = this.selectedIndex;
            bundle.putInt("KEY_ARG_CHOOSE_DIALOG_SELECTED_INDEX", selectedIndex);
        } else {
            if (choiceMode instanceof ChooseDialogParams.ChoiceMode.Multiple) {
                bundle.putIntegerArrayList("KEY_ARG_CHOOSE_DIALOG_SELECTED_INDEXES", this.selectedIndexes);
            } else {
                // ChoiceMode is an open interface, and any implementation other than Single or
                // Multiple ends in this exception.
                throw new NoWhenBranchMatchedException();
            }
        }
        return bundle;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached to a context.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        Number mTitleRes = getParams().titleRes;
        // A null title resource means the dialog has no title.
        if (mTitleRes != null) {
            String title = getString(mTitleRes.intValue());
            builder.setTitle(title);
        }
        ChooseDialogParams.ChoiceMode choiceMode = getParams().choiceMode;
        if (choiceMode instanceof ChooseDialogParams.ChoiceMode.Single) {
            int selectedItemIndex = ((ChooseDialogParams.ChoiceMode.Single) choiceMode).selectedItemIndex;
            // Seeding here means a cancel with no interaction still reports the preselected index.
            this.selectedIndex = selectedItemIndex;
            CharSequence[] items = new CharSequence[getParams().items.size()];
            // toArray into a CharSequence array, followed by the cast, requires every item to be a
            // CharSequence.
            Object[] all = getParams().items.toArray(items);
            items = (CharSequence[]) all;
            ChooseSingleChoiceListener listener = new ChooseSingleChoiceListener(this, (ChooseDialogParams.ChoiceMode.Single) choiceMode);
            builder.setSingleChoiceItems(items, selectedItemIndex, listener);
        } else if (choiceMode instanceof ChooseDialogParams.ChoiceMode.Multiple) {
            ChooseDialogParams.ChoiceMode.Multiple multiple = (ChooseDialogParams.ChoiceMode.Multiple) choiceMode;
            // Walks the flags in order and records the position of each true one in
            // selectedIndexes.
            Iterator iterator = multiple.checkedItems.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object checkedItem = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index overflowing past Integer.MAX_VALUE
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each flag is unboxed, so a null element throws NullPointerException.
                if ((Boolean) checkedItem) {
                    this.selectedIndexes.add(Integer.valueOf(index));
                }
                index = nextIndex;
            }
            List checkedItems = multiple.checkedItems;
            int checkedItemsCount = checkedItems.size();
            int paramsItemsCount = getParams().items.size();
            // For example, 3 items with flags [true, false] give sameSize false, so the dialog
            // shows no checked rows while selectedIndexes already holds 0.
            boolean sameSize = checkedItemsCount == paramsItemsCount;
            // Falls back to nothing checked when the checked flags don't match the items
            boolean[] checkedArray = new boolean[getParams().items.size()];
            if (sameSize) {
                // toBooleanArray copies the flags in order, so flag i sets the checked state of
                // item i.
                checkedArray = kotlin.collections.CollectionsKt.toBooleanArray(checkedItems);
            }
            ChooseMultiChoiceListener listener3 = new ChooseMultiChoiceListener(this);
            CharSequence[] items2 = new CharSequence[getParams().items.size()];
            Object[] all2 = getParams().items.toArray(items2);
            items2 = (CharSequence[]) all2;
            builder.setMultiChoiceItems(items2, checkedArray, listener3);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Number mPositiveButtonRes = getParams().positiveButtonRes;
        if (mPositiveButtonRes != null) {
            int intValue = mPositiveButtonRes.intValue();
            // The second argument is 0 for the positive button and 1 for the negative one; it is
            // the only difference between the two listeners built here.
            ChooseButtonListener buttonListener = new ChooseButtonListener(this, 0);
            builder.setPositiveButton(intValue, buttonListener);
        }
        Number mNegativeButtonRes = getParams().negativeButtonRes;
        if (mNegativeButtonRes != null) {
            int intValue = mNegativeButtonRes.intValue();
            ChooseButtonListener buttonListener = new ChooseButtonListener(this, 1);
            builder.setNegativeButton(intValue, buttonListener);
        }
        Dialog dialog = builder.create();
        return dialog;
    }

    /**
     * The result is sent only on cancel and only when requestKey is non-null; super.onCancel runs
     * first either way.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        String requestKey = getParams().requestKey;
        if (requestKey != null) {
            Bundle result = buildResultBundle();
            // setFragmentResult delivers the bundle to whatever listener is registered for
            // requestKey in the fragment manager.
            androidx.fragment.app.FragmentKt.setFragmentResult(this, requestKey, result);
        }
    }
}
