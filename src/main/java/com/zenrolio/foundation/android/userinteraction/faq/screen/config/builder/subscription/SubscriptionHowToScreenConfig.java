/*
 * Wraps a list of SubscriptionHowToProblem as a Parcelable screen configuration. The stream it
 * writes is the problem count followed by each problem's own serialized fields, and CREATOR is the
 * reader for it. equals, hashCode and toString look only at the list, which is kept as the same
 * object the caller passed in.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.subscription;

import kotlin.jvm.internal.Intrinsics;

import app.faq.subscription.SubscriptionHowToScreenConfigCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.ScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription.SubscriptionHowToProblem;

import java.util.List;

public final class SubscriptionHowToScreenConfig implements ScreenConfig {

    public static final Parcelable.Creator<SubscriptionHowToScreenConfig> CREATOR = new SubscriptionHowToScreenConfigCreator();

    public final List<SubscriptionHowToProblem> problems;

    public SubscriptionHowToScreenConfig(List<SubscriptionHowToProblem> problems) {
        Intrinsics.checkNotNullParameter(problems, "problems");
        // Null lists are rejected by the check above, but an empty list is allowed and writes just
        // a count of 0.
        this.problems = problems;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionHowToScreenConfig)) {
            return false;
        }
        return Intrinsics.areEqual(problems, ((SubscriptionHowToScreenConfig) obj).problems);
    }

    public final int hashCode() {
        return problems.hashCode();
    }

    public final String toString() {
        return "SubscriptionHowToScreenConfig(problems=" + problems + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Because problems write their fields inline with no type marker, the count is what tells
        // the reader how many SubscriptionHowToProblem entries to read back.
        dest.writeInt(problems.size());
        for (SubscriptionHowToProblem problem : problems) {
            problem.writeToParcel(dest, flags);
        }
    }
}
