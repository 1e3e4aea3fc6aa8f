/*
 * Converts any Number to Float, applies the same above-100 compression that RewindViewModel uses
 * for volume, and forwards the result.
 */
package app.playback2

import kotlinx.coroutines.flow.FlowCollector

internal class VolumeNormalizer(
    private val downstream: FlowCollector<Float>,
    private val viewModel: RewindViewModel,
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        val volume = value.toFloat().inverse()
        downstream.emit(volume)
    }

    // Values above 100 are compressed so that 400 maps to 200.
    private fun Float.inverse(): Float {
        // Example: 160 gives (60 / 300) * 100 + 100 = 120; values of 100 and below pass through
        // unchanged.
        return if (this <= 100f) this else
            (this - 100f) / 300f * 100f + 100f
    }
}
