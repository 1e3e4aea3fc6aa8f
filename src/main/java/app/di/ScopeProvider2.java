/*
 * Holds a SwitchingProvider scope as a SavedAudioItemViewModelFactory and declares no methods
 * beyond its constructor.
 */
package app.di;

import savedaudio.ui.SavedAudioItemViewModelFactory;

public final class ScopeProvider2 implements SavedAudioItemViewModelFactory {
  public final SwitchingProvider scope;

  public ScopeProvider2(SwitchingProvider scope) {
    this.scope = scope;
  }
}
