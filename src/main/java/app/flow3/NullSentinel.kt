package app.flow3

/** Stands for a null value where null itself means "nothing pending". */
object NullSentinel
