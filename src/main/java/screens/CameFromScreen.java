package screens;

/**
 * The FAQ screen the user came from when asking for feedback; it picks which tagged e-mail
 * parameters go into the report.
 */
public enum CameFromScreen {
    HOW_TO_GUIDES,
    ISSUES,
    FEATURE_REQUEST,
    OTHER
}
