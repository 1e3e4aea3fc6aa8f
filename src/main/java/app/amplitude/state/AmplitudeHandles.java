package app.amplitude.state;

import O9.m_2;

import usecase.AmplitudeClearer;
import usecase.BottomNavigationItem;
import usecase.ButtonState;
import usecase.CategoryBuilder;
import usecase.SavedStateHelper;

/**
 * Groups the amplitude use cases as final fields set once here. The restore argument is passed to
 * m_2.f along with the others but is not kept in a field.
 */
public final class AmplitudeHandles {
    public final AmplitudeClearer clearAmplitudes;
    public final ButtonState loadAmplitudes;
    public final CategoryBuilder observeAmplitudes;
    public final SavedStateHelper releaseLoadingAmplitudes;

    public AmplitudeHandles(final AmplitudeClearer clearAmplitudes, final ButtonState loadAmplitudes, final CategoryBuilder observeAmplitudes, final SavedStateHelper releaseLoadingAmplitudes, final BottomNavigationItem restoreAmplitudes) {
        m_2.f(clearAmplitudes, "clearAmplitudes");
        m_2.f(loadAmplitudes, "loadAmplitudes");
        m_2.f(observeAmplitudes, "observeAmplitudes");
        m_2.f(releaseLoadingAmplitudes, "releaseLoadingAmplitudes");
        m_2.f(restoreAmplitudes, "restoreAmplitudes");
        this.clearAmplitudes = clearAmplitudes;
        this.loadAmplitudes = loadAmplitudes;
        this.observeAmplitudes = observeAmplitudes;
        this.releaseLoadingAmplitudes = releaseLoadingAmplitudes;
    }
}
