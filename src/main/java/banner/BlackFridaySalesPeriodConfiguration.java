/*
 * Immutable value type describing one sale-period banner: a required sales period, icon resource,
 * text resource and discount, plus optional gradient color and position lists and a text color.
 * The public constructors all route through a bitmask constructor, which fills omitted arguments
 * with defaults before the full constructor stores them. equals, hashCode and toString cover all
 * eleven fields.
 */
package banner;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import dates.SalesPeriod;

import java.util.List;

public final class BlackFridaySalesPeriodConfiguration {
    public final SalesPeriod salesPeriod;
    public final int iconResId;
    public final int textResId;
    public final int discount;
    /**
     * This and the other gradient lists are nullable and stored as passed; the constructor types
     * them as Integer lists for colors and Float lists for positions.
     */
    public final List backgroundGradientColors;
    public final List backgroundGradientPositions;
    public final List blackFridayTextGradientColors;
    public final List blackFridayTextGradientPositions;
    /**
     * Boxed so it can be null, meaning no color was supplied; the shorter public constructors
     * always pass null here.
     */
    public final Integer discountTextColor;
    public final List discountTextBackgroundGradientColors;
    public final List discountTextBackgroundGradientPositions;

    /**
     * Only salesPeriod is null-checked, and a null one throws; the ints and every list are stored
     * without validation, so a zero discount or any resource id passes through unchanged.
     */
    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3, List<Integer> list, List<Float> list2, List<Integer> list3, List<Float> list4, Integer num, List<Integer> list5, List<Float> list6) {
        Intrinsics.checkNotNullParameter(salesPeriod, "salesPeriod");
        this.salesPeriod = salesPeriod;
        this.iconResId = i;
        this.textResId = i2;
        this.discount = i3;
        this.backgroundGradientColors = list;
        this.backgroundGradientPositions = list2;
        this.blackFridayTextGradientColors = list3;
        this.blackFridayTextGradientPositions = list4;
        this.discountTextColor = num;
        this.discountTextBackgroundGradientColors = list5;
        this.discountTextBackgroundGradientPositions = list6;
    }

    /**
     * Each set bit in i4 replaces one argument with its default: bit value 4 swaps the text
     * resource for R.string.black_friday_best_deal, and bit values 16 through 1024 null the seven
     * optional values in order. Bit values 1, 2 and 8 are never tested, so the sales period, icon
     * and discount are always taken as passed, and the marker argument is ignored.
     */
    public /* synthetic */ BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3, List list, List list2, List list3, List list4, Integer num, List list5, List list6, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this(salesPeriod, i, (i4 & 4) != 0 ? R.string.black_friday_best_deal : i2, i3, (i4 & 16) != 0 ? null : list, (i4 & 32) != 0 ? null : list2, (i4 & 64) != 0 ? null : list3, (i4 & 128) != 0 ? null : list4, (i4 & 256) != 0 ? null : num, (i4 & 512) != 0 ? null : list5, (i4 & 1024) != 0 ? null : list6);
    }

    // The second int is the discount here; the text resource takes its default.
    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2) {
        // 2036 is 4+16+32+64+128+256+512+1024, so the placeholder 0 for the text resource is
        // replaced by the default string and all seven optional values become null.
        this(salesPeriod, i, 0, i2, null, null, null, null, null, null, null, 2036, null);
    }

    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3) {
        // 2032 leaves bit value 4 clear, so the caller's text resource i2 is kept while all seven
        // optional values still become null.
        this(salesPeriod, i, i2, i3, null, null, null, null, null, null, null, 2032, null);
    }

    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3, List<Integer> list) {
        // Each longer overload clears the next bit: 2016 keeps the background colors, 1984 also
        // keeps their positions, and so on down to 1024.
        this(salesPeriod, i, i2, i3, list, null, null, null, null, null, null, 2016, null);
    }

    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3, List<Integer> list, List<Float> list2) {
        this(salesPeriod, i, i2, i3, list, list2, null, null, null, null, null, 1984, null);
    }

    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3, List<Integer> list, List<Float> list2, List<Integer> list3) {
        this(salesPeriod, i, i2, i3, list, list2, list3, null, null, null, null, 1920, null);
    }

    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3, List<Integer> list, List<Float> list2, List<Integer> list3, List<Float> list4) {
        this(salesPeriod, i, i2, i3, list, list2, list3, list4, null, null, null, 1792, null);
    }

    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3, List<Integer> list, List<Float> list2, List<Integer> list3, List<Float> list4, Integer num) {
        this(salesPeriod, i, i2, i3, list, list2, list3, list4, num, null, null, 1536, null);
    }

    public BlackFridaySalesPeriodConfiguration(SalesPeriod salesPeriod, int i, int i2, int i3, List<Integer> list, List<Float> list2, List<Integer> list3, List<Float> list4, Integer num, List<Integer> list5) {
        // Only bit value 1024 remains, so the discount text background positions are the one value
        // left null.
        this(salesPeriod, i, i2, i3, list, list2, list3, list4, num, list5, null, 1024, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlackFridaySalesPeriodConfiguration)) {
            return false;
        }
        BlackFridaySalesPeriodConfiguration blackFridaySalesPeriodConfiguration = (BlackFridaySalesPeriodConfiguration) obj;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses List or Integer equals,
        // so lists holding equal elements in the same order match.
        if (!Intrinsics.areEqual(this.salesPeriod, blackFridaySalesPeriodConfiguration.salesPeriod) || this.iconResId != blackFridaySalesPeriodConfiguration.iconResId || this.textResId != blackFridaySalesPeriodConfiguration.textResId || this.discount != blackFridaySalesPeriodConfiguration.discount || !Intrinsics.areEqual(this.backgroundGradientColors, blackFridaySalesPeriodConfiguration.backgroundGradientColors) || !Intrinsics.areEqual(this.backgroundGradientPositions, blackFridaySalesPeriodConfiguration.backgroundGradientPositions) || !Intrinsics.areEqual(this.blackFridayTextGradientColors, blackFridaySalesPeriodConfiguration.blackFridayTextGradientColors) || !Intrinsics.areEqual(this.blackFridayTextGradientPositions, blackFridaySalesPeriodConfiguration.blackFridayTextGradientPositions) || !Intrinsics.areEqual(this.discountTextColor, blackFridaySalesPeriodConfiguration.discountTextColor) || !Intrinsics.areEqual(this.discountTextBackgroundGradientColors, blackFridaySalesPeriodConfiguration.discountTextBackgroundGradientColors) || !Intrinsics.areEqual(this.discountTextBackgroundGradientPositions, blackFridaySalesPeriodConfiguration.discountTextBackgroundGradientPositions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in equals order; salesPeriod needs no null check
        // because the constructor rejects null, and each nullable field adds 0 when null, so
        // objects equal under equals get the same hash.
        int b = (((this.salesPeriod.hashCode() * 31 + this.iconResId) * 31 + this.textResId) * 31 + this.discount) * 31;
        List list = this.backgroundGradientColors;
        int i = 0;
        int hashCode = (b + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.backgroundGradientPositions;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.blackFridayTextGradientColors;
        int hashCode3 = (hashCode2 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.blackFridayTextGradientPositions;
        int hashCode4 = (hashCode3 + (list4 == null ? 0 : list4.hashCode())) * 31;
        Integer num = this.discountTextColor;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        List list5 = this.discountTextBackgroundGradientColors;
        int hashCode6 = (hashCode5 + (list5 == null ? 0 : list5.hashCode())) * 31;
        List list6 = this.discountTextBackgroundGradientPositions;
        if (list6 != null) {
            i = list6.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        SalesPeriod salesPeriod2 = this.salesPeriod;
        int i = this.iconResId;
        int i2 = this.textResId;
        int i3 = this.discount;
        List<Integer> list = this.backgroundGradientColors;
        List<Float> list2 = this.backgroundGradientPositions;
        List<Integer> list3 = this.blackFridayTextGradientColors;
        List<Float> list4 = this.blackFridayTextGradientPositions;
        Integer num = this.discountTextColor;
        List<Integer> list5 = this.discountTextBackgroundGradientColors;
        List<Float> list6 = this.discountTextBackgroundGradientPositions;
        // Lists print through their own toString, and null fields print as the text null.
        return "BlackFridaySalesPeriodConfiguration(salesPeriod=" + salesPeriod2 + ", iconResId=" + i + ", textResId=" + i2 + ", discount=" + i3 + ", backgroundGradientColors=" + list + ", backgroundGradientPositions=" + list2 + ", blackFridayTextGradientColors=" + list3 + ", blackFridayTextGradientPositions=" + list4 + ", discountTextColor=" + num + ", discountTextBackgroundGradientColors=" + list5 + ", discountTextBackgroundGradientPositions=" + list6 + ")";
    }
}
