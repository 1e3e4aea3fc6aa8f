/*
 * Singleton error cause whose toString returns its own name.
 */
package audio.recorder

/** Trimming failed. */
object TrimErrorCause : ErrorCause {
    override fun toString(): String = "TrimErrorCause"
}
