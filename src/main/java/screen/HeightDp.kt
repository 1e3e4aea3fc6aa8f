package screen

/**
 * Window height bounds in dp: from MEDIUM_LOWER_BOUND up a window counts as of medium height.
 */
object HeightDp {
    const val MEDIUM_LOWER_BOUND = 480
}
