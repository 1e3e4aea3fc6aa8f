package app.scheduling

/** Something ActionCallback kind 7 asks to schedule its next run. */
interface AutoScheduler {
    fun schedule()
}
