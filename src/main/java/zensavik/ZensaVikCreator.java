/*
 * Reads a ZensaVik back from a Parcel field by field, in a fixed order that must mirror how it was
 * written; one mismatch shifts every later read. Nullable Booleans take two ints, a presence flag
 * and then the value, while plain booleans take one. The nested CongratulationsConfig is read
 * inline through its CREATOR, and the list of nested parcelables is read one entry at a time.
 */
package zensavik;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.config.CongratulationsConfig;
import com.zenrolio.foundation.android.userinteraction.faq.config.ZensaVik;

import java.util.ArrayList;

public final class ZensaVikCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Boolean bool;
        Boolean bool3;
        boolean flag;
        boolean flag2 = false;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        Boolean bool2;
        // A zero presence int means null and no value int follows; otherwise the next int is the
        // value with nonzero meaning true, so 1, 1 gives TRUE and a lone 0 gives null.
        if (readInt2 == 0) {
            bool = null;
        } else {
            bool = Boolean.valueOf(parcel.readInt() != 0);
        }
        CongratulationsConfig createFromParcel = CongratulationsConfig.CREATOR.createFromParcel(parcel);
        int readInt3 = parcel.readInt();
        int readInt4 = parcel.readInt();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        int readInt5 = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt5);
        // Reads exactly the written count; a negative count would make new ArrayList throw before
        // the loop starts.
        for (int i = 0; i != readInt5; i++) {
            // Each element is loaded with ZensaVik's class loader, which must be able to find the
            // element's class.
            arrayList.add(parcel.readParcelable(ZensaVik.class.getClassLoader()));
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        if (parcel.readInt() == 0) {
            bool2 = null;
        } else {
            bool2 = Boolean.valueOf(parcel.readInt() != 0);
        }
        if (parcel.readInt() != 0) {
            bool3 = Boolean.valueOf(parcel.readInt() != 0);
        } else {
            bool3 = null;
        }
        // The last two fields are plain booleans stored as a single int each, nonzero meaning
        // true.
        if (parcel.readInt() != 0) {
            flag = true;
        } else {
            flag = false;
        }
        if (parcel.readInt() != 0) {
            flag2 = true;
        }
        return new ZensaVik(readInt, bool, createFromParcel, readInt3, readInt4, readString, readString2, arrayList, createStringArrayList, bool2, bool3, flag, flag2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ZensaVik[size];
    }
}
