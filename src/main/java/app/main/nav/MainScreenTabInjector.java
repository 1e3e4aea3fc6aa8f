/*
 * Static injection helper that stores an AppDispatchers instance in a MainScreenTabFragment's
 * tabController field, overwriting any earlier value.
 */
package app.main.nav;

import app.audio.AppDispatchers;

import com.zenrolio.audio.editor.ui.main.MainScreenTabFragment;

public final class MainScreenTabInjector {
    public MainScreenTabInjector(javax.inject.Provider provider) {
    }

    public static void injectTabDependency(MainScreenTabFragment mainScreenTabFragment, AppDispatchers appDispatchers) {
        mainScreenTabFragment.tabController = appDispatchers;
    }
}
