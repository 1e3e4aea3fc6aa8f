package model;

/**
 * State of the player of one record: idle, playing or paused. RecordPlaybackState parcels it by
 * name.
 */
public enum PlayerState {
    IDLING,
    PLAYING,
    PAUSED
}
