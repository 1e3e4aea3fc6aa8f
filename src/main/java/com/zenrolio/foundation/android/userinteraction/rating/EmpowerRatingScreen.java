/*
 * Shows a five-star rating prompt, then a result view with a face, a title and a message that
 * match the chosen rating, and a button labelled with the store name taken from the config's store
 * intent. onCreate reads a RatingConfig from the launch intent and picks a bottom-sheet or dialog
 * layout. It then restores or initialises currentRating and, when nothing is selected yet,
 * launches an intro coroutine held in starsJob. showFiveStarState switches from the prompt to the
 * result view and cancels that job. dismissScreen closes the screen, sliding the sheet down first
 * in bottom-sheet mode.
 */
package com.zenrolio.foundation.android.userinteraction.rating;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.view.WindowCompat;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;


import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.rating.ActivityViewsLookup;
import app.rating.AppRatingSettings;
import app.rating.ActivityViewLookup;
import app.rating.ColorResourceLookup;
import app.rating.IndexConstants;
import app.rating.IntentExtraValue;
import app.rating.ModeSwitchMap;
import app.rating.RatingHelper;
import app.rating.RatingScreenAction;
import app.rating.RatingScreenClickListener;
import app.rating.RatingSelectionIndex;
import app.rating.SlideInLayoutListener;
import app.rating.StarsFadeOutCoroutineKt;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.google.android.material.color.MaterialColors;

import haptics.ClickFeedback;

import billing2.StoreIntentBuilder;
import billing2.StoreIntentCompanion;
import store.StoreType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;


import ratingui.ActivityFinder;

import app.util.PlatformUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

import fonts.FontWeight;

import app.dialog.InsetsPaddingApplier;

import views.WindowInsetsKt;

import kotlin.math.MathKt;


public final class EmpowerRatingScreen extends BaseActivity {
    public static boolean isShown;
    public static final RatingHelper Companion = RatingHelper.INSTANCE;
    /**
     * Handle of the intro coroutine launched in onCreate; showFiveStarState cancels it, and it
     * stays null when the intro is never launched (five-star-only mode or a restored selection).
     */
    public Job starsJob;
    /**
     * Star tint colours resolved lazily from colour resources; showFiveStarState uses
     * negativeColor for ratings below 4 and positiveColor for 4 and 5.
     */
    public final kotlin.Lazy positiveColor = LazyKt.lazy(new ColorResourceLookup(this,
            com.audio.editor.music.edit.sound.ringtone.free.R.color.redist_rating_empower_positive));
    public final kotlin.Lazy negativeColor = LazyKt.lazy(new ColorResourceLookup(this,
            com.audio.editor.music.edit.sound.ringtone.free.R.color.redist_rating_empower_negative));
    /**
     * Number of selected stars; starts as the no-selection index, is set to 5 in five-star-only
     * mode or restored from the saved state, and showFiveStarState reads it to decide how many
     * stars to tint.
     */
    public int currentRating;
    /**
     * Each view field holds a Lazy typed as Object, so every access casts back to Lazy and then to
     * the view type; the getters at the end of the class wrap the common casts.
     */
    public final Object starViews;
    public final Object fifthStar;
    public final Object faceImage;
    public final Object rateTextContainer;
    public final Object ratingDescriptionContainer;
    public final Object button;
    public final Object fiveStarIndicator;
    public final Object background;
    public final Object rateText;
    public final Object messageText;
    public final Object messageDescText;
    public final Object introStar;
    /**
     * Unlike the view lazies, the config lazy, read from the intent extra "KEY_CONFIG", uses the
     * default synchronised lazy mode.
     */
    public final kotlin.Lazy config;
    public final Object algorithm;
    /**
     * Configured in onCreate from the config's vibration and sound flags, either of which may be
     * null.
     */
    public final ClickFeedback clickFeedback;

