package com.zenrolio.foundation.android.userconsent;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * What the consent request and screen need to know of the app: the ad publisher id sent with the
 * consent info request, and the privacy policy and e-mail the screen links to.
 */
public final class ConsentAppInfo implements Parcelable {
    public static final Parcelable.Creator<ConsentAppInfo> CREATOR = new Parcelable.Creator<ConsentAppInfo>() {
        @Override
        public ConsentAppInfo createFromParcel(Parcel parcel) {
            return new ConsentAppInfo(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ConsentAppInfo[] newArray(int size) {
            return new ConsentAppInfo[size];
        }
    };
    private final String publisherId;
    private final String privacyPolicyUrl;
    private final String privacyEmail;

    public ConsentAppInfo(String publisherId, String privacyPolicyUrl, String privacyEmail) {
        this.publisherId = publisherId;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.privacyEmail = privacyEmail;
    }

    public final String getPublisherId() {
        return this.publisherId;
    }

    public final String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    public final String getPrivacyEmail() {
        return this.privacyEmail;
    }

    /** Invalid when any of the three is missing, as the request and the screen need all of them. */
    public final boolean isInvalid() {
        return TextUtils.isEmpty(this.publisherId) || TextUtils.isEmpty(this.privacyPolicyUrl) || TextUtils.isEmpty(this.privacyEmail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.publisherId);
        parcel.writeString(this.privacyPolicyUrl);
        parcel.writeString(this.privacyEmail);
    }
}
