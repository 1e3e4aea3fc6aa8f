package navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shows a fragment in the main container. By default it goes on top of the current screen and the
 * transaction is not allowed to lose state.
 */
public final class ShowFragmentCommand implements NavigationCommand {
    public final Fragment fragment;
    public final FragmentPlacement placement;
    public final boolean allowStateLoss;

    public ShowFragmentCommand(Fragment fragment, FragmentPlacement placement, boolean allowStateLoss) {
        this.fragment = fragment;
        this.placement = placement;
        this.allowStateLoss = allowStateLoss;
    }

    /**
     * Bit 2 of mask puts the default placement (the main container) in place of the given one,
     * bit 4 the default allowStateLoss (false).
     */
    public ShowFragmentCommand(Fragment fragment, FragmentPlacement placement, boolean allowStateLoss, int mask,
            DefaultConstructorMarker marker) {
        this(fragment, (mask & 2) != 0 ? ContainerPlacement.instance : placement,
                (mask & 4) != 0 ? false : allowStateLoss);
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final FragmentPlacement getPlacement() {
        return placement;
    }

    public final boolean getAllowStateLoss() {
        return allowStateLoss;
    }
}