    public EmpowerRatingScreen() {
        RatingSelectionIndex.Companion.getClass();
        currentRating = IndexConstants.getNoSelection();
        int[] starIds = {com.audio.editor.music.edit.sound.ringtone.free.R.id.star1,
                com.audio.editor.music.edit.sound.ringtone.free.R.id.star2,
                com.audio.editor.music.edit.sound.ringtone.free.R.id.star3,
                com.audio.editor.music.edit.sound.ringtone.free.R.id.star4,
                com.audio.editor.music.edit.sound.ringtone.free.R.id.star5};
        ActivityViewsLookup starViewsLookup = new ActivityViewsLookup(this, starIds);
        // NONE mode skips locking, so these lazies must only be read from one thread, here the
        // main thread that owns the activity's views.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        starViews = LazyKt.lazy(mode, starViewsLookup);
        fifthStar = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.star5));
        faceImage = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.face_image));
        rateTextContainer = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.rate_text_container));
        ratingDescriptionContainer = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.rating_description_container));
        button = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.button));
        fiveStarIndicator = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.five_star_indicator));
        background = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.background));
        rateText = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.rate_text));
        messageText = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.message_text));
        messageDescText = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.message_desc_text));
        introStar = LazyKt.lazy(mode, new ActivityViewLookup(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.intro_star));
        config = LazyKt.lazy(new IntentExtraValue(this, "KEY_CONFIG"));
        algorithm = LazyKt.lazy(mode, new RatingScreenAction(this, 0));
        clickFeedback = new ClickFeedback();
    }

    /**
     * Replaces the prompt with the result for currentRating. It hides the prompt text and intro
     * star, shows the face and message texts, tints the stars, and sets the face, title, message
     * and button text. onCreate calls it in five-star-only mode and after restoring a saved
     * selection.
     */
    public final void showFiveStarState() {
        // Stops the intro if it is still running, which triggers the cancellation handler attached
        // in onCreate.
        Job job = starsJob;
        if (job != null) {
            job.cancel(null);
        }
        ((TextView) ((Lazy) rateText).getValue()).setVisibility(4);
        Object messageTextLazy = messageText;
        ((TextView) ((Lazy) messageTextLazy).getValue()).setVisibility(0);
        Object messageDescTextLazy = messageDescText;
        ((TextView) ((Lazy) messageDescTextLazy).getValue()).setVisibility(0);
        ((View) ((Lazy) introStar).getValue()).setVisibility(4);
        Object faceImageLazy = faceImage;
        ((ImageView) ((Lazy) faceImageLazy).getValue()).setVisibility(0);
        List stars = getStarViews();
        // Tints the first currentRating stars: for a rating of 3, stars 1 to 3 get the negative
        // colour, while a 4 or 5 tints every selected star with the positive colour. The tint is
        // posted, so it runs after work already queued on each view.
        Iterator iterator = CollectionsKt.take(stars, currentRating).iterator();
        while (iterator.hasNext()) {
            View view = (StarView) iterator.next();
            view.post(() -> ((StarView) view).defaultImage.setColorFilter(currentRating < 4 ? ((Number) negativeColor.getValue()).intValue() : ((Number) positiveColor.getValue()).intValue()));
        }
        List allStars = getStarViews();
        // takeLast(size - currentRating) covers exactly the stars not tinted above; for a rating
        // of 3 with five stars it clears stars 4 and 5.
        Iterator remainingIterator = CollectionsKt.takeLast(allStars, getStarViews().size() - currentRating).iterator();
        while (remainingIterator.hasNext()) {
            ((StarView) remainingIterator.next()).clearTint();
        }
        // A full rating collapses the fifth star, except in five-star-only mode where the rating
        // is always 5.
        if (currentRating == 5 && !getConfig().fiveStarOnly) {
            ((StarView) ((Lazy) fifthStar).getValue()).collapse();
        }
        // Five-star-only mode always shows the in-love face; otherwise the face resource depends
        // on the rating.
        if (!getConfig().fiveStarOnly) {
            ((ImageView) ((Lazy) faceImageLazy).getValue()).setImageResource(ActivityFinder.getFaceResource(currentRating));
        } else {
            ((ImageView) ((Lazy) faceImageLazy).getValue())
                    .setImageResource(com.audio.editor.music.edit.sound.ringtone.free.R.drawable.rating_face_in_love);
        }
        ((TextView) ((Lazy) messageTextLazy).getValue()).setText(ActivityFinder.getTitleText(currentRating));
        ((TextView) ((Lazy) messageDescTextLazy).getValue()).setText(ActivityFinder.getMessageText(currentRating));
        StoreIntentCompanion storeIntents = StoreIntentBuilder.Companion;
        Intent storeIntent = getConfig().storeIntent;
        storeIntents.getClass();
        Intrinsics.checkNotNullParameter(storeIntent, "intent");
        // The store is found by matching the intent's "store_package" extra against each
        // StoreType's package. An extra that matches no entry throws NoSuchElementException, while
        // a missing extra leaves storeType null.
        String stringExtra = storeIntent.getStringExtra("store_package");
        StoreType storeType;
        if (stringExtra != null) {
            StoreType.Companion.getClass();
            List entries = StoreType.ENTRIES;
            Iterator entryIterator = entries.iterator();
            do {
                if (!entryIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                storeType = (StoreType) entryIterator.next();
            } while (!storeType.storePackage.equals(stringExtra));
        } else {
            storeType = null;
        }
        int storeIndex;
        // A null store maps to -1. The switch-map index then picks the name: 1 gives "Google
        // Play", 2 gives "AppGallery", and anything else, including -1, goes to throwUnsupported.
        if (storeType == null) {
            storeIndex = -1;
        } else {
            storeIndex = ModeSwitchMap.$SwitchMap$store$StoreType[storeType.ordinal()];
        }
        String storeName;
        if (storeIndex != 1) {
            if (storeIndex != 2) {
                PlatformUtils.throwUnsupported("Unknown store!");
                throw null;
            }
            storeName = "AppGallery";
        } else {
            storeName = "Google Play";
        }
        // The rating's button text resource is formatted with the store name as its argument.
        getButton().setText(getString(ActivityFinder.getButtonText(currentRating), storeName));
    }

    /**
     * Bottom-sheet mode needs both the config flag and an orientation other than landscape (2 is
     * ORIENTATION_LANDSCAPE). It is re-evaluated on every call, so a landscape screen uses the
     * dialog layout even when bottomSheetLayout is set.
     */
    public final boolean isBottomSheet() {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        return configuration.orientation != 2 && getConfig().bottomSheetLayout;
    }

    @Override
    public final void onBackPressed() {
        // Back goes through dismissScreen so the bottom sheet can slide out before the activity
        // finishes.
        dismissScreen();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A null isDarkTheme keeps the current night mode; otherwise the delegate's local mode is
        // forced either way.
        Boolean isDarkTheme = getConfig().isDarkTheme;
        if (isDarkTheme != null) {
            boolean booleanValue = isDarkTheme;
            // 2 = night mode on, 1 = night mode off
            getDelegate().setLocalNightMode(booleanValue ? 2 : 1);
        }
        // Theme and orientation are applied before super.onCreate and setContentView so the
        // inflated layout uses the configured style.
        setTheme(getConfig().styleResId);
        // The portrait request is skipped on API 26 even when forcePortraitOrientation is set.
        if (getConfig().forcePortraitOrientation && Build.VERSION.SDK_INT != 26) {
            // 7 = sensor portrait
            setRequestedOrientation(7);
        }
        super.onCreate(bundle);
        setContentView(isBottomSheet()
                ? com.audio.editor.music.edit.sound.ringtone.free.R.layout.activity_rating_empower_bottom_sheet
                : com.audio.editor.music.edit.sound.ringtone.free.R.layout.activity_rating_empower);
        Boolean isVibrationEnabled = getConfig().isVibrationEnabled;
        Boolean isSoundEnabled = getConfig().isSoundEnabled;
        clickFeedback.configure(this, isVibrationEnabled, isSoundEnabled);
        // Colour 0 is fully transparent, so nothing but the layout's own views is drawn around the
        // card.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (isBottomSheet() && Build.VERSION.SDK_INT >= 26) {
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            // Asks for dark navigation bar icons in bottom-sheet mode on API 26 and above.
            WindowCompat.getInsetsController(window, decorView).setAppearanceLightNavigationBars(true);
        }
        View touchOutside = ActivityCompat.requireViewById(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.touch_outside);
        Intrinsics.checkNotNullExpressionValue(touchOutside, "requireViewById(...)");
        // The integer argument gives separate listener instances: 0 goes on the touch-outside
        // area, 1 on the toolbar navigation, 2 on the button and 3 on each star.
        touchOutside.setOnClickListener(new RatingScreenClickListener(this, 0));
        TextView rateTextView = (TextView) ((Lazy) rateText).getValue();
        TypedValue fontValue = new TypedValue();
        // Resolves the theme's fontFamily. Type 0 (TYPE_NULL, not set) falls back to
        // Typeface.DEFAULT, a resource id loads a font resource that must not be null, and any
        // other value is used as a family name string.
        getTheme().resolveAttribute(android.R.attr.fontFamily, fontValue, true);
        Typeface typeface;
        if (fontValue.type == 0) {
            typeface = Typeface.DEFAULT;
        } else {
            int resourceId = fontValue.resourceId;
            if (resourceId != 0) {
                typeface = ResourcesCompat.getFont(this, resourceId);
                if (typeface == null) {
                    throw new IllegalStateException("Required value was null.");
                }
            } else {
                typeface = Typeface.create(fontValue.string.toString(), 0);
            }
        }
        FontWeight.Companion.getClass();
        // The resolved family is re-created at the default FontWeight, non-italic, for the rate
        // text.
        rateTextView.setTypeface(TypefaceCompat.create(this, typeface, FontWeight.DEFAULT.weight, false));
        if (isBottomSheet()) {
            View toolbar = ActivityCompat.requireViewById(this, com.audio.editor.music.edit.sound.ringtone.free.R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar, "requireViewById(...)");
            ((MaterialToolbar) toolbar).setNavigationOnClickListener(new RatingScreenClickListener(this, 1));
        }
        // Saved state restores the rating from "CURRENT_RATING"; a fresh start preselects 5 in
        // five-star-only mode and no selection otherwise.
        if (bundle != null) {
            RatingSelectionIndex.Companion.getClass();
            currentRating = bundle.getInt("CURRENT_RATING", IndexConstants.getNoSelection());
        } else {
            int initialRating;
            if (getConfig().fiveStarOnly) {
                IndexConstants companion = RatingSelectionIndex.Companion;
                initialRating = 5;
            } else {
                RatingSelectionIndex.Companion.getClass();
                initialRating = IndexConstants.getNoSelection();
            }
            currentRating = initialRating;
        }
        RedistButton redistButton = getButton();
        int rating = currentRating;
        RatingSelectionIndex.Companion.getClass();
        // The button stays disabled until a rating is selected; in five-star-only mode it is
        // enabled from the start because the rating is already 5.
        redistButton.setEnabled(!RatingSelectionIndex.isSame(rating, IndexConstants.getNoSelection()));
        getButton().setOnClickListener(new RatingScreenClickListener(this, 2));
        // In five-star-only mode the stars get no click listeners and the result view shows at
        // once. Otherwise a restored selection reopens the result view and a fresh start stays on
        // the prompt.
        if (getConfig().fiveStarOnly) {
            showFiveStarState();
        } else {
            Iterator iterator = getStarViews().iterator();
            while (iterator.hasNext()) {
                ((StarView) iterator.next()).setOnClickListener(new RatingScreenClickListener(this, 3));
            }
            if (bundle != null) {
                int restoredRating = currentRating;
                RatingSelectionIndex.Companion.getClass();
                if (!RatingSelectionIndex.isSame(restoredRating, IndexConstants.getNoSelection())) {
                    showFiveStarState();
                }
            }
        }
        // Making the card clickable lets it consume taps on itself, so they are not passed to
        // views beneath it.
        getBackground().setClickable(true);
        View backgroundView = getBackground();
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        // Corners are 16dp (unit 1 is COMPLEX_UNIT_DIP): only the top two are rounded for the
        // bottom sheet, all four for the dialog, and the fill comes from the theme's colorSurface.
        if (isBottomSheet()) {
            builder.setTopRightCorner(0, TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics()));
            builder.setTopLeftCorner(0, TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics()));
        } else {
            builder.setAllCorners(0, TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics()));
        }
        ShapeAppearanceModel model = builder.build();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(model);
        drawable.setFillColor(MaterialColors.getColorStateListOrNull(this, com.audio.editor.music.edit.sound.ringtone.free.R.attr.colorSurface));
        backgroundView.setBackground(drawable);
        if (isBottomSheet()) {
            View content = ActivityCompat.requireViewById(this, android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(content, "requireViewById(...)");
            View childAt = ((ViewGroup) content).getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
            // The slide-in listener is hooked to global layout on the content's root child, so it
            // is notified once that view has been laid out and has a size.
            childAt.getViewTreeObserver().addOnGlobalLayoutListener(new SlideInLayoutListener(childAt, this));
        }
        if (isBottomSheet()) {
            // Window insets are applied to the card through InsetsPaddingApplier only in
            // bottom-sheet mode.
            WindowInsetsKt.applyWindowInsets(getBackground(), new InsetsPaddingApplier(6));
        }
        if (!isBottomSheet()) {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
            // isBottomSheet is always false in landscape, so this branch covers every landscape
            // start.
            if (configuration.orientation == 2) {
                // Limit the dialog width in landscape to 500dp
                ((ConstraintLayout) findViewById(com.audio.editor.music.edit.sound.ringtone.free.R.id.main_content))
                        .setMaxWidth(MathKt.roundToInt(TypedValue.applyDimension(1, 500,
                        Resources.getSystem().getDisplayMetrics())));
            }
        }
        if (!getConfig().fiveStarOnly) {
            int selectedRating = currentRating;
            RatingSelectionIndex.Companion.getClass();
            // The intro starts only on the star prompt with nothing selected, so restored and
            // five-star-only screens skip it; the job is stored so showFiveStarState can cancel
            // it.
            if (RatingSelectionIndex.isSame(selectedRating, IndexConstants.getNoSelection())) {
                (starsJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> StarsFadeOutCoroutineKt.StarsFadeOutCoroutine(this, (Continuation) completion)))
                        .invokeOnCompletion(new Function1() {
                            @Override
                            public final Object invoke(Object exception) {
                                // A cancelled intro leaves every star without ripple and tint.
                                if (exception instanceof CancellationException) {
                                    for (Object star : getStarViews()) {
                                        ((StarView) star).setRippleScale(0f);
                                        ((StarView) star).getTintedImage().setAlpha(0f);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        });
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Saved under the key that onCreate reads back, so a selection survives recreation of the
        // activity.
        outState.putInt("CURRENT_RATING", currentRating);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void applyNightMode() {
        // Enables edge-to-edge, using the same dark style with a transparent colour for both the
        // status bar and the navigation bar.
        androidx.activity.SystemBarStyle style = androidx.activity.SystemBarStyle.Companion.dark(android.graphics.Color.TRANSPARENT);
        androidx.activity.EdgeToEdge.enable(this, style, style);
    }

    public final void dismissScreen() {
        // In bottom-sheet mode, springs the content's root child down by the card's height so it
        // leaves the screen. The end listener then runs RatingScreenAction with argument 1,
        // whether the spring finished or was cancelled. The dialog instead finishes at once and
        // sets the rating's transition animations right after finish.
        if (isBottomSheet()) {
            float height = getBackground().getHeight();
            View requireViewById = ActivityCompat.requireViewById(this, android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(requireViewById, "requireViewById(...)");
            View childAt = ((ViewGroup) requireViewById).getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
            DynamicAnimation.ViewProperty translationY = DynamicAnimation.TRANSLATION_Y;
            Intrinsics.checkNotNullExpressionValue(translationY, "TRANSLATION_Y");
            SpringAnimation slideAnimation = new SpringAnimation(childAt, translationY);
            RatingScreenAction endAction = new RatingScreenAction(this, 1);
            slideAnimation.addEndListener((animation, canceled, value, velocity) -> endAction.invoke());
            slideAnimation.animateToFinalPosition(height);
        } else {
            finish();
            overridePendingTransition(com.audio.editor.music.edit.sound.ringtone.free.R.anim.rating_empower_animation_in,
                    com.audio.editor.music.edit.sound.ringtone.free.R.anim.rating_empower_animation_out);
        }
    }

    /**
     * Typed accessors for the lazy fields: the first call resolves the value and later calls
     * return the cached one.
     */
    public final View getBackground() {
        return (View) ((Lazy) background).getValue();
    }

    public final RatingConfig getConfig() {
        return (RatingConfig) config.getValue();
    }

    public final RedistButton getButton() {
        return (RedistButton) ((Lazy) button).getValue();
    }

    /**
     * The algorithm lazy is built from RatingScreenAction with argument 0 and cast to
     * AppRatingSettings here.
     */
    public final AppRatingSettings getAlgorithm() {
        return (AppRatingSettings) ((Lazy) algorithm).getValue();
    }

    public final List getStarViews() {
        return (List) ((Lazy) starViews).getValue();
    }
}
