/*
 * Chooser event holding a list of selection models; two events are equal when their lists are
 * equal, and the hash is the list's hash.
 */
package app.choose;

import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToMyStudio implements ChooseAudioEvent {

    /**
     * The caller's list is stored by reference, not copied, so later changes by the caller show up
     * in equals, hashCode and toString.
     */
    public final List selectionModels;

    public NavigateToMyStudio(
            final List<? extends ChooseAudioSelectionModel> selectionModels
    ) {
        // A null list throws here, so hashCode below needs no null check.
        Intrinsics.checkNotNullParameter(selectionModels, "selectionModels");
        this.selectionModels = selectionModels;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToMyStudio)) {
            return false;
        }
        final NavigateToMyStudio navigateToMyStudio =
                (NavigateToMyStudio) other;
        if (!Intrinsics.areEqual(this.selectionModels, 
                navigateToMyStudio.selectionModels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.selectionModels.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb =
                new StringBuilder("NavigateToMyStudio(selectionModels=");
        // The list's own toString supplies the text inside the parentheses.
        sb.append(this.selectionModels);
        sb.append(')');
        return sb.toString();
    }
}
