/*
 * Function0 that serves as a lazy initializer for TrimViewModel; kind decides whether invoke
 * returns the TrimScreenConfig2 from saved state or the Record inside it.
 */
package app.flow2;

import com.zenrolio.recorder.feature.trim.TrimScreenConfig2;

import kotlin.jvm.functions.Function0;
import app.util.PlatformUtils;
import kotlin.Lazy;

public final class TrimScreenConfigProvider implements Function0 {
    public final int kind;
    public final TrimViewModel viewModel;

    public TrimScreenConfigProvider(TrimViewModel trimViewModel, int kind) {
        this.kind = kind;
        this.viewModel = trimViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TrimViewModel trimViewModel = this.viewModel;
        // 0 reads the screen config, any other kind the record that config holds.
        switch (kind) {
            case 0:
                // Each call reads the handle again; caching comes only from the Lazy that wraps
                // this provider.
                return (TrimScreenConfig2) PlatformUtils.getRequired(trimViewModel.savedStateHandle, "KEY_TRIM_SCREEN_CONFIG");
            default:
                // This forces the view model's recordLazy$delegate, which holds the config, so
                // that field must be assigned before this kind is invoked.
                return ((TrimScreenConfig2) ((Lazy) trimViewModel.recordLazy$delegate).getValue()).audio;
        }
    }
}
