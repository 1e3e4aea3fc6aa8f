/*
 * Builds the FAQ problem list and footer for the subclass screens. populateCategories inflates one
 * header view per category into a LinearLayout, followed by one item view per problem. Any
 * description annotation with key "route" becomes a clickable span. Items whose description
 * resource is in ExpandedItemsViewModel's set are reopened already expanded. setupFooter writes
 * two-colour text whose click submits OpenFeedbackDefault to the activity-shared
 * FeedbackViewModel.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list

import android.text.Annotation
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.faq3.ContactLinkSpan
import app.faq3.ExpandedItemsViewModel
import app.faq3.FeedbackLinkSpan
import app.faq3.HowToItemClickListener
import app.faq3.HowToLinkSpan
import app.feedback.FeedbackViewModel
import com.google.android.material.color.MaterialColors
import app.feedback.OpenFeedbackDefault
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.userinteraction.faq.databinding.ViewHowToCategoryBinding
import com.zenrolio.foundation.android.userinteraction.faq.databinding.ViewHowToItemBinding
import com.zenrolio.foundation.android.userinteraction.faq.screen.ConfigurableFaqFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.Category
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription.SubscriptionHowToProblem

public abstract class UserProblemListFragment(layoutId: Int) : ConfigurableFaqFragment(layoutId) {

    /**
     * This view model is shared with the host activity and created on the first value read, which
     * must happen while the fragment is attached.
     */
    @JvmField val viewModel: Lazy<FeedbackViewModel> = activityViewModels()
    /**
     * Scoped to this fragment (FaqActivity hosts the FAQ screens directly, with no parent
     * fragment), so expanded state survives
     * recreation of this fragment.
     */
    @JvmField val listViewModel: Lazy<ExpandedItemsViewModel> = viewModels()

    fun populateCategories(
        scrollView: ScrollView,
        container: LinearLayout,
        categories: List<Category>,
    ) {
        // Clearing the container first means a repeated call rebuilds the list instead of
        // appending a second copy.
        container.removeAllViews()
        for ((categoryIndex, category) in categories.withIndex()) {
            val titleRes = category.titleRes
            val problems = category.problems
            val bindingView = layoutInflater
                .inflate(R.layout.view_how_to_category, container, false)
            container.addView(bindingView)
            val categoryBinding = ViewHowToCategoryBinding.bind(bindingView)
            // A titleRes of -1 marks a category without a header, so its header view is hidden
            // instead of given text.
            if (titleRes != -1) {
                categoryBinding.rootView.setText(titleRes)
            } else {
                categoryBinding.root.isGone = true
            }
            // The spacing margin goes only between categories. For example, with three categories,
            // the headers at indices 1 and 2 get faq_how_to_category_spacing and the first header
            // gets none.
            if (categoryIndex > 0) {
                val layoutParams =
                    categoryBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = container.resources.getDimensionPixelSize(
                    R.dimen.faq_how_to_category_spacing
                )
                categoryBinding.root.layoutParams = layoutParams
            }
            for (problem in problems) {
                // Every problem must be a SubscriptionHowToProblem; any other type throws
                // ClassCastException here.
                problem as SubscriptionHowToProblem
                val titleRes = problem.titleRes
                val itemView = layoutInflater.inflate(R.layout.view_how_to_item, container, false)
                container.addView(itemView)
                val binding = ViewHowToItemBinding.bind(itemView)
                binding.titleView.setText(titleRes)
                val descriptionRes = problem.descriptionRes
                // getText keeps the resource's styling spans, including annotation spans. Copying
                // them into a SpannableString allows new spans to be added over the same ranges.
                val description = requireContext().getText(descriptionRes)
                val descriptionValue = SpannableString(description)
                for (span in descriptionValue.getSpans(0, description.length, Annotation::class.java)) {
                    // Only the route values email, feedback and how_to produce a span, each
                    // covering exactly the annotated range. Any other route value, or any other
                    // key, leaves that text plain.
                    if(span.key == "route") {
                        val clickable: ClickableSpan? = when (span.value) {
                            "email" -> ContactLinkSpan(this)
                            "feedback" -> FeedbackLinkSpan(this)
                            "how_to" -> HowToLinkSpan(this)
                            else -> null
                        }
                        if(clickable != null) {
                            descriptionValue.setSpan(
                                clickable, descriptionValue.getSpanStart(span),
                                descriptionValue.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                val howToItemView = binding.rootView
                howToItemView.spannedText = descriptionValue
                // descriptionRes serves as the item's key. If the set already holds it, for
                // example after the fragment is recreated, the item is marked expanded and its
                // progress is set to the end value 1.
                if (descriptionRes in (listViewModel.value.expandedItems.value as Set<*>)) {
                    howToItemView.expanded = true
                    howToItemView.updateProgress(1f)
                }
                // The listener gets the scroll view and the same descriptionRes key that was
                // checked against the expanded set.
                howToItemView.setOnClickListener(
                    HowToItemClickListener(
                        binding,
                        this,
                        scrollView,
                        descriptionRes,
                    ),
                )

            }
        }
    }

    fun setupFooter(footerView: TextView) {
        // Each spanStart is taken before its append, so each colour span covers exactly the text
        // just added. The secondary text colour goes on the help text and colorPrimary on the
        // contact text, with a plain space between them.
        val footer = SpannableStringBuilder()

        // "More Help" text
        var spanStart = footer.length
        val moreHelpSpan = ForegroundColorSpan(
            MaterialColors.getColor(requireContext(), android.R.attr.textColorSecondary, "textColorSecondary")
        )
        footer.append(getString(R.string.faq_more_help))
        footer.setSpan(
            moreHelpSpan,
            spanStart,
            footer.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        footer.append(" ")

        // "Contact us" link text
        spanStart = footer.length
        val contactUsSpan = ForegroundColorSpan(
            MaterialColors.getColor(requireContext(), R.attr.colorPrimary, "colorPrimary")
        )
        footer.append(getString(R.string.faq_contact_us))
        footer.setSpan(
            contactUsSpan,
            spanStart,
            footer.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        footerView.text = SpannedString(footer)
        // The whole TextView is the click target, not only the contact part. A click plays the
        // feedback click, then submits OpenFeedbackDefault.
        footerView.setOnClickListener {
            triggerFeedback(); viewModel.value.submit(OpenFeedbackDefault)
        }
    }
}
