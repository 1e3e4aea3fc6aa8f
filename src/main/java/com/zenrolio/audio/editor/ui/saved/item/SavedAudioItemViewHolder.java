/*
 * RecyclerView row for one saved audio record. Each bind resets the holder's lifecycle and builds
 * a new AudioItemViewModel from the DI component. It then launches collectors in the holder's
 * lifecycle scope: item state (only while STARTED), menu-icon and ringtone clicks throttled to 700
 * ms, menu-hider state, and play-button clicks. Last, it writes the name and a "duration, size"
 * line. The holder's own LifecycleRegistry is handed to the LifecycleAwareViewHolder base through
 * the overridden getter and setter.
 */
package com.zenrolio.audio.editor.ui.saved.item;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;
import android.text.format.Formatter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;

import app.audio.AppDispatchers;
import app.audio.TimeComponentsConverter;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

import com.zenrolio.audio.editor.databinding.ItemSavedAudioBinding;
import com.zenrolio.audio.editor.ui.main.studio.item.LifecycleAwareViewHolder;

import app.di.AppComponent;
import app.di.ScopeProvider2;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.di.SwitchingProvider;

import app.playback.format.ClockTimeFormatter;
import app.playback.format.ContextHolder;
import app.playback.format.HourlyDurationFormatter;

import extensions.FragmentClickExtensionsKt;
import flows.ThrottleFirstKt;

import mapper.RecordPlaybackStateMapper;

import savedaudio.ui.AudioItemViewModel;
import saveditem.ItemStateCollector;
import saveditem.MenuHiderProvider;
import saveditem.MenuIconCollector;
import saveditem.MenuStateCollector;
import saveditem.PlayButtonCollector;
import saveditem.PlayButtonStateFlow;
import saveditem.RingtoneCollector;
import saveditem.SavedAudioItemCompanion;
import savedaudio.ui.SavedAudioItemViewModelFactory;

import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;

import app.timing2.Player;
import app.timing2.PlayerController;

