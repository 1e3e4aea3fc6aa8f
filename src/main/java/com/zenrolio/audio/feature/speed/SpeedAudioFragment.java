package com.zenrolio.audio.feature.speed;

import androidx.fragment.app.Fragment;

import app.delegates.ArgumentDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The change-speed screen (EditFunction ordinal 6). Only what its callers use is written here:
 * EditFunctionFragmentFactory creates it and stores the screen config through {@link #config}
 * (delegated property index 1) under KEY_SPEED_SCREEN_CONFIG, the key app.speed.SpeedAudioViewModel
 * reads from its saved state; FragmentCommandHandler names its Companion.
 */
public final class SpeedAudioFragment extends Fragment {
    public static final Companion Companion = new Companion();

    /** The fragment's delegated properties: 0 the view binding, 1 the screen config. */
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(SpeedAudioFragment.class, "binding", "getBinding()Ljava/lang/Object;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SpeedAudioFragment.class, "config", "getConfig()Lcom/zenrolio/audio/feature/speed/SpeedAudioScreenConfig;", 0))
    };

    /** The screen config, kept in the fragment's arguments; reading it requires it to be set. */
    public final ReadWriteProperty<Object, Object> config =
            new ArgumentDelegate("KEY_SPEED_SCREEN_CONFIG", true).provideDelegate(this, properties[1]);

    public static final class Companion {
        private Companion() {
        }
    }
}
