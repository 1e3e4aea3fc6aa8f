/*
 * Describes the kind of paywall to show as a parcelable hierarchy with three variants. Standard
 * carries an image, optional subtitle and background resources, promotions, features, an optional
 * follow-up offer and user reviews; Discount carries a discount block in place of the image;
 * WinBack carries an integer discount and a list of feature resource ids. All three expose their
 * button texts, products config and old-info-text flag through this interface, and Standard and
 * Discount also supply promotions and features config for the provider interfaces they implement.
 * Each variant checks its required arguments in its primary constructor and offers a bitmask
 * constructor that fills optional arguments with defaults. Each writes its fields to a Parcel in a
 * fixed order that its CREATOR must follow.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.subscription.parcel.FeaturesConfigProvider;
import app.subscription.parcel.PromotionsProvider;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public interface SubscriptionType extends Parcelable {
    /**
     * Every variant returns the flag it was constructed with, unchanged.
     */
    boolean isOldInfoText();

    CharSequence getSubscriptionButtonText();

    /**
     * Each variant stores its own ProductsConfig subtype (Standard, Discount or WinBack) but
     * returns it as the common ProductsConfig.
     */
    ProductsConfig getProductsConfig();

    CharSequence getSubscriptionButtonTrialText();

    /**
     * The full paywall variant. image, productsConfig, promotions and featuresConfig are required;
     * everything else may be null or take a default through the bitmask constructor.
     */
    public final class Standard implements SubscriptionType, PromotionsProvider, FeaturesConfigProvider {

        public final AppImage image;

        /**
         * Nullable resource id. Null is parceled as a lone 0, and a value as 1 followed by the id.
         */
        public final Integer subtitleResId;

        public final Integer backgroundImageResId;

        public final ProductsConfig.Standard productsConfig;

        public final Promotions promotions;

        public final FeaturesConfig featuresConfig;

        /**
         * Optional. It is parceled with writeParcelable, so a null survives the round trip.
         */
        public final FollowupOffer followupOffer;

        public final CharSequence subscriptionButtonText;

        public final CharSequence subscriptionButtonTrialText;

        public final boolean oldInfoText;

        /**
         * Optional list. null and an empty list are parceled differently, so the two stay
         * distinguishable after reading back.
         */
        public final List<UserReview> userReviews;

        public final boolean showUserReviewsAtTop;

        public Standard(TitleProvider title, AppImage image, Integer subtitleResId, Integer backgroundImageResId, ProductsConfig.Standard productsConfig, Promotions promotions, FeaturesConfig featuresConfig, FollowupOffer followupOffer, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean oldInfoText, List<UserReview> userReviews, boolean showUserReviewsAtTop) {
            // A null in any checked argument throws before any field is set. subtitleResId,
            // backgroundImageResId, followupOffer, both button texts and userReviews are not
            // checked and may be null.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(productsConfig, "productsConfig");
            Intrinsics.checkNotNullParameter(promotions, "promotions");
            Intrinsics.checkNotNullParameter(featuresConfig, "featuresConfig");
            this.image = image;
            this.subtitleResId = subtitleResId;
            this.backgroundImageResId = backgroundImageResId;
            this.productsConfig = productsConfig;
            this.promotions = promotions;
            this.featuresConfig = featuresConfig;
            this.followupOffer = followupOffer;
            this.subscriptionButtonText = subscriptionButtonText;
            this.subscriptionButtonTrialText = subscriptionButtonTrialText;
            this.oldInfoText = oldInfoText;
            this.userReviews = userReviews;
            this.showUserReviewsAtTop = showUserReviewsAtTop;
        }

        // Each set bit in defaults replaces the matching optional argument with its default
        public Standard(TitleProvider title, AppImage image, Integer subtitleResId, Integer backgroundImageResId, ProductsConfig.Standard productsConfig, Promotions promotions, FeaturesConfig featuresConfig, FollowupOffer followupOffer, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean oldInfoText, List userReviews, boolean showUserReviewsAtTop, int defaults, DefaultConstructorMarker marker) {
            // Only bits 0x80 and above are read, so the first seven arguments always pass through
            // as given. oldInfoText and showUserReviewsAtTop default to true, and the other
            // optional arguments default to null. For example, defaults 0x600 sets bits 0x200 and
            // 0x400, which makes subscriptionButtonTrialText null and oldInfoText true while every
            // other argument passes through. The marker is never read.
            this(title, image, subtitleResId, backgroundImageResId, productsConfig, promotions, featuresConfig,
                    (defaults & 0x80) != 0 ? null : followupOffer,
                    (defaults & 0x100) != 0 ? null : subscriptionButtonText,
                    (defaults & 0x200) != 0 ? null : subscriptionButtonTrialText,
                    (defaults & 0x400) != 0 ? true : oldInfoText, (defaults & 0x800) != 0 ? null : userReviews,
                    (defaults & 0x1000) != 0 ? true : showUserReviewsAtTop);
        }

        /**
         * Returns the stored text as given. It is null when the caller passed null or when bit
         * 0x100 was set in the defaults constructor.
         */
        @Override
        public final CharSequence getSubscriptionButtonText() {
            return this.subscriptionButtonText;
        }

        @Override
        public final ProductsConfig getProductsConfig() {
            return this.productsConfig;
        }

        @Override
        public final CharSequence getSubscriptionButtonTrialText() {
            return this.subscriptionButtonTrialText;
        }

        /**
         * Comes out true whenever the defaults constructor ran with bit 0x400 set, whatever was
         * passed.
         */
        @Override
        public final boolean isOldInfoText() {
            return this.oldInfoText;
        }

        /**
         * Not part of SubscriptionType: this method and getFeaturesConfig satisfy
         * PromotionsProvider and FeaturesConfigProvider. The constructor guarantees both values
         * are non-null.
         */
        @Override
        public final Promotions getPromotions() {
            return this.promotions;
        }

        @Override
        public final FeaturesConfig getFeaturesConfig() {
            return this.featuresConfig;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Compares the stored fields one by one, using null-safe checks for the references and ==
         * for the two boolean flags.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Standard)) {
                    return false;
                }
                Objects.requireNonNull((Standard) obj);
                return Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.image, ((Standard) obj).image) && Intrinsics.areEqual(this.subtitleResId, ((Standard) obj).subtitleResId) && Intrinsics.areEqual(this.backgroundImageResId, ((Standard) obj).backgroundImageResId) && Intrinsics.areEqual(this.productsConfig, ((Standard) obj).productsConfig) && Intrinsics.areEqual(this.promotions, ((Standard) obj).promotions) && Intrinsics.areEqual(this.featuresConfig, ((Standard) obj).featuresConfig) && Intrinsics.areEqual(this.followupOffer, ((Standard) obj).followupOffer) && Intrinsics.areEqual(this.subscriptionButtonText, ((Standard) obj).subscriptionButtonText) && Intrinsics.areEqual(this.subscriptionButtonTrialText, ((Standard) obj).subscriptionButtonTrialText) && this.oldInfoText == ((Standard) obj).oldInfoText && Intrinsics.areEqual(this.userReviews, ((Standard) obj).userReviews) && this.showUserReviewsAtTop == ((Standard) obj).showUserReviewsAtTop;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Standard(title=null, image=");
            sb.append(this.image);
            sb.append(", subtitleResId=");
            sb.append(this.subtitleResId);
            sb.append(", backgroundImageResId=");
            sb.append(this.backgroundImageResId);
            sb.append(", productsConfig=");
            sb.append(this.productsConfig);
            sb.append(", promotions=");
            sb.append(this.promotions);
            sb.append(", featuresConfig=");
            sb.append(this.featuresConfig);
            sb.append(", followupOffer=");
            sb.append(this.followupOffer);
            sb.append(", subscriptionButtonText=");
            sb.append((Object) this.subscriptionButtonText);
            sb.append(", subscriptionButtonTrialText=");
            sb.append((Object) this.subscriptionButtonTrialText);
            sb.append(", oldInfoText=");
            sb.append(this.oldInfoText);
            sb.append(", userReviews=");
            sb.append(this.userReviews);
            sb.append(", showUserReviewsAtTop=");
            sb.append(this.showUserReviewsAtTop);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // A null Parcelable entry comes before the image. The reader has to consume it first,
            // or every later field is misread.
            parcel.writeParcelable(null, flags);
            // Required members are written inline through their own writeToParcel, with no class
            // name or null marker. The reader must therefore know their concrete types, and the
            // constructor checks keep them non-null.
            this.image.writeToParcel(parcel, flags);
            Integer subtitleResId = this.subtitleResId;
            // Presence-flag pattern: null writes 0, and a value such as 42 writes 1 then 42.
            // backgroundImageResId below uses the same encoding.
            if (subtitleResId == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(subtitleResId);
            }
            Integer backgroundImageResId = this.backgroundImageResId;
            if (backgroundImageResId == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(backgroundImageResId);
            }
            this.productsConfig.writeToParcel(parcel, flags);
            this.promotions.writeToParcel(parcel, flags);
            this.featuresConfig.writeToParcel(parcel, flags);
            // Unlike the required members, the optional follow-up offer goes through
            // writeParcelable, which tolerates null and records the class.
            parcel.writeParcelable(this.followupOffer, flags);
            // TextUtils.writeToParcel handles a null text and keeps the styling spans of Spanned
            // text, so formatted button labels survive parceling.
            TextUtils.writeToParcel(this.subscriptionButtonText, parcel, flags);
            TextUtils.writeToParcel(this.subscriptionButtonTrialText, parcel, flags);
            parcel.writeInt(this.oldInfoText ? 1 : 0);
            List<UserReview> userReviews = this.userReviews;
            // A null list writes just 0. Otherwise it writes 1, then the size, then each review
            // inline. For example, two reviews write 1, 2, the first review and the second review,
            // and an empty list writes 1, 0.
            if (userReviews == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(userReviews.size());
                for (UserReview userReview : userReviews) {
                    userReview.writeToParcel(parcel, flags);
                }
            }
            parcel.writeInt(this.showUserReviewsAtTop ? 1 : 0);
        }

        public static final Parcelable.Creator<Standard> CREATOR = new StandardSubscriptionTypeCreator();
    }

    /**
     * Discount paywall variant. It mirrors Standard but carries a required discount block config
     * in place of the image, subtitle, background and follow-up offer.
     */
    public final class Discount implements SubscriptionType, PromotionsProvider, FeaturesConfigProvider {

        public final DiscountBlockConfig discountBlockConfig;

        public final ProductsConfig.Discount productsConfig;

        public final Promotions promotions;

        public final FeaturesConfig featuresConfig;

        public final CharSequence subscriptionButtonText;

        public final CharSequence subscriptionButtonTrialText;

        public final boolean oldInfoText;

        public final List<UserReview> userReviews;

        public final boolean showUserReviewsAtTop;

        /**
         * Rejects a null title, discountBlockConfig, productsConfig, promotions or featuresConfig.
         * Both texts and userReviews may be null.
         */
        public Discount(TitleProvider title, DiscountBlockConfig discountBlockConfig, ProductsConfig.Discount productsConfig, Promotions promotions, FeaturesConfig featuresConfig, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean oldInfoText, List<UserReview> userReviews, boolean showUserReviewsAtTop) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(discountBlockConfig, "discountBlockConfig");
            Intrinsics.checkNotNullParameter(productsConfig, "productsConfig");
            Intrinsics.checkNotNullParameter(promotions, "promotions");
            Intrinsics.checkNotNullParameter(featuresConfig, "featuresConfig");
            this.discountBlockConfig = discountBlockConfig;
            this.productsConfig = productsConfig;
            this.promotions = promotions;
            this.featuresConfig = featuresConfig;
            this.subscriptionButtonText = subscriptionButtonText;
            this.subscriptionButtonTrialText = subscriptionButtonTrialText;
            this.oldInfoText = oldInfoText;
            this.userReviews = userReviews;
            this.showUserReviewsAtTop = showUserReviewsAtTop;
        }

        // Each set bit in defaults replaces the matching optional argument with its default
        public Discount(TitleProvider title, DiscountBlockConfig discountBlockConfig, ProductsConfig.Discount productsConfig, Promotions promotions, FeaturesConfig featuresConfig, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean oldInfoText, List userReviews, boolean showUserReviewsAtTop, int defaults, DefaultConstructorMarker marker) {
            // Bits from 0x20 upward map to the five optional arguments, from 0x20 for the button
            // text up to 0x200 for showUserReviewsAtTop. For example, defaults 0x180 sets
            // userReviews to null and forces oldInfoText to true. The first five arguments are
            // never replaced.
            this(title, discountBlockConfig, productsConfig, promotions, featuresConfig,
                    (defaults & 0x20) != 0 ? null : subscriptionButtonText,
                    (defaults & 0x40) != 0 ? null : subscriptionButtonTrialText,
                    (defaults & 0x80) != 0 ? true : oldInfoText, (defaults & 0x100) != 0 ? null : userReviews,
                    (defaults & 0x200) != 0 ? true : showUserReviewsAtTop);
        }

        /**
         * Null when the caller passed null or when bit 0x20 was set in the defaults constructor.
         */
        @Override
        public final CharSequence getSubscriptionButtonText() {
            return this.subscriptionButtonText;
        }

        @Override
        public final ProductsConfig getProductsConfig() {
            return this.productsConfig;
        }

        @Override
        public final CharSequence getSubscriptionButtonTrialText() {
            return this.subscriptionButtonTrialText;
        }

        /**
         * Comes out true whenever the defaults constructor ran with bit 0x80 set.
         */
        @Override
        public final boolean isOldInfoText() {
            return this.oldInfoText;
        }

        @Override
        public final Promotions getPromotions() {
            return this.promotions;
        }

        @Override
        public final FeaturesConfig getFeaturesConfig() {
            return this.featuresConfig;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Discount)) {
                    return false;
                }
                Objects.requireNonNull((Discount) obj);
                return Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.discountBlockConfig, ((Discount) obj).discountBlockConfig) && Intrinsics.areEqual(this.productsConfig, ((Discount) obj).productsConfig) && Intrinsics.areEqual(this.promotions, ((Discount) obj).promotions) && Intrinsics.areEqual(this.featuresConfig, ((Discount) obj).featuresConfig) && Intrinsics.areEqual(this.subscriptionButtonText, ((Discount) obj).subscriptionButtonText) && Intrinsics.areEqual(this.subscriptionButtonTrialText, ((Discount) obj).subscriptionButtonTrialText) && this.oldInfoText == ((Discount) obj).oldInfoText && Intrinsics.areEqual(this.userReviews, ((Discount) obj).userReviews) && this.showUserReviewsAtTop == ((Discount) obj).showUserReviewsAtTop;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Discount(title=null, discountBlockConfig=");
            sb.append(this.discountBlockConfig);
            sb.append(", productsConfig=");
            sb.append(this.productsConfig);
            sb.append(", promotions=");
            sb.append(this.promotions);
            sb.append(", featuresConfig=");
            sb.append(this.featuresConfig);
            sb.append(", subscriptionButtonText=");
            sb.append((Object) this.subscriptionButtonText);
            sb.append(", subscriptionButtonTrialText=");
            sb.append((Object) this.subscriptionButtonTrialText);
            sb.append(", oldInfoText=");
            sb.append(this.oldInfoText);
            sb.append(", userReviews=");
            sb.append(this.userReviews);
            sb.append(", showUserReviewsAtTop=");
            return sb.append(this.showUserReviewsAtTop).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Same leading null entry as Standard. Then comes the discount block through
            // writeParcelable, which records its class, unlike the productsConfig, promotions and
            // featuresConfig that follow and are written inline.
            parcel.writeParcelable(null, flags);
            parcel.writeParcelable(this.discountBlockConfig, flags);
            this.productsConfig.writeToParcel(parcel, flags);
            this.promotions.writeToParcel(parcel, flags);
            this.featuresConfig.writeToParcel(parcel, flags);
            TextUtils.writeToParcel(this.subscriptionButtonText, parcel, flags);
            TextUtils.writeToParcel(this.subscriptionButtonTrialText, parcel, flags);
            parcel.writeInt(this.oldInfoText ? 1 : 0);
            List<UserReview> userReviews = this.userReviews;
            // Same list encoding as Standard: 0 for null; otherwise 1, the size and then each
            // review.
            if (userReviews == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(userReviews.size());
                for (UserReview userReview : userReviews) {
                    userReview.writeToParcel(parcel, flags);
                }
            }
            parcel.writeInt(this.showUserReviewsAtTop ? 1 : 0);
        }

        public static final Parcelable.Creator<Discount> CREATOR = new DiscountSubscriptionTypeCreator();
    }

    /**
     * Win-back variant. It has no promotions, features config or reviews, and holds an int
     * discount and a required list of feature resource ids.
     */
    public final class WinBack implements SubscriptionType {
        /**
         * Any int is accepted, with no range check.
         */
        public final int discount;

        /**
         * A required non-null list, written with a size prefix and no presence flag.
         */
        public final List<Integer> featuresResIds;

        public final CharSequence subscriptionButtonText;

        public final CharSequence subscriptionButtonTrialText;

        public final boolean oldInfoText;

        public final ProductsConfig.WinBack productsConfig;

        /**
         * title, productsConfig and featuresResIds must be non-null. discount and both texts are
         * not checked.
         */
        public WinBack(TitleProvider title, int discount, ProductsConfig.WinBack productsConfig, List<Integer> featuresResIds, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean oldInfoText) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(productsConfig, "productsConfig");
            Intrinsics.checkNotNullParameter(featuresResIds, "featuresResIds");
            this.discount = discount;
            this.productsConfig = productsConfig;
            this.featuresResIds = featuresResIds;
            this.subscriptionButtonText = subscriptionButtonText;
            this.subscriptionButtonTrialText = subscriptionButtonTrialText;
            this.oldInfoText = oldInfoText;
        }

        // Each set bit in defaults replaces the matching optional argument with its default
        public WinBack(TitleProvider title, int discount, ProductsConfig.WinBack productsConfig, List featuresResIds, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean oldInfoText, int defaults, DefaultConstructorMarker marker) {
            // Bits 0x10, 0x20 and 0x40 control the button text, the trial text and oldInfoText.
            // For example, defaults 0x40 keeps both texts but forces oldInfoText to true. The
            // first four arguments always pass through.
            this(title, discount, productsConfig, featuresResIds,
                    (defaults & 0x10) != 0 ? null : subscriptionButtonText,
                    (defaults & 0x20) != 0 ? null : subscriptionButtonTrialText,
                    (defaults & 0x40) != 0 ? true : oldInfoText);
        }

        /**
         * Null when the caller passed null or when bit 0x10 was set in the defaults constructor.
         */
        @Override
        public final CharSequence getSubscriptionButtonText() {
            return this.subscriptionButtonText;
        }

        @Override
        public final ProductsConfig getProductsConfig() {
            return this.productsConfig;
        }

        @Override
        public final CharSequence getSubscriptionButtonTrialText() {
            return this.subscriptionButtonTrialText;
        }

        /**
         * Comes out true whenever the defaults constructor ran with bit 0x40 set.
         */
        @Override
        public final boolean isOldInfoText() {
            return this.oldInfoText;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof WinBack)) {
                    return false;
                }
                Objects.requireNonNull((WinBack) obj);
                return Intrinsics.areEqual((Object) null, null) && this.discount == ((WinBack) obj).discount && Intrinsics.areEqual(this.productsConfig, ((WinBack) obj).productsConfig) && Intrinsics.areEqual(this.featuresResIds, ((WinBack) obj).featuresResIds) && Intrinsics.areEqual(this.subscriptionButtonText, ((WinBack) obj).subscriptionButtonText) && Intrinsics.areEqual(this.subscriptionButtonTrialText, ((WinBack) obj).subscriptionButtonTrialText) && this.oldInfoText == ((WinBack) obj).oldInfoText;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("WinBack(title=null, discount=");
            sb.append(this.discount);
            sb.append(", productsConfig=");
            sb.append(this.productsConfig);
            sb.append(", featuresResIds=");
            sb.append(this.featuresResIds);
            sb.append(", subscriptionButtonText=");
            sb.append((Object) this.subscriptionButtonText);
            sb.append(", subscriptionButtonTrialText=");
            sb.append((Object) this.subscriptionButtonTrialText);
            sb.append(", oldInfoText=");
            sb.append(this.oldInfoText);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Order on the wire: the null entry, the discount, the products config written inline,
            // the id list, both texts and finally the flag.
            parcel.writeParcelable(null, flags);
            parcel.writeInt(this.discount);
            this.productsConfig.writeToParcel(parcel, flags);
            List<Integer> featuresResIds = this.featuresResIds;
            // Size-prefixed ints with no presence flag, since the constructor rejects a null list.
            // For example, ids [a, b] write 2, a, b, and an empty list writes only 0.
            parcel.writeInt(featuresResIds.size());
            Iterator<Integer> it = featuresResIds.iterator();
            while (it.hasNext()) {
                parcel.writeInt(it.next().intValue());
            }
            TextUtils.writeToParcel(this.subscriptionButtonText, parcel, flags);
            TextUtils.writeToParcel(this.subscriptionButtonTrialText, parcel, flags);
            parcel.writeInt(this.oldInfoText ? 1 : 0);
        }

        public static final Parcelable.Creator<WinBack> CREATOR = new WinBackSubscriptionTypeCreator();
    }
}
