/*
 * Makes a group of radio buttons behave as a single choice. When an option becomes checked, the
 * listener unchecks the previously chosen child of the container, then records the new index in
 * both the saved state handle and the selection flow. Unchecked events are ignored, and this
 * includes the one raised by the setChecked(false) call made here.
 */
package app.featurerequest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelLazy;

import com.zenrolio.foundation.android.userinteraction.faq.screen.request.FeatureRequestFragment;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FeatureRequestFragment fragment;
    public final LinearLayout container;
    /**
     * This option's position among the container's children. It must match getChildAt order,
     * because the stored value is later used to find the button to uncheck.
     */
    public final int optionIndex;

    public OptionCheckedListener(FeatureRequestFragment fragment, LinearLayout container, int optionIndex) {
        this.fragment = fragment;
        this.container = container;
        this.optionIndex = optionIndex;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            FeatureRequestFragment fragment = this.fragment;
            fragment.triggerFeedback();
            ViewModelLazy viewModelLazy = fragment.selectionViewModel;
            int selectionIndex = ((Number) ((FeatureSelectionViewModel) viewModelLazy.getValue())
                    .selection.getValue()).intValue();
            // For example, with a stored index of 1 and this option at 3, child 1 is unchecked and
            // 3 is saved. A stored -1 means there is nothing to uncheck.
            if (selectionIndex != -1) {
                // Uncheck the previously selected option
                ViewGroup container = this.container;
                View child = container.getChildAt(selectionIndex);
                if (child == null) {
                    throw new IndexOutOfBoundsException("Index: " + selectionIndex + ", Size: "
                            + container.getChildCount());
                }
                ((RadioButton) child).setChecked(false);
            }
            FeatureSelectionViewModel viewModel = (FeatureSelectionViewModel) viewModelLazy.getValue();
            int chosenIndex = optionIndex;
            Integer savedIndex = chosenIndex;
            // Both writes are needed: the handle keeps the index across recreation, and the flow
            // feeds current readers such as the send-request click action.
            viewModel.savedState.set("KEY_SELECTION", savedIndex);
            Integer newSelection = chosenIndex;
            viewModel.mutableSelection.setValue(newSelection);
        }
    }
}
