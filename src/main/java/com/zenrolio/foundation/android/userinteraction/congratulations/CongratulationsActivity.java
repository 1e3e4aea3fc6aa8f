/*
 * A congratulations screen driven entirely by a CongratulationsConfig passed in the launching
 * intent under KEY_CONFIG. onCreate first applies the config's night mode and theme. It then fills
 * the layout with a title, a description or a feature list, a main button, an optional close
 * button, a rounded card in the surface color and optional confetti. The root, close button and
 * main button share one listener type, told apart by an id.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations;

import app.util.PlatformUtils;

import app.viewbinding.ActivityViewBinder;
import app.viewbinding.ViewBindingDelegate;

import app.purchase.ActivityBindingFunction;
import app.ui.congratulations.ConfettiStarter;
import app.ui.congratulations.CongratulationsButtonClickListener;
import app.ui.congratulations.FeatureAdapter;
import android.view.ViewGroup;
import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.android.userinteraction.congratulations.databinding.ActivityCongratulationsBinding;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import haptics.ClickFeedback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class CongratulationsActivity extends BaseActivity {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Resolves the binding from the first child of android.R.id.content, so it is valid only after
     * the layout has been set.
     */
    public final ViewBindingDelegate binding$delegate;
    /**
     * Lazy config with no locking, read from the intent on first access. A missing extra throws
     * IllegalStateException, so the screen fails instead of showing defaults.
     */
    public final Object config$delegate;
    /**
     * Configured in onCreate with the config's vibration and sound flags.
     */
    public final ClickFeedback feedbackPlayer;

    static {
        $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(CongratulationsActivity.class, "binding",
                "getBinding()Lcom/zenrolio/foundation/android/userinteraction/congratulations/databinding/ActivityCongratulationsBinding;",
                0)};
    }

    public CongratulationsActivity() {
        super(R.layout.activity_congratulations);
        this.binding$delegate = new ViewBindingDelegate(new ActivityBindingFunction(new ActivityViewBinder(ActivityCongratulationsBinding.class, activity -> ((ViewGroup) ActivityCompat.requireViewById(this, android.R.id.content)).getChildAt(0))));
        this.config$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> { Object config = PlatformUtils.getParcelableExtraCompat(getIntent(), "KEY_CONFIG", CongratulationsConfig.class); if (config == null) { throw new IllegalStateException("Intent does not contain a parcelable value with the key: KEY_CONFIG."); } return config; });
        this.feedbackPlayer = new ClickFeedback();
    }

    public final ActivityCongratulationsBinding getBinding() {
        return (ActivityCongratulationsBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final CongratulationsConfig getConfig() {
        return (CongratulationsConfig) ((Lazy) this.config$delegate).getValue();
    }

    @Override
    public final void finish() {
        // The result is set before super.finish so the caller receives it. The transition override
        // comes after finish to replace its exit animation.
        setResult(-1);
        super.finish();
        overridePendingTransition(17432576, 17432577);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Night mode and theme are applied before super.onCreate, because Android needs them set
        // before any views are created. A null isDarkTheme leaves night mode as it is, true picks
        // mode 2 and false picks mode 1.
        Boolean isDarkTheme = getConfig().isDarkTheme;
        if (isDarkTheme != null) {
            getDelegate().setLocalNightMode(isDarkTheme.booleanValue() ? 2 : 1);
        }
        setTheme(getConfig().styleResId);
        super.onCreate(bundle);
        this.feedbackPlayer.configure(this, getConfig().isVibrationEnabled, getConfig().isSoundEnabled);
        // Listener ids: 0 = root, 1 = close button, 2 = main button.
        getBinding().rootView.setOnClickListener(new CongratulationsButtonClickListener(this, 0));
        getBinding().closeButton.setOnClickListener(new CongratulationsButtonClickListener(this, 1));
        getBinding().closeButton.setVisibility(getConfig().isCloseButtonEnabled ? View.VISIBLE : View.GONE);
        getBinding().title.setText(getConfig().titleResId);
        // An empty features list shows the description text. Otherwise the description is hidden
        // and the list takes its place, so descriptionResId then goes unused.
        if (getConfig().featuresList.isEmpty()) {
            getBinding().description.setText(getConfig().descriptionResId);
        } else {
            getBinding().description.setVisibility(View.GONE);
            getBinding().features.setVisibility(View.VISIBLE);
            getBinding().features.setAdapter(new FeatureAdapter(getConfig().featuresList));
        }
        getBinding().button.setText(getResources().getText(getConfig().buttonTextResId));
        getBinding().button.setOnClickListener(new CongratulationsButtonClickListener(this, 2));
        // The corner radius comes from the congratulationsBackgroundCornerSize theme attribute,
        // which must be defined or this throws; the card fill follows colorSurface.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(new AbsoluteCornerSize(MaterialAttributes.resolveTypedValueOrThrow(this, R.attr.congratulationsBackgroundCornerSize, "congratulationsBackgroundCornerSize").getDimension(getResources().getDisplayMetrics()))));
        materialShapeDrawable.setFillColor(MaterialColors.getColorStateListOrNull(this, R.attr.colorSurface));
        getBinding().container.setBackground(materialShapeDrawable);
        // Confetti is posted on the root with a 100 ms delay, so it starts after onCreate has
        // returned instead of during it.
        if (getConfig().isConfettiEnabled) {
            View root = getBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.postDelayed(new ConfettiStarter(this), 100L);
        }
    }
}
