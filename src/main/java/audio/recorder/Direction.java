package audio.recorder;

/**
 * Trim mode: keep the part between the pickers (SIDES, the sides are cut) or cut the part between
 * them (MIDDLE).
 */
public enum Direction {
    SIDES,
    MIDDLE
}
