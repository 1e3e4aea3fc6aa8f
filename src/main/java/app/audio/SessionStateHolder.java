package app.audio;

import Z9.N_2;
import Z9.v0_2;

import ea.q_2;

import ga.e_2;
import ga.f_2;

/**
 * Holds the session state, scope and dispatcher, all fixed at construction.
 */
public final class SessionStateHolder implements AppDispatchers {
   public final v0_2 sessionState;
   public final f_2 scope;
   public final e_2 dispatcher;

   public SessionStateHolder() {
      f_2 defaultDispatcher = N_2.a;
      this.sessionState = q_2.a.q0();
      this.scope = N_2.a;
      this.dispatcher = e_2.c;
   }
}
