/*
 * Parcelable creator that rebuilds a HowToCategory. Its reads must match the writer's order
 * exactly, or every later field comes from the wrong place.
 */
package faqhowto;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.Problem;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.HowToCategory;

import java.util.ArrayList;

/**
 * Reads a category back: title, the problems (each a parcelable with its class name), popular
 * flag.
 */
public final class HowToCategoryCreator implements Parcelable.Creator<HowToCategory> {
    @Override
    public final HowToCategory createFromParcel(Parcel parcel) {
        int titleRes = parcel.readInt();
        int count = parcel.readInt();
        // The count sizes the list up front; a count of 0 gives an empty list and skips the loop.
        ArrayList<Problem> problems = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each problem carries its class name; this class loader resolves it.
            problems.add((Problem) parcel.readParcelable(HowToCategory.class.getClassLoader()));
        }
        // Any nonzero int reads as true.
        return new HowToCategory(titleRes, problems, parcel.readInt() != 0);
    }

    @Override
    public final HowToCategory[] newArray(int size) {
        return new HowToCategory[size];
    }
}
