/*
 * Event value carrying the user's text and the screen it came from. Equality, the hash code and
 * toString cover both fields.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import screens.CameFromScreen;

public final class SendFeedback implements FeedbackEvent {
    public final String userInput;
    public final CameFromScreen cameFrom;

    public SendFeedback(String userInput, CameFromScreen cameFrom) {
        Intrinsics.checkNotNullParameter(userInput, "userInput");
        Intrinsics.checkNotNullParameter(cameFrom, "cameFrom");
        this.userInput = userInput;
        this.cameFrom = cameFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFeedback)) {
            return false;
        }
        SendFeedback other = (SendFeedback) obj;
        // The text is compared by value, but the screen is compared by identity.
        return Intrinsics.areEqual(this.userInput, other.userInput) && this.cameFrom == other.cameFrom;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text's hash plus the screen's hash. For example, text "a" (hash
        // 97) gives 3007 plus the screen's hash.
        return this.cameFrom.hashCode() + (this.userInput.hashCode() * 31);
    }

    public final String toString() {
        return "SendFeedback(userInput=" + this.userInput + ", cameFrom=" + this.cameFrom + ")";
    }
}