import editor.toolbar.ToolbarMenuHider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SavedAudioItemViewHolder extends LifecycleAwareViewHolder {
    public static final int defaultFlags;
    public final ItemSavedAudioBinding binding;
    public final SavedAudioItemViewModelFactory itemViewModelFactory;
    /**
     * Kept on the holder for the click collectors, which receive this holder when bind creates
     * them.
     */
    public final Function1 popupActionListener;
    public final Function1 setAsRingtoneListener;
    /**
     * The registry that the state collector is gated on. The setter lets it be replaced.
     */
    public LifecycleRegistry lifecycleOwner;
    /**
     * Actually a Lazy of ToolbarMenuHider, built by MenuHiderProvider from i and context in NONE
     * mode. It is created on the first bind and reused by every later bind of this holder.
     */
    public final Object itemViewModel;

    public SavedAudioItemViewHolder(Context context, Lifecycle outerLifecycle, int i, ItemSavedAudioBinding binding, SavedAudioItemViewModelFactory itemViewModelFactory, Function1 onPopupActionClickListener, Function1 onSetAsRingtoneClickListener) {
        // outerLifecycle goes to the base class and is not stored here.
        super(binding.rootView, outerLifecycle);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(outerLifecycle, "outerLifecycle");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(itemViewModelFactory, "itemViewModelFactory");
        Intrinsics.checkNotNullParameter(onPopupActionClickListener, "onPopupActionClickListener");
        Intrinsics.checkNotNullParameter(onSetAsRingtoneClickListener, "onSetAsRingtoneClickListener");
        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.itemViewModelFactory = itemViewModelFactory;
        this.popupActionListener = onPopupActionClickListener;
        this.setAsRingtoneListener = onSetAsRingtoneClickListener;
        // The holder itself is the registry's owner.
        this.lifecycleOwner = new LifecycleRegistry(this);
        this.itemViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuHiderProvider(i, context, this));
    }

    @Override
    public final LifecycleRegistry getLifecycleRegistry() {
        return this.lifecycleOwner;
    }

    @Override
    public final void setLifecycleRegistry(LifecycleRegistry lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void bind(AudioItem audioItem) {
        Intrinsics.checkNotNullParameter(audioItem, "audioItem");
        // Runs first, so the lifecycleScope read next and every launch below use the registry as
        // it stands after the reset.
        resetLifecycle();
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        // Builds the item view model with its dependencies taken from the DI components.
        SwitchingProvider switchingProvider = ((ScopeProvider2) this.itemViewModelFactory).scope;
        AppComponent fragmentComponent = switchingProvider.component;
        fragmentComponent.getClass();
        ClockTimeFormatter clockTimeFormatter = new ClockTimeFormatter();
        TimeComponentsConverter timeComponentsConverter = new TimeComponentsConverter();
        HourlyDurationFormatter hourlyDurationFormatter = new HourlyDurationFormatter(timeComponentsConverter);
        AudioItemMapper audioItemMapper = new AudioItemMapper(clockTimeFormatter, hourlyDurationFormatter);
        AppComponent singletonComponent = switchingProvider.component;
        // Dispatchers and the native player come from the component's providers. The mapper,
        // formatters and state mapper are created new on each bind.
        AppDispatchers appDispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
        Player player = (Player) singletonComponent.nativePlayer.get();
        PlayerController playerController = new PlayerController(appDispatchers, player);
        RecordPlaybackStateMapper recordStateCache = new RecordPlaybackStateMapper();
        AppComponent applicationComponent = switchingProvider.component;
        applicationComponent.getClass();
        TimeComponentsConverter durationConverter = new TimeComponentsConverter();
        HourlyDurationFormatter durationFormatter = new HourlyDurationFormatter(durationConverter);
        Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextModule);
        ContextHolder contextHolder = new ContextHolder(applicationContext);
        // The view model gets the holder's lifecycleScope, so its work runs within this holder's
        // lifecycle.
        AudioItemViewModel audioItemViewModel = new AudioItemViewModel(lifecycleScope, audioItem, audioItemMapper, playerController, recordStateCache, durationFormatter, contextHolder);
        ItemStateCollector itemStateCollector = new ItemStateCollector(this, null);
        StateFlow stateFlow = audioItemViewModel.stateFlow;
        Flow collectingFlow = FlowKt.onEach(stateFlow, itemStateCollector);
        Lifecycle.State started = Lifecycle.State.STARTED;
        // Item state is applied only while the holder's registry is at least STARTED.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow, getLifecycleRegistry(), started), LifecycleOwnerKt.getLifecycleScope(this));
        ItemSavedAudioBinding itemBinding = this.binding;
        // Menu-icon clicks pass through throttleFirst with a 700 ms window.
        Flow menuIconClicks = ThrottleFirstKt.throttleFirst(FragmentClickExtensionsKt.clicks(itemBinding.menuIcon), 700L);
        MenuIconCollector menuIconCollector = new MenuIconCollector(this, null);
        // Launched without a lifecycle gate, so it runs for as long as the holder's lifecycle
        // scope is active.
        FlowKt.launchIn(FlowKt.onEach(menuIconClicks, menuIconCollector), LifecycleOwnerKt.getLifecycleScope(this));
        // The menu hider's state flow gets the same 700 ms throttle before it reaches
        // MenuStateCollector.
        Flow menuStates = ThrottleFirstKt.throttleFirst(((ToolbarMenuHider) ((kotlin.Lazy) this.itemViewModel).getValue()).stateFlow, 700L);
        MenuStateCollector menuStateCollector = new MenuStateCollector(this, audioItem, null);
        FlowKt.launchIn(FlowKt.onEach(menuStates, menuStateCollector), LifecycleOwnerKt.getLifecycleScope(this));
        // Play-button clicks are not throttled. PlayButtonStateFlow combines them with this
        // holder, and the collector forwards them to the view model.
        Flow playButtonClicks = FragmentClickExtensionsKt.clicks(itemBinding.playButton);
        PlayButtonStateFlow playButtonStateFlow = new PlayButtonStateFlow(playButtonClicks, this);
        PlayButtonCollector playButtonCollector = new PlayButtonCollector(audioItemViewModel, null);
        FlowKt.launchIn(FlowKt.onEach(playButtonStateFlow, playButtonCollector), LifecycleOwnerKt.getLifecycleScope(this));
        // Ringtone clicks use the same 700 ms throttle as the menu icon.
        Flow ringtoneClicks = ThrottleFirstKt.throttleFirst(FragmentClickExtensionsKt.clicks(itemBinding.itemRingtone), 700L);
        RingtoneCollector ringtoneCollector = new RingtoneCollector(this, audioItem, null);
        FlowKt.launchIn(FlowKt.onEach(ringtoneClicks, ringtoneCollector), LifecycleOwnerKt.getLifecycleScope(this));
        itemBinding.name.setText(audioItem.displayName());
        long duration = audioItem.duration;
        String formattedDuration = ((HourlyDurationFormatter) audioItemViewModel.durationFormatter).formatDuration(duration);
        String formattedSize = Formatter.formatFileSize(((ContextHolder) audioItemViewModel.contextHolder).context, audioItem.size);
        Intrinsics.checkNotNullExpressionValue(formattedSize, "formatFileSize(...)");
        // Example: a formatted duration d and a size of 1,200,000 bytes give "d, 1.2 MB".
        String str = formattedDuration + ", " + formattedSize;
        itemBinding.durationSize.setText(str);
    }

    static {
        defaultFlags = 0;
        new SavedAudioItemCompanion(null);
    }
}
