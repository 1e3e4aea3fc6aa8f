/*
 * Reloads the audio list by asking the list delegate to load audios again.
 */
package app.audio.list

class ResumeCoroutine(
    private val viewModel: AudioListViewModel,
) {

    suspend operator fun invoke() {
        viewModel.listDelegate.loadAudios()
    }
}
