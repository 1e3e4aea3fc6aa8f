package app.trim2

import kotlinx.coroutines.flow.FlowCollector

class TimeLabelCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: TrimViewModel,
) : FlowCollector<Int> {
    /**
     * The hour flag depends on record length, not on value, so every emitted position gets the
     * same flag.
     */
    override suspend fun emit(value: Int) {
        // Hours are shown only for records of at least one hour
        val result = viewModel.trimTimeFormatter
            .formatDurationOptionalHours(value.toLong(), viewModel.record.durationMs >= 3600000L)
        collector.emit(result)
    }
}
