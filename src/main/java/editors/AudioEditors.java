package editors;

import app.audio.edit.AacEditor;
import app.audio.edit.Mp3Editor;
import app.audio.edit.WavEditor;

/**
 * One editor per audio format, in the order AAC, WAV, MP3.
 */
public final class AudioEditors {
    public final AacEditor aacEditor;
    public final WavEditor wavEditor;
    public final Mp3Editor mp3Editor;

    public AudioEditors(AacEditor aacEditor, WavEditor wavEditor, Mp3Editor mp3Editor) {
        this.aacEditor = aacEditor;
        this.wavEditor = wavEditor;
        this.mp3Editor = mp3Editor;
    }
}
