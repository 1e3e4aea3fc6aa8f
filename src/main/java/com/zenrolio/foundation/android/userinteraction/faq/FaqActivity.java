/*
 * Hosts the FAQ screens in a fragment container, configured by a ZensaVik that a
 * ZensaVikExtraReader built with the key KEY_CONFIG supplies lazily. onCreate applies the night
 * mode, theme and orientation from that config before super.onCreate. It then sets up click
 * feedback and the toolbar back action, starts three lifecycle-bound coroutine blocks, shows
 * MainFragment when the container is empty, and collects Loaded events from RatingEventBus twice.
 * The emailWasSent flag is set by onActivityResult, survives recreation through the saved state,
 * and is consumed by onStart, which finishes the activity with an OK result. Any result from the
 * purchase launcher also finishes the activity.
 */
package com.zenrolio.foundation.android.userinteraction.faq;

import app.viewbinding.ActivityViewBinder;
import app.viewbinding.ViewBindingDelegate;

import app.purchase.ActivityBindingFunction;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.view.ViewGroup;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import app.faq.ZensaVikExtraReader;
import app.faq.CloseFaqAfterDelay;
import app.faq.CloseFaqAfterDelayTwo;
import faq.FaqInitBlock;
import faq.FaqLaunchBlock;
import faq.FaqScopeBlock;
import app.faq.FaqStateCollector;
import kotlinx.coroutines.flow.FlowKt;
import com.zenrolio.foundation.android.userinteraction.rating.Loaded;

import kotlin.reflect.KProperty;

import views.WindowInsetsKt;

import app.dialog.InsetsPaddingApplier;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.bus.RatingEventBus;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.android.userinteraction.faq.config.ZensaVik;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.ActivityFaqBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.FaqFragment;

import app.purchase.PurchaseResultContract;

import com.zenrolio.foundation.android.userinteraction.faq.screen.main.MainFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import haptics.ClickFeedback;

import androidx.fragment.app.FragmentTransaction;





import app.feedback.FeedbackViewModel;

