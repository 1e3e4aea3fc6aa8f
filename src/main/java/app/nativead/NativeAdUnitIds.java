package app.nativead;

/**
 * The ad unit ids of the small and the medium native ad templates.
 */
public class NativeAdUnitIds {
    public final String smallAdUnitId;
    public final String mediumAdUnitId;

    public NativeAdUnitIds(String smallAdUnitId, String mediumAdUnitId) {
        this.smallAdUnitId = smallAdUnitId;
        this.mediumAdUnitId = mediumAdUnitId;
    }
}
