package app.viewmodel;


import androidx.lifecycle.ViewModel;

import uistate.UiState;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.SharedFlow;

import java.io.Closeable;
import java.util.Arrays;

import kotlin.Unit;

/**
 * ViewModel base that exposes a shared flow of commands and a flow of events read from a channel.
 */
public abstract class CommandChannelViewModel extends ViewModel {
    public final MutableSharedFlow commands = SharedFlowKt.MutableSharedFlow(0, 5, BufferOverflow.SUSPEND);
    public final SharedFlow commandFlow;

    public final Channel events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Flow eventFlow;

    public CommandChannelViewModel(Closeable... closeables) {
        // The varargs array is copied before it reaches the ViewModel constructor, which closes
        // these resources when the ViewModel is cleared.
        super(Arrays.copyOf(closeables, closeables.length));
        this.commandFlow = FlowKt.asSharedFlow(this.commands);
        this.eventFlow = FlowKt.receiveAsFlow(this.events);
    }

    /**
     * Non-suspending emit; its result is ignored.
     */
    public final void send(UiState command) {
        this.commands.tryEmit(command);
    }

    public final Object emitCommand(UiState command, kotlin.coroutines.Continuation continuation) {
        Object emit = this.commands.emit(command, continuation);
        // A suspended emit passes COROUTINE_SUSPENDED back so the caller suspends; otherwise Unit.INSTANCE
        // is returned.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }
}
