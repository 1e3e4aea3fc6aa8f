/*
 * Hosts the subscription screen around a SubscriptionConfig that IntentExtraLoader loads under
 * "KEY_CONFIG" on first access. The config's night mode, theme and orientation are applied before
 * the base class builds the content. On first creation only, the activity emits OpenSubscription
 * and adds a SubscriptionFragment carrying the same config. Activity results are handed on to the
 * fragment in fragment_container. Finishing emits close and finished events on the shared
 * SubscriptionEventBus flow.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import eventbus.SubscriptionEventBus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;

import app.subscription2.SubscriptionConstructorHolder;
import app.subscription2.OpenSubscription;
import app.subscription2.IntentExtraLoader;
import subscriptionscreen.SubscriptionFinished;
import subscriptionscreen.CloseSubscription;
import app.subscription2.ConstructorMarkerHolder;

import lazy.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

public final class SubscriptionActivity extends BaseActivity {
    /**
     * The lazy is synchronized, so the config is loaded once and every getValue call in onCreate
     * sees the same instance.
     */
    public final Lazy config$delegate = LazyKt.synchronizedLazy(
        new IntentExtraLoader(this, "KEY_CONFIG"));

    static {
        new SubscriptionConstructorHolder(null);
    }

    public SubscriptionActivity() {
        super(R.layout.activity_subscription);
    }

    @Override
    public void finish() {
        // Both events go out before super.finish(), CloseSubscription first and then
        // SubscriptionFinished, so listeners hear them in that order.
        SubscriptionEventBus.flow.emit(CloseSubscription.INSTANCE);
        SubscriptionEventBus.flow.emit(SubscriptionFinished.INSTANCE);

        super.finish();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        // The fragment is found by container id, so only the fragment currently shown there gets
        // the result; when the container is empty the result stops here.
        Fragment fragmentC = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (fragmentC != null) {
            fragmentC.onActivityResult(i, i2, intent);
        }
    }

    public void onCreate(Bundle bundle) {
        Lazy lazyValue = config$delegate;
        // A null darkTheme leaves the night mode untouched. Otherwise true gives 2
        // (MODE_NIGHT_YES) and false gives 1 (MODE_NIGHT_NO).
        Boolean bool = ((SubscriptionConfig) lazyValue.getValue()).darkTheme;

        if (bool != null) {
            getDelegate().setLocalNightMode(bool ? 2 : 1);
        }

        setTheme(((SubscriptionConfig) lazyValue.getValue()).theme);

        if (((SubscriptionConfig) lazyValue.getValue()).forcePortraitOrientation) {
            // 7 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, which allows either portrait
            // direction.
            setRequestedOrientation(7);
        }

        // Night mode, theme and orientation are set before super.onCreate so the window and layout
        // are created with them already in place.
        super.onCreate(bundle);

        // After recreation the fragment manager restores the existing fragment. Guarding on a null
        // bundle keeps the OpenSubscription event and the fragment from being added twice.
        if (bundle == null) {
            SubscriptionEventBus.flow.emit(new OpenSubscription(((SubscriptionConfig) lazyValue.getValue()).type));
            FragmentManager fragmentManagerC = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManagerC, "getSupportFragmentManager(...)");
            a_2 transaction = new a_2(fragmentManagerC);

            ConstructorMarkerHolder marker = SubscriptionFragment.companion;
            SubscriptionConfig fragmentArg = (SubscriptionConfig) lazyValue.getValue();
            Objects.requireNonNull(marker);
            Intrinsics.checkNotNullParameter(fragmentArg, "config");

            SubscriptionFragment fragmentLab = new SubscriptionFragment();
            KProperty property = SubscriptionFragment.properties[0];
            // The config is stored through the fragment's delegate before the transaction runs, so
            // getConfig already works in the fragment's onCreate.
            fragmentLab.configDelegate.setValue(fragmentLab, property, fragmentArg);

            transaction.g(fragmentLab, R.id.fragment_container);
            transaction.i(false);
        }
    }
}
