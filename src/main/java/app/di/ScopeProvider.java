/*
 * Holds a SwitchingProvider scope as an AudioItemViewModelFactory and declares no methods beyond
 * its constructor.
 */
package app.di;

import app.audio.studio.AudioItemViewModelFactory;

public final class ScopeProvider implements AudioItemViewModelFactory {
  public final SwitchingProvider scope;

  public ScopeProvider(SwitchingProvider scope) {
    this.scope = scope;
  }
}
