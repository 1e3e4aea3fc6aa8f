package controls

/**
 * What the rerecord screen's record button shows when no take runs: PAUSED (continue) once the
 * position has reached the end, REPLACE (overwrite) before it.
 */
enum class RecordState {
    PAUSED,
    REPLACE,
}
