package tabsetup;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab setup of the carousels' page indicators (kind 0: user reviews, 28: features). Their tabs
 * carry no text or icon: one plain tab per page, drawn by the tab strip's own style.
 */
public final class TabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
