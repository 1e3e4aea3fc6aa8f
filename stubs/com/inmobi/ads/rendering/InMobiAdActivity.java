/* Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served here): called members only; initialization reports an error, no ad loads. */
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
