package app.trim

import app.recorder.model.AmplitudesModel
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The split screen's waveform as TrimController keeps it in trimRangeState (SplitAudioViewModel
 * exposes it as amplitudesFlow). It starts empty, before the loader has sent any amplitudes.
 */
class TrimRange(@JvmField val amplitudes: List<Float>) {
    /** TrimController's form: mask bit 1 means no amplitudes yet. */
    constructor(amplitudes: List<Float>?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0) emptyList() else amplitudes!!)
}

/**
 * Receives each AmplitudesModel of the waveform loader (FragmentHandlerAdapter kind 8) and hands a
 * copy of its amplitudes to the listener as a TrimRange (TrimController stores it).
 */
class PlaybackController(
    @JvmField var range: TrimRange,
    private val listener: (TrimRange) -> Any?,
) {
    /** TrimController's form: mask bit 1 means the range starts empty. */
    constructor(range: TrimRange?, listener: (TrimRange) -> Any?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0) TrimRange(emptyList()) else range!!, listener)

    fun setAmplitudes(amplitudesModel: AmplitudesModel) {
        range = TrimRange(ArrayList(amplitudesModel.amplitudes))
        listener(range)
    }
}
