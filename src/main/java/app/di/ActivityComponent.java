/*
 * Sets up one activity's injection scope on top of the app-wide AppComponent and the retained
 * ViewModelComponent. Hilt reaches it through the builder methods. View models are built by an
 * ActivityScopeProvider made from a SavedStateHandle. Fragments get an ApplicationComponent that
 * points back here, and views get a component over the app scope only. The view-model factory
 * pairs the class-name key set with the view-model builder, and fragment components reuse this
 * activity's factory. injectMainActivity fills the launcher's fields straight from AppComponent,
 * so it reads nothing from this activity scope.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.ui.AdsFieldInjector;

import com.google.common.collect.ImmutableMap;
import com.zenrolio.audio.editor.ui.MainActivity;

import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ActivityComponent extends ActivityComponentBase
    implements dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint {
  public final ActivityComponent self = this;

  /**
   * App-wide scope; every provider and service used in this class comes from it.
   */
  public final AppComponent component;

  /**
   * The retained component this activity was built under. It is handed on unchanged to each
   * view-model and fragment component.
   */
  public final ViewModelComponent module;

  /**
   * Never null, since the builder in ViewModelComponent null-checks it; ActivityProvider reads it
   * only when its get runs.
   */
  public final Activity activity;

  /**
   * Keeps the activity, cast to FragmentActivity, after the first get, so the cast and its null
   * check are not repeated on later gets.
   */
  public final Provider fragmentActivityProvider;

  public ActivityComponent(AppComponent component, ViewModelComponent module, Activity activity) {
    this.component = component;
    this.module = module;
    this.activity = activity;
    // The activity field is already set on the line above, and ActivityProvider reads it only
    // inside get, so handing out this before the constructor returns exposes no unset field.
    this.fragmentActivityProvider = SingleCheck.provider(new ActivityProvider(this));
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a new factory on every call, pairing the allowed key set below with a fresh
    // view-model builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        getViewModelKeys(), getViewModelComponentBuilder());
  }

  /**
   * Class names of the view models this activity may create. Every key maps to TRUE. The 19
   * entries match the expected size given below, so update both together. ImmutableMap.Builder.build
   * throws IllegalArgumentException on a duplicate key.
   */
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    Boolean value = Boolean.TRUE;
    return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(19)
        .put("logging.StreamLogger", value)
        .put("app.audio.list.AudioListViewModel", value)
        .put("app.choose.audio.ChooseAudioViewModel", value)
        .put("app.choose.ChooseAudioViewModel", value)
        .put("app.editor.menu.FunctionsViewModel", value)
        .put("app.edit.EditViewModel", value)
        .put("app.ui.ActivityViewModel", value)
        .put("app.main.nav.DataStoreViewModel", value)
        .put("app.merge.ui.MergeAudioViewModel", value)
        .put("app.audio.handlers.SettingsViewModelDelegate", value)
        .put("promo.PromoController", value)
        .put("app.ringtone.update.RenameAudioDialogViewModel", value)
        .put("app.saved.audio.FinishScreenViewModel", value)
        .put("app.ringtone.set.SetRingtoneViewModel", value)
        .put("app.speed.SpeedAudioViewModel", value)
        .put("app.recording.edit.SplitAudioViewModel", value)
        .put("com.zenrolio.recorder.feature.trim.TrimRecorderViewModel", value)
        .put("app.trim2.TrimViewModel", value)
        .put("app.volume.VolumeAudioViewModel", value)
        .build());
  }

  /**
   * Each view model gets its own scope, built from the app and retained components and the
   * view model's SavedStateHandle.
   */
  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each call returns a new builder, so a handle set on one builder is never seen by another.
    return new ViewModelComponentBuilder() {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects a null handle at once, before build is reached.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is only null-checked and not kept; the built scope receives the handle
        // alone.
        Preconditions.checkNotNull(lifecycle);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ViewModelComponent build() {
        // Throws IllegalStateException if savedStateHandle was never called, so no view-model
        // scope is built without saved state.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ActivityScopeProvider(component, module, savedStateHandle);
      }
    };
  }

  /**
   * Each fragment gets a fragment component over this activity's scope.
   */
  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment is rejected here.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FragmentComponent build() {
        // Requires the fragment to have been set, even though the component built below does not
        // take it.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // The fragment component gets the app scope, the retained scope and this activity scope,
        // and it obtains its view-model factory back through this object.
        return new ApplicationComponent(component, module, ActivityComponent.this);
      }
    };
  }

  /**
   * Views built in this activity (and in its fragments, which bind nothing of their own) get the
   * view component, which reaches the singleton component.
   */
  @Override
  public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ViewComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
        // The view is only null-checked; the component built below does not keep it.
        Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ViewComponent build() {
        return new di.ComponentEntryPoint(component);
      }
    };
  }

  /**
   * Fills the launcher's injected fields: the four ad services and the user tier through
   * AdsFieldInjector, then the logger.
   */
  public final void injectMainActivity(MainActivity activity) {
    // Of the six values, only adsConfigSource() comes from a method call on the component; the
    // other five come from provider gets.
    AdsFieldInjector.setAppOpenAdController(activity, component.adsServices.get());
    AdsFieldInjector.setInterstitialAdsController(activity, component.interstitialAdsController.get());
    AdsFieldInjector.setNativeAdController(activity, component.placementFactory.get());
    AdsFieldInjector.setAdsUnitIdProvider(activity, component.adsConfigSource());
    AdsFieldInjector.setUserTierProvider(activity, component.purchaseRequest.get());
    activity.logger = component.logger.get();
  }
}
