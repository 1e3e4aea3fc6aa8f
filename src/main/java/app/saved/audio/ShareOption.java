package app.saved.audio;

/**
 * A share choice on the finish screen: one app (AppShareOption) or the system share sheet
 * (MoreShareOption).
 */
public interface ShareOption {
}
