/*
 * Base layout for subscription plan buttons: a rounded 8dp shape drawable whose fill and stroke,
 * along with the subclass's content view alpha, follow a spring between a normal and a selected
 * style. initialize installs the ripple child that shows that drawable and starts the spring at
 * the normal position; setSelected then retargets the spring. Each blended style comes back from
 * the lazily created ButtonAnimationState through applyStyle.
 */
package app.subscription.plans;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.random.Random;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import widgets.ButtonState;

public abstract class PlanButtonLayout extends ConstraintLayout {
    public final Object stateHolder;
    public final MaterialShapeDrawable background;

    public PlanButtonLayout(final Context context) {
        this(context, null, 0, 6, null);
    }

    public PlanButtonLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Applies default arguments for the parameters flagged in the mask.
    public PlanButtonLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        // Example: the one-argument constructor passes mask 6 (bits 2 and 4), giving null attrs
        // and defStyleAttr 0. The two-argument one passes mask 4, which keeps attrs and defaults
        // only defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PlanButtonLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Unit 1 is dip, so the corners are 8dp, converted with the system display metrics rather
        // than this view's context.
        background = new MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                        .setAllCornerSizes(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics()))
                        .build()
        );

        // LazyThreadSafetyMode.NONE adds no locking; the callback applies every blended style
        // frame to this view.
        stateHolder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> new ButtonAnimationState(context, style -> {
            applyStyle((ButtonStyle) style);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public final void applyStyle(final ButtonStyle buttonStyle) {
        final MaterialShapeDrawable background = this.background;
        background.setFillColor(ColorStateList.valueOf(buttonStyle.fillColor));
        background.setStroke(buttonStyle.strokeWidth, buttonStyle.strokeColor);
        // Alpha is set on the subclass's content view, not on the whole layout, so the drawable's
        // stroke and fill keep their own colors.
        getContentView().setAlpha(buttonStyle.alpha);
    }

    public void initialize() {
        setClipToOutline(true);

        Context context = getContext();

        setBackgroundColor(theme.ActivityFinder.resolveColor(context, R.attr.subscriptionPriceButtonBackgroundColor));

        View ripple = new View(getContext());

        Context context2 = ripple.getContext();

        ColorStateList rippleColor = androidx.core.content.ContextCompat.getColorStateList(context2, R.color.subscription_price_button_ripple);
        if (rippleColor == null) {
            throw new IllegalStateException("Required value was null.");
        }

        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                        .setAllCornerSizes(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics()))
                        .build()
        );

        ColorStateList whiteColorStateList = ColorStateList.valueOf(Color.WHITE);
        maskDrawable.setFillColor(whiteColorStateList);

        // The shared background drawable is the ripple's content, so its animated fill and stroke
        // show through this child; the white mask with the same corners limits the ripple to the
        // rounded shape.
        ripple.setBackground(new RippleDrawable(rippleColor, background, maskDrawable));

        // Zero sizes with all four edges constrained to the parent (id 0) stretch the ripple over
        // the whole layout; index 0 keeps it behind the other children.
        ConstraintLayout.LayoutParams rippleParams = new ConstraintLayout.LayoutParams(0, 0);
        rippleParams.leftToLeft = 0;
        rippleParams.rightToRight = 0;
        rippleParams.topToTop = 0;
        rippleParams.bottomToBottom = 0;
        addView(ripple, 0, rippleParams);

        // In the layout editor a random selected or initial style is drawn for preview, and the
        // spring below still runs afterwards.
        if (isInEditMode()) {
            ButtonAnimationState state = (ButtonAnimationState) ((Lazy) stateHolder).getValue();
            boolean isSelected = Random.Default.nextBoolean();
            applyStyle(isSelected ? state.selectedStyle : state.initialStyle);
        }

        ButtonAnimationState state = (ButtonAnimationState) ((Lazy) stateHolder).getValue();
        ButtonState targetState = ButtonState.NORMAL;

        // targetState is always NORMAL here, so the spring is aimed at 0.
        float targetValue = (targetState == ButtonState.NORMAL) ? 0.0f : 1.0f;
        state.springAnimation.animateToFinalPosition(targetValue);
        state.springAnimation.start();
        setClickable(true);
    }

    @Override
    public final void setSelected(final boolean selected) {
        super.setSelected(selected);

        ButtonState targetState = selected ? ButtonState.SELECTED : ButtonState.NORMAL;
        ButtonAnimationState state = (ButtonAnimationState) ((Lazy) stateHolder).getValue();

        // Selected maps to 1 and normal to 0. animateToFinalPosition starts the spring if it is
        // idle; otherwise it redirects the spring from its current position and velocity.
        float targetValue = (targetState == ButtonState.NORMAL) ? 0.0f : 1.0f;
        state.springAnimation.animateToFinalPosition(targetValue);
    }

    public abstract View getContentView();
}
