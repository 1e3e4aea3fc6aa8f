package app.viewmodel;

import Z9.E_2;

import androidx.lifecycle.ViewModel;

import app.command.UiState;

import ba.n_2;

import app.flow3.E0_2;
import app.flow3.F0_2;
import app.flow3.y0;

import java.io.Closeable;
import java.util.Arrays;

import z9.L_2;

/**
 * ViewModel base that exposes a shared flow of commands and a flow of events read from a channel.
 */
public abstract class CommandChannelViewModel extends ViewModel {
    public final E0_2 commands = F0_2.b(0, 5, null, 5);
    public final y0 commandFlow;

    public final n_2 events = k0.b_2.a(-2, 6, null);
    public final ca.e_2 eventFlow;

    public CommandChannelViewModel(Closeable... closeables) {
        // The varargs array is copied before it reaches the ViewModel constructor, which closes
        // these resources when the ViewModel is cleared.
        super(Arrays.copyOf(closeables, closeables.length));
        this.commandFlow = E_2.e(this.commands);
        this.eventFlow = E_2.a0(this.events);
    }

    /**
     * Non-suspending emit; its result is ignored.
     */
    public final void send(UiState command) {
        this.commands.c(command);
    }

    public final Object emitCommand(UiState command, E9.e_2 continuation) {
        Object emit = this.commands.emit(command, continuation);
        // A suspended emit passes COROUTINE_SUSPENDED back so the caller suspends; otherwise L_2.a
        // is returned.
        return emit == F9.a_2.COROUTINE_SUSPENDED ? emit : L_2.a;
    }
}
