/* Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served here): called members only; initialization reports an error, no ad loads. */
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private InMobiUnifiedIdService() {}

    public static void push(InMobiUserDataModel data) {}
    public static void reset() {}

    public static void fetchUnifiedIds(InMobiUnifiedIdInterface callback) {
        if (callback != null) callback.onFetchCompleted(null, new Error("InMobi SDK is not available"));
    }
}
