/*
 * Immutable value holding an issue category's title resource, its problems and a popular flag; the
 * issue screens filter on that flag. Equality and hashing cover all three fields. The object
 * writes itself into a Parcel in a fixed order, and CREATOR rebuilds it.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues;

import android.os.Parcel;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.Category;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.Problem;

import faqissues.IssueCategoryCreator;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IssueCategory implements Category {

    public final int titleRes;
    public final List problems;
    public final boolean isPopular;

    /**
     * A null list is rejected with an exception. The list is stored as given, not copied, so later
     * changes made by the caller show through here.
     */
    public IssueCategory(int titleRes, List<? extends Problem> problems, boolean isPopular) {
        Intrinsics.checkNotNullParameter(problems, "problems");
        this.titleRes = titleRes;
        this.problems = problems;
        this.isPopular = isPopular;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public List getProblems() {
        return this.problems;
    }

    @Override
    public String toString() {
        return "IssueCategory(titleRes=" + this.titleRes + ", problems=" + this.problems + ", isPopular=" + this.isPopular + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. With titleRes 3, an empty list (hash 1) and
        // isPopular false, the result is (3*31+1)*31+1237 = 4151.
        return (((Integer.hashCode(this.titleRes) * 31) + this.problems.hashCode()) * 31) + Boolean.hashCode(this.isPopular);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A HowToCategory with identical fields is still unequal, because the type must match
        // exactly.
        if (!(other instanceof IssueCategory)) {
            return false;
        }
        IssueCategory issueCategory = (IssueCategory) other;
        return this.titleRes == issueCategory.titleRes && Intrinsics.areEqual(this.problems, issueCategory.problems) && this.isPopular == issueCategory.isPopular;
    }

    /**
     * Android looks up this static field by name when unparcelling; it must read values back in
     * the order writeToParcel writes them.
     */
    public static final Creator<IssueCategory> CREATOR = new IssueCategoryCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.titleRes);
        List list = this.problems;
        // Order is title, problem count, each problem, then the flag. The count tells the reader
        // how many problems follow; an empty list writes just 0.
        dest.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be a Problem, or the cast throws ClassCastException.
            dest.writeParcelable((Problem) it.next(), flags);
        }
        // The boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(this.isPopular ? 1 : 0);
    }
}
