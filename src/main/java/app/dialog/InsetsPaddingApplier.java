/*
 * Insets callback that sets a view's padding from WindowInsetsCompat plus the padding the view had
 * before insets were applied (InitialPadding), with kind choosing which sides use which inset
 * types. Type mask 7 is status bars, navigation bars and caption bar (1|2|4), 8 is the IME, and
 * 135 adds the display cutout (128) to 7. Padding is built from the initial values rather than the
 * current ones, so repeated inset dispatches do not accumulate. Sides a case leaves alone keep the
 * view's current padding, and every case returns Unit.
 */
package app.dialog;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import app.feedback2.FeedbackLauncher;
import app.insets.InitialPadding;
import app.rating.RatingHelper;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class InsetsPaddingApplier implements Function3 {
    public final int kind;

    public InsetsPaddingApplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int faqBottomInset;
        int feedbackBottomInset;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        View view = (View) obj;
        WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj2;
        InitialPadding initialPadding = (InitialPadding) obj3;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                // Bottom only: an initial bottom of 16 with a 48 px navigation bar gives 64.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), initialPadding.bottom + windowInsets.getInsets(7).bottom);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsetsCompat");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                WindowInsetsCompat faqImpl = windowInsets;
                // While the keyboard is visible, its inset replaces the system-bar bottom instead
                // of being added to it, so the content sits just above the keyboard.
                if (faqImpl.isVisible(8)) {
                    faqBottomInset = faqImpl.getInsets(8).bottom;
                } else {
                    faqBottomInset = faqImpl.getInsets(7).bottom;
                }
                // Left, top and right include the cutout, so content also clears a display cutout
                // on those sides.
                Insets faqInsets = faqImpl.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(faqInsets, "getInsets(...)");
                view.setPadding(faqInsets.left + initialPadding.left, faqInsets.top + initialPadding.top, faqInsets.right + initialPadding.right, initialPadding.bottom + faqBottomInset);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsetsCompat");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                WindowInsetsCompat feedbackImpl = windowInsets;
                // Same keyboard-aware bottom rule as case 1.
                if (feedbackImpl.isVisible(8)) {
                    feedbackBottomInset = feedbackImpl.getInsets(8).bottom;
                } else {
                    feedbackBottomInset = feedbackImpl.getInsets(7).bottom;
                }
                Insets feedbackInsets = feedbackImpl.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(feedbackInsets, "getInsets(...)");
                view.setPadding(feedbackInsets.left + initialPadding.left, feedbackInsets.top + initialPadding.top, feedbackInsets.right + initialPadding.right, initialPadding.bottom + feedbackBottomInset);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                // Top and bottom both come from the system bars; left and right stay as they are.
                view.setPadding(view.getPaddingLeft(), initialPadding.top + windowInsets.getInsets(7).top, view.getPaddingRight(), initialPadding.bottom + windowInsets.getInsets(7).bottom);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsetsCompat");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                Insets purchaseTopInsets = windowInsets.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(purchaseTopInsets, "getInsets(...)");
                // Only left and top are inset, including the cutout; right and bottom keep their
                // current padding.
                view.setPadding(purchaseTopInsets.left + initialPadding.left, purchaseTopInsets.top + initialPadding.top, view.getPaddingRight(), view.getPaddingBottom());
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsetsCompat");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                Insets purchaseBottomInsets = windowInsets.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(purchaseBottomInsets, "getInsets(...)");
                // Left, right and bottom are inset, including the cutout; top is left untouched.
                view.setPadding(purchaseBottomInsets.left + initialPadding.left, view.getPaddingTop(), purchaseBottomInsets.right + initialPadding.right, purchaseBottomInsets.bottom + initialPadding.bottom);
                return unit;
            case 6:
                RatingHelper companion6 = EmpowerRatingScreen.Companion;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                // Same bottom-only rule as case 0.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), initialPadding.bottom + windowInsets.getInsets(7).bottom);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsetsCompat");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                Insets topBarInsets = windowInsets.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(topBarInsets, "getInsets(...)");
                // Top and sides are inset, including the cutout; bottom keeps its current padding.
                view.setPadding(topBarInsets.left + initialPadding.left, topBarInsets.top + initialPadding.top, topBarInsets.right + initialPadding.right, view.getPaddingBottom());
                return unit;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
                // Any kind outside 0 to 7 gets the same vertical rule as case 3.
                view.setPadding(view.getPaddingLeft(), initialPadding.top + windowInsets.getInsets(7).top, view.getPaddingRight(), initialPadding.bottom + windowInsets.getInsets(7).bottom);
                return unit;
        }
    }
}
