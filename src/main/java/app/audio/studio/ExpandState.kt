package app.audio.studio

/**
 * How far a studio row shows its progress controls: settled collapsed or expanded, or on the way
 * there (the holder runs a spring animation for the two ANIMATE_ states, then reports the end to
 * AudioItemViewModel.setExpandState).
 */
enum class ExpandState {
    COLLAPSED,
    ANIMATE_EXPAND,
    EXPANDED,
    ANIMATE_COLLAPSE,
}

/**
 * What the row's player animation waits for: nothing, the previous record's stop (after which the
 * row expands instead of collapsing), or the running expansion.
 */
enum class AnimationState {
    IDLE,
    STOP_PREVIOUS_RECORD,
    ANIMATE_EXPANDING_PLAYER,
}
