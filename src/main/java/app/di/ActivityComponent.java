package app.di;

import android.app.Activity;

import app.billing.ListenerBroadcaster;

import com.google.common.collect.ImmutableMap;

import lazy.LazyKeyMap;
import lazy.LazyValue;
import lazy.SingleLazy;

/**
 * Activity-scoped component that keeps its activity and the ViewModelComponent it was created
 * with.
 */
public final class ActivityComponent extends ActivityComponentBase {
  public final ActivityComponent self = this;

  public final AppComponent component;

  public final ViewModelComponent module;

  public final Activity activity;

  public final LazyValue fragmentActivityProvider;

  public ActivityComponent(AppComponent component, ViewModelComponent module, Activity activity) {
    this.component = component;
    this.module = module;
    this.activity = activity;
    this.fragmentActivityProvider = SingleLazy.of(new ActivityProvider(this));
  }

  /**
   * Builds the map of view-model class keys together with the factory that creates those view
   * models from the app and view-model components.
   */
  public final ListenerBroadcaster createHiltViewModelMap() {
    // Class names of the view models this activity may create
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(19);
    // Every key maps to TRUE. The 19 entries match the expected size given above, so update both
    // together. ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key.
    Boolean value = Boolean.TRUE;
    LazyKeyMap keyMap = LazyKeyMap.of(builder.put("i2.m", value).put("s2.q0", value).put("n2.P", value)
        .put("j2.l0", value).put("q2.u", value).put("T6.w0", value).put("h2.O", value).put("p2.f0", value)
        .put("h7.L", value).put("A2.H", value).put("d2.z", value).put("x5.p", value).put("y2.O", value)
        .put("x2.C", value).put("I2.H", value).put("p7.W", value)
        .put("com.zenrolio.recorder.feature.trim.d", value).put("u7.t1", value).put("N2.F", value)
        .build());
    ViewModelComponent module = this.module;
    AppComponent component = this.component;
    ListenerBroadcaster factory = new ListenerBroadcaster(component, module);
    // The outer ListenerBroadcaster pairs the key map with the inner one built from component and
    // module.
    return new ListenerBroadcaster(keyMap, factory);
  }
}
