/*
 * Shows one step of a feedback flow, chosen by the TitledStage read from the fragment's arguments.
 * A QuestionStage shows a selectable list of issues, while an InputStage or IssueStage shows a
 * text field, with the IssueStage also showing a message above it. The host must set
 * onItemClickListener and onStageChangeListener before the view is created, because each step
 * throws an uninitialized-property error when a listener it calls is still null.
 * onStageChangeListener receives false for the list step and true for the text step. The list
 * selection is saved under "selected_issue" when state is saved, then replayed to
 * onItemClickListener once the list is rebuilt.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import androidx.core.view.ViewCompat;

import androidx.core.graphics.TypefaceCompat;
import ui.InsetsListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.TextValue;
import com.zenrolio.foundation.android.userinteraction.TextValueUtils;
import com.zenrolio.foundation.android.userinteraction.databinding.FragmentFeedbackBinding;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.transition.MaterialSharedAxis;

import app.feedback2.BindingFunction;
import app.feedback2.FeedbackFragmentFactory;
import kotlin.jvm.functions.Function1;
import app.feedback2.FeedbackTextWatcher;
import app.feedback2.QuizAdapter;

import app.result.FragmentArgumentDelegate;

import app.choose.DimensionUtils;

import app.dimension.SizeLevel;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import androidx.viewbinding.ViewBinding;

import kotlin.NoWhenBranchMatchedException;

public final class FeedbackFragment extends Fragment {

    /**
     * Property references handed to the two delegates so they know which property they serve:
     * index 0 is binding and index 1 is stage.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(FeedbackFragment.class, "binding",
            "getBinding()Lcom/zenrolio/foundation/android/userinteraction/databinding/FragmentFeedbackBinding;", 0),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FeedbackFragment.class, "stage",
            "getStage()Lcom/zenrolio/foundation/android/userinteraction/feedback/TitledStage;", 0))};

    public static final FeedbackFragmentFactory companion = new FeedbackFragmentFactory(null);

    /**
     * Yields the FragmentFeedbackBinding for the current view through getBinding, and is read with
     * properties[0].
     */
    public final FragmentViewLifecycleDelegate binding;
    public Function1 onMessageReadyListener;
    public Function1 onStageChangeListener;
    public Function2 onItemClickListener;
    /**
     * Stays null unless a QuestionStage list was built, and onSaveInstanceState relies on that
     * null to store -1.
     */
    public QuizAdapter adapter;
    /**
     * Stage taken from the fragment arguments and read with properties[1]; onViewCreated branches
     * on its subclass.
     */
    public final ReadWriteProperty stage;

    public FeedbackFragment() {
        super(R.layout.fragment_feedback);
        this.binding = new FragmentViewLifecycleDelegate(new BindingFunction(new FragmentBinder((Class<ViewBinding>) (Class) FragmentFeedbackBinding.class)));
        // The null passed to argument means no default stage is supplied.
        this.stage = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, properties[1]);
    }

    public final FragmentFeedbackBinding getBinding() {
        return (FragmentFeedbackBinding) this.binding.getValue(this, properties[0]);
    }

    /**
     * Sets the title text, then rebuilds the current typeface at weight SizeLevel.MEDIUM.value,
     * non-italic, keeping its family.
     */
    public final void setTitle(int stageTitleRes) {
        getBinding().title.setText(getString(stageTitleRes));
        TextView titleTextView = getBinding().title;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Typeface typeface = getBinding().title.getTypeface();
        SizeLevel.Companion.getClass();
        titleTextView.setTypeface(TypefaceCompat.create(requireContext, typeface, SizeLevel.MEDIUM.value, false));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four transitions slide the root along the X axis (axis 0): forward for enter and
        // exit, backward for reenter and return, so moving back reverses the direction.
        setReenterTransition(new MaterialSharedAxis(0, false).addTarget(R.id.root));
        setExitTransition(new MaterialSharedAxis(0, true).addTarget(R.id.root));
        setEnterTransition(new MaterialSharedAxis(0, true).addTarget(R.id.root));
        setReturnTransition(new MaterialSharedAxis(0, false).addTarget(R.id.root));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        QuizAdapter quizAdapter = this.adapter;
        // -1 is the "no selection" value that onViewCreated checks before replaying a choice.
        outState.putInt("selected_issue", quizAdapter != null ? quizAdapter.selectedPosition : -1);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Any TitledStage subclass other than the three handled here ends in
        // NoWhenBranchMatchedException.
        TitledStage stage = (TitledStage) this.stage.getValue(this, properties[1]);
        if (stage instanceof QuestionStage) {
            QuestionStage questionStage = (QuestionStage) stage;
            int selectedIssue = -1;
            if (savedInstanceState != null) {
                // Holds the value written by onSaveInstanceState, which is -1 when no list was
                // shown.
                selectedIssue = savedInstanceState.getInt("selected_issue");
            }
            setTitle(questionStage.titleRes);
            // Mode 2 is View.OVER_SCROLL_NEVER.
            getBinding().recyclerView.setOverScrollMode(2);
            final Function2 onItemClick1 = this.onItemClickListener;
            if (onItemClick1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                throw null;
            }
            // The saved position goes to the adapter so the list draws the earlier selection
            // again.
            this.adapter = new QuizAdapter(questionStage.questionTextItems, onItemClick1, selectedIssue);
            getBinding().recyclerView.setAdapter(this.adapter);
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().recyclerView.setVisibility(0);
            // With no item animator, selection changes redraw without change animations.
            getBinding().recyclerView.setItemAnimator(null);
            Function1 onStageChange = this.onStageChangeListener;
            if (onStageChange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onStageChangeListener");
                throw null;
            }
            // false tells the host that the list step, not the text step, is showing.
            onStageChange.invoke(Boolean.FALSE);
            // Re-select the issue that was chosen before the state was saved
            if (selectedIssue != -1) {
                Function2 onItemClick2 = this.onItemClickListener;
                if (onItemClick2 != null) {
                    // The saved position indexes questionTextItems, so position 2 replays
                    // questionTextItems.get(2) with the flag false; the return skips the plain
                    // return below.
                    onItemClick2.invoke(questionStage.questionTextItems.get(selectedIssue), Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
            }
            return;
        } else if (stage instanceof InputStage) {
            // An InputStage has no message, so null hides the message view.
            showStage(((InputStage) stage).titleRes, null);
            return;
        } else if (!(stage instanceof IssueStage)) {
            throw new NoWhenBranchMatchedException();
        } else {
            IssueStage issueStage = (IssueStage) stage;
            showStage(issueStage.titleRes, issueStage.message);
            return;
        }
    }

    /**
     * Switches the view to text entry. The TextValue parameter is the message shown above the
     * field, and null hides it. Afterwards the host is told through onStageChangeListener, which
     * must already be set.
     */
    public final void showStage(int stageTitleRes, TextValue title) {
        setTitle(stageTitleRes);
        // The binding's inputDivider can be null, so it is only shown when present.
        View it = getBinding().inputDivider;
        if (it != null) {
            it.setVisibility(0);
        }
        // 0 is VISIBLE and 8 is GONE.
        getBinding().message.setVisibility(title != null ? 0 : 8);
        TextView textView = getBinding().message;
        CharSequence charSequence = null;
        if (title != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The TextValue is turned into displayable text with the fragment's context.
            charSequence = TextValueUtils.resolve(title, requireContext);
        }
        textView.setText(charSequence);
        View feedbackUserText = getBinding().feedbackUserText;
        Context context = requireContext();
        // Background for the text field: rounded corners from
        // DimensionUtils.dimensionToPixels(8.0F, 1), a stroke width and color from resources, and
        // a fill color. A missing color resource throws IllegalStateException.
        MaterialShapeDrawable mutate = MaterialShapeDrawable.createWithElevationOverlay(context);
        mutate.setCornerSize(new AbsoluteCornerSize(DimensionUtils.dimensionToPixels(8.0F, 1)));
        mutate.setStrokeWidth(context.getResources().getDimension(R.dimen.redist_button_stroke_width));
        ColorStateList strokeColor = ContextCompat.getColorStateList(context, R.color.redist_stroke);
        if (strokeColor == null) {
            throw new IllegalStateException("Required value was null.");
        }
        mutate.setStrokeColor(strokeColor);
        ColorStateList backgroundColor = ContextCompat.getColorStateList(context, R.color.redist_background_1);
        if (backgroundColor == null) {
            throw new IllegalStateException("Required value was null.");
        }
        mutate.setFillColor(backgroundColor);
        feedbackUserText.setBackground(mutate);
        getBinding().feedbackUserText.setVisibility(0);
        // Each call adds another watcher, so calling showStage twice on the same view attaches
        // two.
        getBinding().feedbackUserText.addTextChangedListener(new FeedbackTextWatcher(this));
        Function1 onStageChange = this.onStageChangeListener;
        if (onStageChange != null) {
            // true reports the text step, and the list is then hidden with GONE.
            onStageChange.invoke(Boolean.TRUE);
            getBinding().recyclerView.setVisibility(8);
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
            // Landscape orientation
            if (configuration.orientation == 2) {
                ConstraintLayout root = getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // In portrait no insets listener is installed on root.
                ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(this, 1));
                return;
            }
            return;
        }
        // Reached only when onStageChangeListener was never set.
        Intrinsics.throwUninitializedPropertyAccessException("onStageChangeListener");
        throw null;
    }
}
