package navigation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The navigator shared by the host activity and its screens: screens send navigation commands,
 * the activity collects them from [destinations] while it is started and carries them out.
 */
class NavigationChannel : ViewModel() {
    /** Unlimited, so a screen never waits on the activity to send a command. */
    @JvmField
    val channel = Channel<NavigationCommand>(Channel.UNLIMITED)

    @JvmField
    val commands = channel

    @JvmField
    val destinations: Flow<NavigationCommand> = channel.receiveAsFlow()

    /** Leaves the current screen, as the back button would. */
    fun close() {
        channel.trySend(GoBackCommand.instance)
    }

    fun navigateBack() = close()
}
