/*
 * Parcelable creator that rebuilds an IssueCategory, reading fields in the same order the writing
 * side put them in.
 */
package faqissues;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.Problem;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssueCategory;

import java.util.ArrayList;

/**
 * Reads a category back: title, the problems (each a parcelable with its class name), popular
 * flag.
 */
public final class IssueCategoryCreator implements Parcelable.Creator<IssueCategory> {
    @Override
    public final IssueCategory createFromParcel(Parcel parcel) {
        int titleRes = parcel.readInt();
        int count = parcel.readInt();
        ArrayList<Problem> problems = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // The class name written with each problem is resolved through this class loader.
            problems.add((Problem) parcel.readParcelable(IssueCategory.class.getClassLoader()));
        }
        // The last int is the popular flag; 0 is false and anything else is true.
        return new IssueCategory(titleRes, problems, parcel.readInt() != 0);
    }

    @Override
    public final IssueCategory[] newArray(int size) {
        return new IssueCategory[size];
    }
}
