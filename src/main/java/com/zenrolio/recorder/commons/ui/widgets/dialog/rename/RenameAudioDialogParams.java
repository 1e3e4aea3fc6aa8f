/*
 * Carries everything RenameAudioDialog needs: the title resource, the current name and extension,
 * an optional folder path, the request keys for results, an extra bundle merged into the save
 * result, and an analytics context. It is Parcelable so it can sit in fragment arguments, and
 * writeToParcel fixes the field order the creator must read. equals, hashCode and toString cover
 * every field, and toString prints the folder path through FilePath.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.rename;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.recorder.path.PathUtils;


import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.path.FilePath;

import app.ringtone.update.RenameAudioDialogParamsCreator;

public final class RenameAudioDialogParams implements Parcelable {
    public final String analyticsEventContext;
    public final String audioExtension;
    public final String audioName;
    public final Bundle bundle;
    public final String cancelRequestKey;
    public final String folderPath;
    public final String positiveRequestKey;
    public final int titleRes;
    public static final Parcelable.Creator<RenameAudioDialogParams> CREATOR = new RenameAudioDialogParamsCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * audioName, positiveRequestKey and audioExtension must be non-null, while the other strings
     * and the bundle may be null.
     */
    public RenameAudioDialogParams(int titleRes, String audioName, String positiveRequestKey, String audioExtension, String folderPath, String cancelRequestKey, Bundle bundle, String analyticsEventContext, DefaultConstructorMarker marker) {
        Intrinsics.checkNotNullParameter(audioName, "audioName");
        Intrinsics.checkNotNullParameter(positiveRequestKey, "positiveRequestKey");
        Intrinsics.checkNotNullParameter(audioExtension, "audioExtension");
        this.titleRes = titleRes;
        this.audioName = audioName;
        this.positiveRequestKey = positiveRequestKey;
        this.audioExtension = audioExtension;
        this.folderPath = folderPath;
        this.cancelRequestKey = cancelRequestKey;
        this.bundle = bundle;
        this.analyticsEventContext = analyticsEventContext;
    }

    public RenameAudioDialogParams(int titleRes, String audioName, String positiveRequestKey, String audioExtension, String folderPath, String cancelRequestKey, Bundle bundle, String analyticsEventContext, int mask, DefaultConstructorMarker marker) {
        // Mask bits pick defaults: 8 sets audioExtension to "", and 16, 32, 64 and 128 set
        // folderPath, cancelRequestKey, bundle and analyticsEventContext to null. Bits 1, 2 and 4
        // have no effect here. For example, mask 40 (8 + 32) gives an empty extension and no
        // cancel key.
        this(titleRes, audioName, positiveRequestKey, (mask & 8) != 0 ? "" : audioExtension, (mask & 16) != 0 ? null : folderPath, (mask & 32) != 0 ? null : cancelRequestKey, (mask & 64) != 0 ? null : bundle, (mask & 128) != 0 ? null : analyticsEventContext, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenameAudioDialogParams)) {
            return false;
        }
        RenameAudioDialogParams audioDialogParams = (RenameAudioDialogParams) other;
        if (this.titleRes != audioDialogParams.titleRes || !Intrinsics.areEqual(this.audioName, audioDialogParams.audioName) || !Intrinsics.areEqual(this.positiveRequestKey, audioDialogParams.positiveRequestKey) || !Intrinsics.areEqual(this.audioExtension, audioDialogParams.audioExtension)) {
            return false;
        }
        String folderPath = this.folderPath;
        String otherFolderPath = audioDialogParams.folderPath;
        // A null path equals only another null path, and two non-null paths are compared as
        // strings.
        if (folderPath == null) {
            if (otherFolderPath != null) {
                return false;
            }
        } else if (otherFolderPath == null) {
            return false;
        } else {
            PathUtils companion = FilePath.Companion;
            if (!Intrinsics.areEqual(folderPath, otherFolderPath)) {
                return false;
            }
        }
        // Bundle keeps Object.equals, so two bundles count as equal only when they are the same
        // instance.
        return Intrinsics.areEqual(this.cancelRequestKey, audioDialogParams.cancelRequestKey) && Intrinsics.areEqual(this.bundle, audioDialogParams.bundle) && Intrinsics.areEqual(this.analyticsEventContext, audioDialogParams.analyticsEventContext);
    }

    @Override
    public int hashCode() {
        // Each step computes (previous + fieldHash) * 31, using 0 for a null field; the last field
        // is added without the multiply, and int overflow simply wraps.
        int hashCombine = (Integer.hashCode(this.titleRes) * 31 + (this.audioName == null ? 0 : this.audioName.hashCode())) * 31;
        int hashCombine2 = (hashCombine + (this.positiveRequestKey == null ? 0 : this.positiveRequestKey.hashCode())) * 31;
        int hashCombine3 = (hashCombine2 + (this.audioExtension == null ? 0 : this.audioExtension.hashCode())) * 31;
        String folderPath = this.folderPath;
        int folderPathHash;
        if (folderPath == null) {
            folderPathHash = 0;
        } else {
            PathUtils companion = FilePath.Companion;
            // The folder path hashes as its string, which matches equals comparing it as a string.
            folderPathHash = folderPath.hashCode();
        }
        int iHashCode = (hashCombine3 + folderPathHash) * 31;
        String cancelRequestKey = this.cancelRequestKey;
        int iHashCode2 = (iHashCode + (cancelRequestKey == null ? 0 : cancelRequestKey.hashCode())) * 31;
        Bundle bundle = this.bundle;
        int iHashCode3 = (iHashCode2 + (bundle == null ? 0 : bundle.hashCode())) * 31;
        String analyticsEventContext = this.analyticsEventContext;
        return iHashCode3 + (analyticsEventContext != null ? analyticsEventContext.hashCode() : 0);
    }

    @Override
    public String toString() {
        String folderPathText;
        String folderPath = this.folderPath;
        if (folderPath == null) {
            folderPathText = "null";
        } else {
            // A folder path is printed through FilePath.toDisplayString, and a missing one as
            // "null".
            folderPathText = FilePath.toDisplayString(folderPath);
        }
        StringBuilder sb2 = new StringBuilder("RenameAudioDialogParams(titleRes=");
        sb2.append(this.titleRes);
        sb2.append(", audioName=");
        sb2.append(this.audioName);
        sb2.append(", positiveRequestKey=");
        sb2.append(this.positiveRequestKey);
        sb2.append(", audioExtension=");
        sb2.append(this.audioExtension).append(", folderPath=").append(folderPathText).append(", cancelRequestKey=");
        return sb2.append(this.cancelRequestKey).append(", bundle=").append(this.bundle).append(", analyticsEventContext=").append(this.analyticsEventContext).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FilePath filePath;
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order matters: the creator must read titleRes, then three strings, a FilePath
        // parcelable (null when there is no folder), cancelRequestKey, the bundle and
        // analyticsEventContext, exactly in that order.
        dest.writeInt(this.titleRes);
        dest.writeString(this.audioName);
        dest.writeString(this.positiveRequestKey);
        dest.writeString(this.audioExtension);
        String folderPath = this.folderPath;
        if (folderPath != null) {
            // The path string is wrapped in FilePath, so it is written as a Parcelable together
            // with its class name rather than as a plain string.
            filePath = new FilePath(folderPath);
        } else {
            filePath = null;
        }
        dest.writeParcelable(filePath, flags);
        dest.writeString(this.cancelRequestKey);
        dest.writeBundle(this.bundle);
        dest.writeString(this.analyticsEventContext);
    }
}
