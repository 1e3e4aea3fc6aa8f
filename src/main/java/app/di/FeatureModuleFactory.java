package app.di;

import app.recorder.edit.SuspendFunctionHolder;

/**
 * Keeps the SwitchingProvider it was built from and adds no behaviour of its own.
 */
public final class FeatureModuleFactory implements SuspendFunctionHolder {
  public final SwitchingProvider module;

  public FeatureModuleFactory(SwitchingProvider module) {
    this.module = module;
  }
}
