package app.ads;

/**
 * Where a native ad is shown; unitId names the placement in the ad view configuration. The
 * order matters: PlatformUtils.toNativeAdViewConfig picks the template by ordinal.
 */
public enum AdPlacement {
    NON_SPECIFIED("non_specified"),
    AE_SETTINGS("ae_settings"),
    AE_FUNCTIONS_LIST_ITEM("ae_functions_list_item"),
    AE_STUDIO_LIST_ITEM("ae_studio_list_item"),
    AE_RESULT_LIST_ITEM("ae_result_list_item"),
    AE_SELECTION_LIST_ITEM("ae_selection_list_item");

    public final String unitId;

    AdPlacement(String unitId) {
        this.unitId = unitId;
    }
}
