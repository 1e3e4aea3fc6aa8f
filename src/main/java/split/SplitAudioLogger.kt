package split

import app.mp3.stream.Logger2

/** Analytics of the split screen (the view model delegates these calls to it). */
interface SplitAudioLogger {
    fun logScreenShown()
    fun logPlay()
    fun logPause()
    fun logSplit()
    fun logCancel()
}

/** Builds the split screen's analytics for DI (SwitchingProvider case 25). */
object SplitTimeHolderFactory {
    @JvmStatic
    fun create(logger: Logger2): SplitAudioLogger = SplitScreenAnalytics(logger)
}

/** Logs one fixed event name for each split-screen action. */
class SplitScreenAnalytics(private val logger: Logger2) : SplitAudioLogger {
    override fun logScreenShown() = logger.logEvent("SplitScreenShown")
    override fun logPlay() = logger.logEvent("SplitScreenPlayerStart")
    override fun logPause() = logger.logEvent("SplitScreenPlayerPause")
    override fun logSplit() = logger.logEvent("SplitScreenSplitClick")
    override fun logCancel() = logger.logEvent("SplitScreenCancel")
}
