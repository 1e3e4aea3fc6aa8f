/*
 * Creates native ad sessions for list items, using the component of a ServiceFactory.
 */
package app.di;

import app.ads.AdPlacement;
import app.ads.PlacementFactory;
import app.audio.AppDispatchers;
import app.nativead.NativeAdSession;
import app.nativead.NativeAdSessionFactory;

public final class ListItemModule implements NativeAdSessionFactory {
  public final ServiceFactory scope;

  public ListItemModule(ServiceFactory scope) {
    this.scope = scope;
  }

  @Override
  public final NativeAdSession createListItemModel(AdPlacement adPlacement) {
    return new NativeAdSession(
        adPlacement,
        (PlacementFactory) scope.component.placementFactory.get(),
        (AppDispatchers) scope.component.dispatchers.get()
    );
  }
}
