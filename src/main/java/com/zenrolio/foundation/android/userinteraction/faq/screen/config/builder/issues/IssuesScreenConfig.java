/*
 * Wraps a list of IssueCategory as a Parcelable screen configuration. writeToParcel writes how
 * many categories there are, then delegates to each category's own writeToParcel in list order,
 * and CREATOR reads that stream back. equals, hashCode and toString depend on the list only.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.issues;

import kotlin.jvm.internal.Intrinsics;

import faq.config.IssuesScreenConfigCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.ScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssueCategory;

import java.util.List;

public final class IssuesScreenConfig implements ScreenConfig {

    public static final Parcelable.Creator<IssuesScreenConfig> CREATOR = new IssuesScreenConfigCreator();

    public final List<IssueCategory> issues;

    public IssuesScreenConfig(List<IssueCategory> issues) {
        Intrinsics.checkNotNullParameter(issues, "issues");
        this.issues = issues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuesScreenConfig)) {
            return false;
        }
        return Intrinsics.areEqual(issues, ((IssuesScreenConfig) obj).issues);
    }

    public final int hashCode() {
        return issues.hashCode();
    }

    public final String toString() {
        return "IssuesScreenConfig(issues=" + issues + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Size first, then each category's fields inline with no class marker, so reordering these
        // writes would break the matching reader.
        dest.writeInt(issues.size());
        for (IssueCategory category : issues) {
            category.writeToParcel(dest, flags);
        }
    }
}
