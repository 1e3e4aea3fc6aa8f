/*
 * Holds a player state and an integer progress, with equality and hashing over both fields.
 * Parceling writes the state's enum name, then the progress. IDLE is the shared state with IDLING
 * and progress 0, and isActive is true for any other player state.
 */
package com.zenrolio.recorder.core.old.update.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.recorder.model.DefaultsHolder;
import model.PlayerState;
import app.recorder.model.RecordPlaybackStateCreator;

public final class RecordPlaybackState implements Parcelable {

    public static final RecordPlaybackState IDLE = new RecordPlaybackState(PlayerState.IDLING, 0);

    public final PlayerState playerState;

    /**
     * Not final, so changing progress on an instance stored in a hash-based collection changes its
     * hashCode.
     */
    public int progress;

    public RecordPlaybackState(PlayerState playerState, int progress) {
        this.playerState = playerState;
        this.progress = progress;
    }

    public final boolean isActive() {
        return this.playerState != PlayerState.IDLING;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordPlaybackState)) {
            return false;
        }
        RecordPlaybackState recordPlaybackState = (RecordPlaybackState) obj;
        return this.playerState == recordPlaybackState.playerState && this.progress == recordPlaybackState.progress;
    }

    public final int hashCode() {
        return Integer.hashCode(this.progress) + (this.playerState.hashCode() * 31);
    }

    public final String toString() {
        return "RecordPlaybackState(playerState=" + this.playerState + ", progress=" + this.progress + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the enum name rather than the ordinal, so reordering PlayerState constants keeps
        // parcels readable; the reader must take a string, then an int.
        parcel.writeString(this.playerState.name());
        parcel.writeInt(this.progress);
    }

    public static final DefaultsHolder Companion = new DefaultsHolder(null);

    public static final Parcelable.Creator<RecordPlaybackState> CREATOR = new RecordPlaybackStateCreator();
}
