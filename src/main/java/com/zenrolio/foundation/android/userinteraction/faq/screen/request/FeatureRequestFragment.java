/*
 * Builds a feature-voting screen from the string resource ids in the screen config. Each id
 * becomes a radio button in a container, and the button whose position in the container equals the
 * selection from FeatureSelectionViewModel starts checked. Each button passes its index to
 * OptionCheckedListener. A footer gets two differently colored phrases, and the footer and the
 * vote button share one listener class, told apart by an int. The config, the view models and the
 * title are all lazy, so each is resolved only when first read.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.request;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.feature.FeatureScreenConfig;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import app.feedback.FeedbackViewModel;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.FragmentFeatureRequestBinding;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.ItemFaqRadioItemBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.ConfigurableFaqFragment;
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.feature.FeatureScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

import app.featurerequest.FeatureRequestCompanion;
import app.featurerequest.FeatureRequestCollector;
import app.featurerequest.ActivityViewModelStoreProvider;
import app.featurerequest.CreationExtrasProvider;
import app.featurerequest.ActivityViewModelFactoryProvider;
import app.featurerequest.ViewBindingFactory;
import app.featurerequest.FragmentProvider;
import app.featurerequest.ViewModelStoreOwnerProvider;
import app.featurerequest.LazyViewModelStoreProvider;
import app.featurerequest.OwnerCreationExtrasProvider;
import app.featurerequest.OwnerViewModelFactoryProvider;
import app.featurerequest.FeatureSelectionViewModel;
import app.featurerequest.LazyStringProvider;
import app.featurerequest.FeatureRequestClickListener;
import app.featurerequest.OptionCheckedListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Iterator;

public final class FeatureRequestFragment extends ConfigurableFaqFragment {
    /**
     * Holds the property reference that getBinding passes to the binding delegate; index 0 is the
     * binding property built in the static block.
     */
    public static final KProperty[] delegatedProperties;
    public static final FeatureRequestCompanion Companion;
    public final FragmentViewLifecycleDelegate binding$delegate = new FragmentViewLifecycleDelegate(
            new ViewBindingFactory(new FragmentBinder((Class<ViewBinding>) (Class) FragmentFeatureRequestBinding.class)));
    public final ViewModelLazy feedbackViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
            new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this));
    public final ViewModelLazy selectionViewModel;
    public final Object featureConfig;
    public final Lazy title;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FeatureRequestFragment.class, "binding",
                "getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/FragmentFeatureRequestBinding;",
                0);
        delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new FeatureRequestCompanion(null);
    }

    public FeatureRequestFragment() {
        super(R.layout.fragment_feature_request);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips synchronization, so these lazies must be first read from a single thread, as
        // fragment callbacks on the main thread do.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy ownerLazy = LazyKt.lazy(mode, new ViewModelStoreOwnerProvider(fragmentProvider));
        selectionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeatureSelectionViewModel.class),
                new LazyViewModelStoreProvider(ownerLazy), new OwnerViewModelFactoryProvider(this, ownerLazy),
                new OwnerCreationExtrasProvider(null, ownerLazy));
        // Held as Object and cast back to Lazy in onViewCreated; screenConfig runs only on that
        // first access.
        featureConfig = LazyKt.lazy(mode, () -> screenConfig(FeatureScreenConfig.class));
        title = LazyKt.lazy(new LazyStringProvider(this, R.string.faq_feature_title));
    }

    public final FragmentFeatureRequestBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (FragmentFeatureRequestBinding) binding$delegate.getValue(this, property);
    }

    @Override
    public final String getTitle() {
        return (String) title.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout optionsContainer = getBinding().listContainer;
        Iterator iterator = ((FeatureScreenConfig) ((Lazy) featureConfig).getValue()).featureRequests.iterator();
        while (iterator.hasNext()) {
            int textId = ((Number) iterator.next()).intValue();
            LayoutInflater layoutInflater = getLayoutInflater();
            boolean checked = false;
            // Inflated with attachToRoot false so the container's layout params are generated,
            // then added explicitly so that indexOfChild below finds it.
            View itemView = layoutInflater.inflate(R.layout.item_faq_radio_item, optionsContainer, false);
            optionsContainer.addView(itemView);
            RadioButton radioButton = ItemFaqRadioItemBinding.bind(itemView).rootView;
            // The option index is the child position, so it lines up with featureRequests only if
            // the container starts empty; e.g. three ids with selection 1 check only the second
            // button, and a selection matching no position leaves all of them unchecked.
            int indexOfChild = optionsContainer.indexOfChild(radioButton);
            if (indexOfChild == ((Number) ((FeatureSelectionViewModel) selectionViewModel.getValue()).selection.getValue())
                    .intValue()) {
                checked = true;
            }
            // The checked state is set before the listener is attached, so restoring the saved
            // selection does not report a change.
            radioButton.setChecked(checked);
            radioButton.setText(textId);
            radioButton.setOnCheckedChangeListener(new OptionCheckedListener(this, optionsContainer, indexOfChild));
        }
        FaqStateSelectorTextView contactUsText = getBinding().footer;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Context context = requireContext();
        // MaterialColors.getColor throws IllegalArgumentException when the theme lacks the
        // attribute, and the given string names that attribute in the message.
        int secondaryColor = MaterialColors.getColor(context, android.R.attr.textColorSecondary, "textColorSecondary");
        ForegroundColorSpan secondarySpan = new ForegroundColorSpan(secondaryColor);
        // start is taken before each append so the span covers exactly the appended phrase; e.g. a
        // 10-character first phrase gets span 0 to 10, the space sits at 10 and the second span
        // starts at 11.
        int start = builder.length();
        builder.append(requireContext().getString(R.string.faq_more_ideas));
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the span start would take the
        // color, while text inserted at the end would not.
        builder.setSpan(secondarySpan, start, builder.length(), 17);
        builder.append(" ");
        Context context1 = requireContext();
        int primaryColor = MaterialColors.getColor(context1, R.attr.colorPrimary, "colorPrimary");
        ForegroundColorSpan primarySpan = new ForegroundColorSpan(primaryColor);
        int start1 = builder.length();
        builder.append(requireContext().getString(R.string.faq_contact_us));
        builder.setSpan(primarySpan, start1, builder.length(), 17);
        contactUsText.setText(new SpannedString(builder));
        // The same listener class serves both views, told apart only by this int: 0 here and 1 for
        // the vote button.
        contactUsText.setOnClickListener(new FeatureRequestClickListener(this, 0));
        getBinding().voteButton.setOnClickListener(new FeatureRequestClickListener(this, 1));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Scoped to the view lifecycle, so the collector is suspended while the view is not
        // resumed and cancelled when the view is destroyed.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenResumed(new FeatureRequestCollector(this, null));
    }
}
