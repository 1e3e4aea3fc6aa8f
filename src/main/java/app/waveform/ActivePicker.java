package app.waveform;

/**
 * The waveform picker a touch grabbed. The order matters: PickerSwitchMaps maps ordinal 0 to the
 * left trim picker, 2 to the right one and 1 to the playback picker, whose drag ends as a tap.
 */
public enum ActivePicker {
    LEFT_PICKER,
    PLAYBACK_PICKER,
    RIGHT_PICKER
}
