package banner;

/**
 * The artwork of the subscription banner.
 */
public enum BannerType {
    Diamond,
    Shine,
    Star,
    Crown
}
