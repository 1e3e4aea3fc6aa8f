/*
 * Signals a reset on resetFlow first, then trims and saves the current record as a separate file.
 */
package app.trim2

class ResetLambda(private val owner: TrimViewModel) {
    suspend operator fun invoke() {
        owner.resetFlow.emit(true)
        owner.trimAndSaveRecord(
            savedRecord = owner.record,
            saveAsSeparateFile = true,
            null
        )
    }
}
