/*
 * Only resumes the player and returns without waiting for anything.
 */
package app.trim2

class WaitForCompletion(private val viewModel: TrimViewModel) {
    suspend operator fun invoke() {
        viewModel.player.resume()
    }
}
