package app.audio.studio;

/**
 * One row of the My studio list: an AudioItem or a NativeAdListItem.
 */
public interface StudioItem {
}
