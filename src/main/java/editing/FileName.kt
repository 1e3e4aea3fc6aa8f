package editing

/** The name an edited audio is saved under: the next default name, or one the user typed. */
sealed interface FileName

/** Saves under the next default name (RecordFactory's name draft). */
object NoFileName : FileName

/** Saves under [name] (without extension). */
data class CustomFileName(val name: String) : FileName
