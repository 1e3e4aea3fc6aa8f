package app.listing;

/**
 * An item of the editor tab's function list: an {@link EditFunction} or a {@link NativeAdItem}.
 */
public sealed interface ButtonState permits EditFunction, NativeAdItem {
}
