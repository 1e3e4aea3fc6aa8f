package app.settings;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.AdStatusListener;

/**
 * An ad status listener that ignores every update. The other roles R8 merged into this class
 * (OkHttp socket adapters, preference summary providers, menu callbacks) belong to libraries and
 * are taken from them.
 */
public class SettingsSummaryProvider implements AdStatusListener {

    public static SettingsSummaryProvider fallbackInstance;
    public static SettingsSummaryProvider defaultInstance;

    public SettingsSummaryProvider(int kind) {
        this.kind=kind;
    }

    public final int kind;

    @Override
    public void onStatusUpdate(String p0, AdStatus p1) {
    }
}
