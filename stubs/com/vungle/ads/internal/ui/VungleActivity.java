/* Stand-in for the Vungle (Liftoff) SDK (com.vungle:vungle-ads, not served here): called members only; no ad loads. */
package com.vungle.ads.internal.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}
