/*
 * Forwards each Model it is invoked with to the view model's eventFlow.
 */
package app.edit

class EmitPlayerEvent(private val viewModel: EditViewModel): suspend (Model) -> Unit {

    override suspend fun invoke(it: Model){
        viewModel.eventFlow.emit(it)
    }

}
