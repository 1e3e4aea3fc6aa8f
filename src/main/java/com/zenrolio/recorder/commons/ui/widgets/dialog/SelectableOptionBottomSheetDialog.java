/*
 * Shows a bottom sheet that lists string options taken from fragment arguments and reports the
 * picked one back as a fragment result. Each argument is read lazily through a property delegate
 * tied to its entry in delegatedProperties. onCreateDialog applies the optional cancel settings,
 * and onViewCreated sets the title and builds one row per option, marking the selected index.
 * onOptionClick posts the index together with the option type.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.d_2;

import arguments.FragmentArguments;

import bindingdelegates.BindingFactory;
import bindingdelegates.BindingProperty;

import collections.IndexChecks;

import com.zenrolio.recorder.commons.ui.widgets.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.FragmentSelectableOptionBottomSheetBinding;
import com.zenrolio.recorder.domain.entity.SelectableOption;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import delegates.PropertyDelegate;

import handlers.PositionClickListener;

import jvminternal.ConstructorMarker;

import listeners.DialogClickListener;

import pairs.KeyValue;

import reflect.PropertyRef;

import references.PropertyReferences;

import results.FragmentResults;

import viewgroups.ViewGroupChildren;

import java.util.List;

public final class SelectableOptionBottomSheetDialog extends BottomSheetDialogFragment {
    // Property references handed to the delegates below, in field order
    static final PropertyRef<Object>[] delegatedProperties = new PropertyRef[]{PropertyReferences.readOnlyProperty(SelectableOptionBottomSheetDialog.class, "binding", "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/FragmentSelectableOptionBottomSheetBinding;", 0), PropertyReferences.mutableProperty(SelectableOptionBottomSheetDialog.class, "titleTextRes", "getTitleTextRes()I", 0), PropertyReferences.mutableProperty(SelectableOptionBottomSheetDialog.class, "optionType", "getOptionType()Lcom/zenrolio/recorder/domain/entity/SelectableOption;", 0), PropertyReferences.mutableProperty(SelectableOptionBottomSheetDialog.class, "options", "getOptions()Ljava/util/List;", 0), PropertyReferences.mutableProperty(SelectableOptionBottomSheetDialog.class, "selectedOptionIndex", "getSelectedOptionIndex()I", 0), PropertyReferences.mutableProperty(SelectableOptionBottomSheetDialog.class, "cancelable", "getCancelable()Ljava/lang/Boolean;", 0), PropertyReferences.mutableProperty(SelectableOptionBottomSheetDialog.class, "cancelableOnTouchOutside", "getCancelableOnTouchOutside()Ljava/lang/Boolean;", 0)};
    public static final int STABILITY = 0;
    /**
     * The binding factory is built for the sheet's binding class and the options_root id, then
     * wrapped as a function over the dialog fragment. getBinding reads it through entry 0.
     */
    private final BindingProperty bindingDelegate = new BindingProperty(new BindingFunction(new BindingFactory(FragmentSelectableOptionBottomSheetBinding.class, (int) R.id.options_root)));
    /**
     * Required arguments use argument(this, null). The index given to provideDelegate must match
     * the one later passed to getValue, which is 1 for the title resource here.
     */
    private final PropertyDelegate titleTextResDelegate = (PropertyDelegate) FragmentArguments.argument(this, null).provideDelegate(this, delegatedProperties[1]);
    private final PropertyDelegate optionTypeDelegate = (PropertyDelegate) FragmentArguments.argument(this, null).provideDelegate(this, delegatedProperties[2]);
    private final PropertyDelegate optionsDelegate = (PropertyDelegate) FragmentArguments.argument(this, null).provideDelegate(this, delegatedProperties[3]);
    private final PropertyDelegate selectedOptionIndexDelegate = (PropertyDelegate) FragmentArguments.argument(this, null).provideDelegate(this, delegatedProperties[4]);
    /**
     * Both cancel flags use nullableArgument, so their getters can return null, and onCreateDialog
     * treats null as keeping the dialog's default.
     */
    private final PropertyDelegate cancelableDelegate = (PropertyDelegate) FragmentArguments.nullableArgument(this).provideDelegate(this, delegatedProperties[5]);
    private final PropertyDelegate cancelableOnTouchOutsideDelegate = (PropertyDelegate) FragmentArguments.nullableArgument(this).provideDelegate(this, delegatedProperties[6]);

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }

    static {
        new Companion((ConstructorMarker) null);
    }

    /**
     * Builds a result bundle holding the clicked index and the optionType argument. It is posted
     * under the request key KEY_SELECTED_OPTION_INDEX, which is also the name of the index entry,
     * and h is called only after the result is set.
     */
    public static void onOptionClick(SelectableOptionBottomSheetDialog dialog, int index) {
        FragmentResults.setResult(d_2.a(new KeyValue("KEY_SELECTED_OPTION_INDEX", Integer.valueOf(index)), new KeyValue("KEY_SELECTED_OPTION_TYPE", (SelectableOption) dialog.optionTypeDelegate.getValue(dialog, delegatedProperties[2]))), dialog, "KEY_SELECTED_OPTION_INDEX");
        dialog.h();
    }

    private final FragmentSelectableOptionBottomSheetBinding getBinding() {
        return (FragmentSelectableOptionBottomSheetBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Boolean bool;
        Dialog dialog = super.onCreateDialog(bundle);
        PropertyRef<Object> property = delegatedProperties[5];
        PropertyDelegate cancelable = this.cancelableDelegate;
        bool = (Boolean) cancelable.getValue(this, property);
        // A null value means the argument was not given, so r is not called and the existing
        // setting stays in place.
        if (bool != null) {
            r(bool.booleanValue());
        }
        PropertyRef<Object> property2 = delegatedProperties[6];
        PropertyDelegate cancelableOnTouchOutside = this.cancelableOnTouchOutsideDelegate;
        bool = (Boolean) cancelableOnTouchOutside.getValue(this, property2);
        // This flag is applied to the Dialog object itself rather than through the fragment.
        if (bool != null) {
            dialog.setCanceledOnTouchOutside(bool.booleanValue());
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_selectable_option_bottom_sheet, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The title argument is read as a Number and passed to setText as an int resource id.
        getBinding().title.setText(((Number) this.titleTextResDelegate.getValue(this, delegatedProperties[1])).intValue());
        getBinding().closeButton.setOnClickListener(new DialogClickListener(this, 10));
        // Clearing the list first means each later childAt(index) finds the row that was just
        // added for that option.
        getBinding().optionsList.removeAllViews();
        int index = 0;
        for (Object next : (List) this.optionsDelegate.getValue(this, delegatedProperties[3])) {
            int nextIndex = index + 1;
            // The counter only turns negative after wrapping past Integer.MAX_VALUE. In that case
            // throwIndexOverflow is called, and throw null covers its return path.
            if (index >= 0) {
                String optionTitle = (String) next;
                // Inflating with a parent attaches the row and returns the parent rather than the
                // row, so the row is fetched back by its position.
                getLayoutInflater().inflate(R.layout.item_option, getBinding().optionsList);
                View itemView = ViewGroupChildren.childAt(getBinding().optionsList, index);
                // Visibility 0 is VISIBLE and 4 is INVISIBLE, so unchecked rows keep the check's
                // space and the titles stay aligned. With selectedOptionIndex 2, only the third
                // row shows the check.
                ImageView imageView = (ImageView) itemView.findViewById(R.id.option_check);
                ((TextView) itemView.findViewById(R.id.option_title)).setText(optionTitle);
                // Only the selected option shows its check mark
                imageView.setVisibility(index == ((Number) this.selectedOptionIndexDelegate.getValue(this, delegatedProperties[4])).intValue() ? 0 : 4);
                // Each row gets its own listener holding its index, so a click stays tied to the
                // option that row shows.
                itemView.setOnClickListener(new PositionClickListener(index, 1, this));
                index = nextIndex;
            } else {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
        }
    }
}
