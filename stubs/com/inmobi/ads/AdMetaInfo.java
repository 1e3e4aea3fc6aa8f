/* Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served here): called members only; initialization reports an error, no ad loads. */
package com.inmobi.ads;

import org.json.JSONObject;

public final class AdMetaInfo {
    private final String creativeId;
    private final JSONObject bidInfo;

    public AdMetaInfo(String creativeId, JSONObject bidInfo) {
        this.creativeId = creativeId;
        this.bidInfo = bidInfo;
    }

    public String getCreativeID() { return creativeId; }
    public JSONObject getBidInfo() { return bidInfo; }
    public double getBid() { return bidInfo != null ? bidInfo.optDouble("bidValue", 0.0) : 0.0; }
}
