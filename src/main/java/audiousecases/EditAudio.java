package audiousecases;

/**
 * Edits audio files with ffmpeg, checking free space first (EditAudioUseCase).
 */
public interface EditAudio {
}
