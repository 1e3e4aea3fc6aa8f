/*
 * Hands each received position straight to the view model's savePosition.
 */
package app.edit

class SetPositionJob(private val viewModel: EditViewModel): suspend (Int) -> Unit {

    override suspend fun invoke(it: Int) {
        viewModel.savePosition(it)
    }

}
