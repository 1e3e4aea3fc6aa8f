package app.transcoding

/**
 * Outcome of converting an imported file to the app's format (RecorderBase.mapState gives it,
 * AudioImporter.importFile consumes it).
 */
sealed interface TranscodeResult

/** The converted file was written to [path]. */
class TranscodeSuccess(val path: String) : TranscodeResult

/** The conversion failed; [cause] is a [MessageError] when the decoder gave a reason. */
class TranscodeFailure @JvmOverloads constructor(val cause: Any? = null) : TranscodeResult

/** A failure reason with the decoder's text. */
class MessageError(val message: String)
