package app.di;

import app.ads.AdPlacement;
import app.audio.studio.NativeAdSlot;
import app.debugmenu.FunctionRefAdapter;

public final class StudioListItemFactory {
  /**
   * Always uses the studio list item placement; only the passed kind varies.
   */
  public static NativeAdSlot createStudioListItem(FunctionRefAdapter kind) {
    return new NativeAdSlot(
        AdPlacement.AE_STUDIO_LIST_ITEM,
        kind
    );
  }
}