public final class FaqActivity extends BaseActivity {
    /**
     * Holds the reflected binding property; onCreate passes entry 0 to the delegate's getValue.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Set for request code 4069 and consumed by onStart; saved under KEY_EMAIL_WAS_SENT so
     * recreation keeps it.
     */
    public boolean emailWasSent;
    public final ViewBindingDelegate binding;
    public final ViewModelLazy viewModel;
    private final Lazy config;
    public final ClickFeedback clickFeedback;
    /**
     * Registered during construction, since activity result registration must happen before the
     * activity is started.
     */
    public final ActivityResultLauncher purchaseLauncher;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(FaqActivity.class, "binding",
                "getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/ActivityFaqBinding;",
                0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(propertyReference)};
    }

    public FaqActivity() {
        super(R.layout.activity_faq);
        // The binding root is the first child of android.R.id.content, which is the root of the
        // layout passed to the superclass constructor.
        ActivityViewBinder viewBinder = new ActivityViewBinder(ActivityFaqBinding.class, activity -> ((ViewGroup) ActivityCompat.requireViewById(this, android.R.id.content)).getChildAt(0));
        ActivityBindingFunction bindingProvider = new ActivityBindingFunction(viewBinder);
        this.binding = new ViewBindingDelegate(bindingProvider);
        kotlin.jvm.functions.Function0 factoryProvider = () -> getDefaultViewModelProviderFactory();
        // The FeedbackViewModel is created on first access from this activity's store, default
        // factory and default creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
                () -> getViewModelStore(), factoryProvider, () -> getDefaultViewModelCreationExtras());
        this.config = LazyKt.lazy(new ZensaVikExtraReader(this, "KEY_CONFIG"));
        this.clickFeedback = new ClickFeedback();
        // Every purchase result, whatever its value, closes the FAQ.
        this.purchaseLauncher = (ActivityResultLauncher) registerForActivityResult(new PurchaseResultContract(),
                result -> finish());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is set whatever the result code; onStart acts on it.
        if (requestCode == 4069) {
            emailWasSent = true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A null value leaves the delegate's night mode untouched; true maps to 2 (MODE_NIGHT_YES)
        // and false to 1 (MODE_NIGHT_NO).
        Boolean isDarkTheme = getConfig().isDarkTheme;
        if (isDarkTheme != null) {
            boolean booleanValue = isDarkTheme;
            getDelegate().setLocalNightMode(booleanValue ? 2 : 1);
        }
        // Theme, night mode and orientation are applied before super.onCreate so that views
        // inflated there pick them up.
        setTheme(getConfig().themeResId);
        if (getConfig().forcePortraitOrientation) {
            // 7 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, which keeps the screen in
            // portrait while still allowing upside-down portrait.
            setRequestedOrientation(7);
        }
        super.onCreate(bundle);
        Boolean isVibrationEnabled = getConfig().isVibrationEnabled;
        Boolean isSoundEnabled = getConfig().isSoundEnabled;
        // Both settings may be null and are passed through unchanged.
        clickFeedback.configure(this, isVibrationEnabled, isSoundEnabled);
        KProperty[] properties = $$delegatedProperties;
        KProperty property = properties[0];
        ViewBindingDelegate bindingProperty = binding;
        ((ActivityFaqBinding) bindingProperty.getValue(this, property)).toolbar
                .setNavigationOnClickListener(v -> onBackPressed());
        // Each block runs once the lifecycle reaches created, started or resumed respectively, and
        // is tied to this activity's lifecycle scope.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new FaqInitBlock(this, null));
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        FaqLaunchBlock launchBlock = new FaqLaunchBlock(this, null);
        lifecycleScope.launchWhenStarted(launchBlock);
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new FaqScopeBlock(this, null));
        // A fresh start has no saved state, so the flag begins false.
        emailWasSent = bundle != null ? bundle.getBoolean("KEY_EMAIL_WAS_SENT") : false;
        // Runs after the state is restored, so on recreation the fragment restored by the manager
        // is kept.
        showMainScreenIfEmpty();
        MutableSharedFlow stateFlow = RatingEventBus.INSTANCE.getEvents();
        // Only Loaded events pass this filter; other event types on the bus are ignored.
        kotlinx.coroutines.flow.Flow eventFlow = FlowKt.filterIsInstance(stateFlow, Reflection.getOrCreateKotlinClass(Loaded.class));
        kotlin.jvm.functions.Function2 eventCollector = (event, continuation) -> new CloseFaqAfterDelay(this).invoke((Loaded) event, (Continuation) continuation);
        FlowKt.launchIn(FlowKt.onEach(eventFlow, eventCollector), LifecycleOwnerKt.getLifecycleScope(this));
        kotlinx.coroutines.flow.Flow faqStateFlow = FlowKt.filterIsInstance(stateFlow, Reflection.getOrCreateKotlinClass(Loaded.class));
        kotlin.jvm.functions.Function2 stateCollector = (event, continuation) -> new CloseFaqAfterDelayTwo(this).invoke((Loaded) event, (Continuation) continuation);
        // The same shared flow is collected a second time, so each Loaded event reaches both
        // CloseFaqAfterDelay and CloseFaqAfterDelayTwo; both collectors stop when the lifecycle
        // scope ends.
        FlowKt.launchIn(FlowKt.onEach(faqStateFlow, stateCollector), LifecycleOwnerKt.getLifecycleScope(this));
        ConstraintLayout root = ((ActivityFaqBinding) bindingProperty.getValue(this, properties[0])).rootView;
        WindowInsetsKt.applyWindowInsets(root, new InsetsPaddingApplier(1));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("KEY_EMAIL_WAS_SENT", emailWasSent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (emailWasSent) {
            // The flag is cleared before finishing so that a later onStart does not repeat the
            // result.
            emailWasSent = false;
            Intent intent = new Intent();
            intent.putExtra("KEY_FROM_REQUEST_FEATURE", false);
            // -1 is RESULT_OK; the extra reports false for KEY_FROM_REQUEST_FEATURE.
            setResult(-1, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public final ZensaVik getConfig() {
        // The first call builds the config through the lazy reader; later calls return the cached
        // instance.
        return (ZensaVik) this.config.getValue();
    }

    public final void showFragment(FaqFragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Each screen shown here goes on the back stack, so back returns to the previous screen
        // instead of closing the FAQ.
        transaction.addToBackStack(null);
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    /**
     * The FAQ opens on its main screen; after recreation the fragment manager has restored the
     * current screen, so nothing is added then. The first screen is not put on the back stack, so
     * back from it closes the FAQ.
     */
    private void showMainScreenIfEmpty() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MainFragment()).commit();
        }
    }
}
