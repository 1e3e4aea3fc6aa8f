/*
 * Builds the studio list's native ad slot, always at placement AE_STUDIO_LIST_ITEM, and passes the
 * given function through unchanged.
 */
package app.di;

import app.ads.AdPlacement;
import app.audio.studio.NativeAdSlot;
import kotlin.jvm.functions.Function1;

public final class StudioListItemFactory {
  public static NativeAdSlot createStudioListItem(Function1 kind) {
    return new NativeAdSlot(
        AdPlacement.AE_STUDIO_LIST_ITEM,
        kind
    );
  }
}
