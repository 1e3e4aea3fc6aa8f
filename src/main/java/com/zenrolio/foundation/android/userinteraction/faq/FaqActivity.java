package com.zenrolio.foundation.android.userinteraction.faq;

import app.viewbinding.ActivityViewBinder;
import app.viewbinding.ViewBindingDelegate;

import bindingproperty.BindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import faq.ActivityResultHandler;
import faq.ActivityViewProvider;
import faq.BindingProvider;
import faq.CreationExtrasProvider;
import faq.FaqCompanion;
import app.faq.ZensaVikExtraReader;
import faq.FaqEventCollector;
import faq.FaqEventFlow;
import faq.FaqInitBlock;
import faq.FaqLaunchBlock;
import faq.FaqScopeBlock;
import app.faq.FaqStateCollector;
import faq.FaqStateFlow;
import faq.ViewModelFactoryProvider;
import faq.ViewModelStoreProvider;

import kotlin.reflect.KProperty;

import views.ViewInsetsHelper;

import Z9.E_2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.y_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.flow3.n0_2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.android.userinteraction.faq.config.ZensaVik;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.ActivityFaqBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.FaqFragment;

import app.purchase.PurchaseResultContract;

import app.subscription2.SubscriptionContract;

import kotlin.Lazy;
import kotlin.LazyKt;

import haptics.ClickFeedback;

import listeners.ActivityClickListener;

import activity.ActivitySetup;

import faqstate.FaqStateHolder;

import insets.InsetsListener;

import bundles.BundleUtils;

import viewmodel.FaqViewModel;

public final class FaqActivity extends BaseActivity {
    public static final KProperty[] $$delegatedProperties;
    public boolean emailWasSent;
    public final ViewBindingDelegate binding;
    public final ViewModelLazy viewModel;
    public final Lazy config;
    public final ClickFeedback clickFeedback;
    public final ActivityResultLauncher purchaseLauncher;

    static {
        // Index 0 of $$delegatedProperties describes the binding property; onCreate passes it to
        // binding.getValue.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(FaqActivity.class, "binding",
                "getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/ActivityFaqBinding;",
                0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(propertyReference)};
        new FaqCompanion(null);
    }

    public FaqActivity() {
        super(R.layout.activity_faq);
        ActivityViewBinder viewBinder = new ActivityViewBinder(ActivityFaqBinding.class, new ActivityViewProvider(-1, this));
        BindingProvider bindingProvider = new BindingProvider(viewBinder);
        this.binding = new ViewBindingDelegate(bindingProvider);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FaqViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this));
        // Built on the first getConfig(), which is the first statement of onCreate.
        this.config = LazyKt.lazy(new ZensaVikExtraReader(this, "KEY_CONFIG"));
        this.clickFeedback = new ClickFeedback();
        // Both result callbacks are registered in the constructor, before the activity is created,
        // as registerForActivityResult requires. Only the purchase launcher is kept; the
        // subscription launcher is not stored.
        this.purchaseLauncher = (ActivityResultLauncher) registerForActivityResult(new PurchaseResultContract(),
                new ActivityResultHandler(this, 0));
        registerForActivityResult(new SubscriptionContract(), new ActivityResultHandler(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 4069 only sets the flag; onStart then closes the screen.
        if (requestCode == 4069) {
            emailWasSent = true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A null isDarkTheme leaves the night mode untouched; true forces night (2), false forces
        // day (1).
        Boolean isDarkTheme = getConfig().isDarkTheme;
        if (isDarkTheme != null) {
            boolean booleanValue = isDarkTheme;
            getDelegate().setLocalNightMode(booleanValue ? 2 : 1);
        }
        // Theme, night mode and orientation are applied before super.onCreate so the layout given
        // to the constructor is inflated with them.
        setTheme(getConfig().themeResId);
        if (getConfig().forcePortraitOrientation) {
            // 7 requests sensor portrait.
            setRequestedOrientation(7);
        }
        super.onCreate(bundle);
        Boolean isVibrationEnabled = getConfig().isVibrationEnabled;
        Boolean isSoundEnabled = getConfig().isSoundEnabled;
        clickFeedback.setup(this, isVibrationEnabled, isSoundEnabled);
        KProperty[] properties = $$delegatedProperties;
        KProperty property = properties[0];
        BindingProperty bindingProperty = binding;
        ((ActivityFaqBinding) bindingProperty.getValue(this, property)).toolbar
                .setNavigationOnClickListener(new ActivityClickListener(this, 4));
        m0_2.e(this).i(new FaqInitBlock(this, null));
        LifecycleCoroutineScopeImpl lifecycleScope = m0_2.e(this);
        FaqLaunchBlock launchBlock = new FaqLaunchBlock(this, null);
        o1.a_2.A(lifecycleScope, null, null, new y_2(lifecycleScope, launchBlock, null), 3);
        m0_2.e(this).j(new FaqScopeBlock(this, null));
        // Restores the flag after recreation; with no bundle it is false.
        emailWasSent = bundle != null ? bundle.getBoolean("KEY_EMAIL_WAS_SENT") : false;
        ActivitySetup.apply(this);
        // The event and state collectors both read the same FaqStateHolder.state.
        MutableSharedFlow stateFlow = FaqStateHolder.state;
        FaqEventFlow eventFlow = new FaqEventFlow(stateFlow);
        FaqEventCollector eventCollector = new FaqEventCollector(this, null);
        E_2.V(new n0_2(eventFlow, eventCollector), m0_2.e(this));
        FaqStateFlow faqStateFlow = new FaqStateFlow(stateFlow);
        FaqStateCollector stateCollector = new FaqStateCollector(this, null);
        E_2.V(new n0_2(faqStateFlow, stateCollector), m0_2.e(this));
        ConstraintLayout root = ((ActivityFaqBinding) bindingProperty.getValue(this, properties[0])).rootView;
        ViewInsetsHelper.setInsetsListener(root, new InsetsListener(1));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back.
        BundleUtils.putBoolean(outState, "KEY_EMAIL_WAS_SENT", emailWasSent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (emailWasSent) {
            // Cleared first so the result is sent only once even if onStart runs again. The screen
            // then finishes with RESULT_OK (-1), KEY_FROM_REQUEST_FEATURE false and a fade.
            emailWasSent = false;
            Intent intent = new Intent();
            intent.putExtra("KEY_FROM_REQUEST_FEATURE", false);
            setResult(-1, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public final ZensaVik getConfig() {
        return (ZensaVik) this.config.getValue();
    }

    public final void showFragment(FaqFragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.c(null);
        transaction.g(fragment, R.id.fragment_container);
        transaction.i(false);
    }
}
