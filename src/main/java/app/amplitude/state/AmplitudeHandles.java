package app.amplitude.state;

import kotlin.jvm.internal.Intrinsics;

import usecase.AmplitudeClearer;
import usecase.BottomNavigationItem;
import usecase.ButtonState;
import usecase.CategoryBuilder;
import usecase.SavedStateHelper;

/**
 * Groups the amplitude use cases as final fields set once here. The restore argument is passed to
 * Intrinsics.checkNotNullParameter along with the others but is not kept in a field.
 */
public final class AmplitudeHandles {
    public final AmplitudeClearer clearAmplitudes;
    public final ButtonState loadAmplitudes;
    public final CategoryBuilder observeAmplitudes;
    public final SavedStateHelper releaseLoadingAmplitudes;

    public AmplitudeHandles(final AmplitudeClearer clearAmplitudes, final ButtonState loadAmplitudes, final CategoryBuilder observeAmplitudes, final SavedStateHelper releaseLoadingAmplitudes, final BottomNavigationItem restoreAmplitudes) {
        Intrinsics.checkNotNullParameter(clearAmplitudes, "clearAmplitudes");
        Intrinsics.checkNotNullParameter(loadAmplitudes, "loadAmplitudes");
        Intrinsics.checkNotNullParameter(observeAmplitudes, "observeAmplitudes");
        Intrinsics.checkNotNullParameter(releaseLoadingAmplitudes, "releaseLoadingAmplitudes");
        Intrinsics.checkNotNullParameter(restoreAmplitudes, "restoreAmplitudes");
        this.clearAmplitudes = clearAmplitudes;
        this.loadAmplitudes = loadAmplitudes;
        this.observeAmplitudes = observeAmplitudes;
        this.releaseLoadingAmplitudes = releaseLoadingAmplitudes;
    }
}
