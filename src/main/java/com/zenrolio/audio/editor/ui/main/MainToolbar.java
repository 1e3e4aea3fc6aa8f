/*
 * Custom toolbar that switches between a centered logo title, a left-aligned resource title and a
 * search field according to a MainToolbarUiState. setUiState stores the state in a
 * UiStateProperty, whose c method passes each new state to the static applyState. applyState then
 * resets title gravity, text, size and typeface, search visibility and focus, the navigation and
 * end icons and their click handlers. Icons, logo text and typefaces come from provider objects
 * and are read through getValue when a state needs them. A text watcher on the search field
 * updates the end icon's visibility and forwards edits to onTextChanged only while the state is
 * Search.
 */
package com.zenrolio.audio.editor.ui.main;

import kotlin.LazyKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.zenrolio.recorder.commons.ui.widgets.input.TextInputEditText;
import com.zenrolio.recorder.commons.ui.widgets.toolbar.TitleGravity;
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;

import java.util.Locale;

import input.EditTextFixes;
import reflect.PropertyReferences;
import theme.ThemeColors;

public final class MainToolbar extends Toolbar {
    /**
     * Single property reference for uiState, passed as the property argument to uiStateProperty's
     * a and b calls in getUiState and setUiState.
     */
    static final g7.j_2<Object>[] uiStateProperties = {PropertyReferences.mutableProperty(MainToolbar.class, "uiState", "getUiState()Lcom/zenrolio/audio/editor/ui/main/MainToolbarUiState;", 0)};
    private Y6.a_2<N6.q_2> onLeadingClick;
    private Y6.a_2<N6.q_2> onTrailingClick;
    private Y6.a_2<N6.q_2> onSearchClick;
    private Y6.a_2<N6.q_2> onCloseClick;
    /**
     * Receives the search text from the watcher while the state is Search, and from applyState
     * when it clears the search text on entering Logo or Title.
     */
    private Y6.l_2<? super CharSequence, N6.q_2> onTextChanged;
    private final N6.e_2 titleNavIcon;
    private final N6.e_2 backNavIcon;
    private final N6.e_2 endIcon;
    private final N6.e_2 searchIcon;
    /**
     * Backing store for uiState; it is created with Logo(false), so the toolbar starts in the logo
     * state with its end icon flag false.
     */
    private final UiStateProperty uiStateProperty;
    private final N6.e_2 logoText;
    private final float logoTextSize;
    private final N6.e_2 logoTextTypeface;
    private final int centerPadding;
    private final float titleTextSize;
    private final N6.e_2 titleTypeface;

    // applyState handles MainToolbarUiState
    public static final void applyState(MainToolbar mainToolbar, MainToolbarUiState state) {
        // Branches on the concrete state type. Search sets no title text, size or typeface and
        // only hides the title, so it keeps those from the previous state; any other state type
        // changes nothing.
        boolean isLogo = state instanceof MainToolbarUiState.Logo;
        // Read once because Logo and Title show the same end icon drawable, while Search shows
        // searchIcon instead.
        N6.e_2 endIcon2 = mainToolbar.endIcon;
        if (isLogo) {
            MainToolbarUiState.Logo logoState = (MainToolbarUiState.Logo) state;
            mainToolbar.setTitleGravity(TitleGravity.CENTER);
            mainToolbar.setTitleVisible(true);
            mainToolbar.setSearchVisible(false);
            mainToolbar.setTitleText((SpannedString) mainToolbar.logoText.getValue());
            mainToolbar.setTitleTextSize(mainToolbar.logoTextSize);
            Typeface typeface = (Typeface) mainToolbar.logoTextTypeface.getValue();
            Z6.n_2.e(typeface, "logoTextTypeface");
            mainToolbar.setTitleTypeface(typeface);
            mainToolbar.getSearchEditText().clearFocus();

            // The text is cleared only when i7.i_2.p is false for it, and onTextChanged is then
            // called directly, because the watcher forwards text only when getUiState() is a
            // Search state.
            if (!i7.i_2.p(mainToolbar.getSearchText())) {
                mainToolbar.setSearchText("");
                Y6.l_2<? super CharSequence, N6.q_2> callback = mainToolbar.onTextChanged;
                if (callback != null) {
                    callback.p(mainToolbar.getSearchText());
                }
            }
            // Click handlers are replaced with Logo-specific ones on every apply. The end icon's
            // visibility comes from the state's flag and is set after any clearing of the search
            // text, so the flag is the value that remains.
            mainToolbar.setNavigationIcon((Drawable) mainToolbar.titleNavIcon.getValue());
            mainToolbar.setOnNavigationClick(new LogoNavigationClickHandler(mainToolbar));
            mainToolbar.setEndIcon((Drawable) endIcon2.getValue());
            mainToolbar.setEndIconVisible(logoState.isEndIconVisible());
            mainToolbar.setOnEndIconClick(new LogoEndIconClickHandler(mainToolbar));
        } else {
            boolean isTitle = state instanceof MainToolbarUiState.Title;
            // The back icon is shared by the Title and Search branches.
            N6.e_2 backNavIcon2 = mainToolbar.backNavIcon;
            if (isTitle) {
                MainToolbarUiState.Title titleState = (MainToolbarUiState.Title) state;
                mainToolbar.setTitleGravity(TitleGravity.LEFT);
                mainToolbar.setTitleVisible(true);
                mainToolbar.setSearchVisible(false);
                // Title state carries only a string resource id; the text is looked up from the
                // view's context each time the state is applied.
                int titleResId = titleState.getTitleResId();
                String title = mainToolbar.getContext().getString(titleResId);
                Z6.n_2.e(title, "context.getString(id)");
                mainToolbar.setTitleText(title);
                mainToolbar.setTitleTextSize(mainToolbar.titleTextSize);
                Typeface typeface2 = (Typeface) mainToolbar.titleTypeface.getValue();
                Z6.n_2.e(typeface2, "toolbarTitleTypeface");
                mainToolbar.setTitleTypeface(typeface2);
                mainToolbar.getSearchEditText().clearFocus();

                if (!i7.i_2.p(mainToolbar.getSearchText())) {
                    mainToolbar.setSearchText("");
                    Y6.l_2<? super CharSequence, N6.q_2> callback2 = mainToolbar.onTextChanged;
                    if (callback2 != null) {
                        callback2.p(mainToolbar.getSearchText());
                    }
                }
                mainToolbar.setNavigationIcon((Drawable) backNavIcon2.getValue());
                mainToolbar.setOnNavigationClick(new TitleNavigationClickHandler(mainToolbar));
                mainToolbar.setEndIcon((Drawable) endIcon2.getValue());
                mainToolbar.setEndIconVisible(titleState.isEndIconVisible());
                mainToolbar.setOnEndIconClick(new TitleEndIconClickHandler(mainToolbar));
            } else if (state instanceof MainToolbarUiState.Search) {
                mainToolbar.setTitleGravity(TitleGravity.LEFT);
                mainToolbar.setTitleVisible(false);
                mainToolbar.setSearchVisible(true);
                mainToolbar.getSearchEditText().requestFocus();
                mainToolbar.setNavigationIcon((Drawable) backNavIcon2.getValue());
                mainToolbar.setOnNavigationClick(new SearchNavigationClickHandler(mainToolbar));
                // The end icon slot shows searchIcon here, visible when i7.i_2.p is false for the
                // field's current text, the same test the watcher applies.
                mainToolbar.setEndIcon((Drawable) mainToolbar.searchIcon.getValue());

                Editable searchText3 = mainToolbar.getSearchEditText().getText();
                Z6.n_2.e(searchText3, "searchEditText.text");
                mainToolbar.setEndIconVisible(!i7.i_2.p(searchText3));
                mainToolbar.setOnEndIconClick(new SearchEndIconClickHandler(mainToolbar));
            }
        }
    }

    @Override // com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar
    protected final int getTitlePadding() {
        // CENTER gravity, which applyState sets only in the Logo branch, uses centerPadding; any
        // other gravity falls back to the base toolbar's default padding.
        TitleGravity gravity = getTitleGravity();
        return gravity == TitleGravity.CENTER ? centerPadding : getDefaultTitlePadding();
    }

    public final Y6.a_2<N6.q_2> getOnCloseClick() {
        return onCloseClick;
    }

    public final Y6.a_2<N6.q_2> getOnTrailingClick() {
        return onTrailingClick;
    }

    public final Y6.a_2<N6.q_2> getOnLeadingClick() {
        return onLeadingClick;
    }

    public final Y6.a_2<N6.q_2> getOnSearchClick() {
        return onSearchClick;
    }

    public final Y6.l_2<CharSequence, N6.q_2> getOnTextChanged() {
        return (Y6.l_2<CharSequence, N6.q_2>) onTextChanged;
    }

    public final MainToolbarUiState getUiState() {
        g7.j_2<Object> property = uiStateProperties[0];
        return (MainToolbarUiState) uiStateProperty.a(this, property);
    }

    public final void setOnCloseClick(Y6.a_2<N6.q_2> callback) {
        onCloseClick = callback;
    }

    public final void setOnTrailingClick(Y6.a_2<N6.q_2> callback) {
        onTrailingClick = callback;
    }

    public final void setOnLeadingClick(Y6.a_2<N6.q_2> callback) {
        onLeadingClick = callback;
    }

    public final void setOnSearchClick(Y6.a_2<N6.q_2> callback) {
        onSearchClick = callback;
    }

    public final void setOnTextChanged(Y6.l_2<? super CharSequence, N6.q_2> callback) {
        onTextChanged = callback;
    }

    public final void setUiState(MainToolbarUiState mainToolbarUiState) {
        // Stores the state through uiStateProperty.b with the shared property reference; the
        // toolbar itself is reconfigured by UiStateProperty.c via applyState, not here.
        Z6.n_2.f(mainToolbarUiState, "<set-?>");
        g7.j_2<Object> property = uiStateProperties[0];
        uiStateProperty.b(this, mainToolbarUiState, property);
    }

    public MainToolbar(Context context) {
        // Mask 6 sets bits 2 and 4, so the synthetic constructor replaces both attrs and
        // defStyleAttr with null and 0.
        this(context, null, 0, 6, null);
    }

    public MainToolbar(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public MainToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each icon field holds its provider wrapped by N6.f_2.b; applyState reads the drawable
        // through getValue and casts it.
        this.titleNavIcon = N6.f_2.b(new TitleIconProvider(context, 2131165400));
        this.backNavIcon = N6.f_2.b(new BackIconProvider(context, 2131165360));
        this.endIcon = N6.f_2.b(new EndIconProvider(context, 2131165438));
        this.searchIcon = N6.f_2.b(new SearchIconProvider(context, 2131165361));
        this.uiStateProperty = new UiStateProperty(new MainToolbarUiState.Logo(false), this);

        // Builds the logo text: the part before the first space and the rest get different colors
        final class LogoTextFactory extends Z6.o_2 implements Y6.a_2 {
            LogoTextFactory() {
                super(0);
            }

            @Override // Y6.a_2
            public final Object r() {
                View view = MainToolbar.this;
                String string = view.getContext().getString(2131951650);
                Z6.n_2.e(string, "context.getString(id)");
                Locale locale = Locale.getDefault();
                Z6.n_2.e(locale, "getDefault()");
                String upperCase = string.toUpperCase(locale);
                Z6.n_2.e(upperCase, "this as java.lang.String).toUpperCase(locale)");
                int firstColor = ThemeColors.resolveColor(view, 2130904381);
                int secondColor = ThemeColors.resolveColor(view, 2130903316);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                ForegroundColorSpan firstSpan = new ForegroundColorSpan(firstColor);
                // The builder is empty here, so firstStart is 0; the first span then covers
                // i7.i_2.A's result plus the appended space.
                int firstStart = builder.length();
                builder.append(i7.i_2.A(' ', upperCase, upperCase));
                builder.append(' ');
                builder.setSpan(firstSpan, firstStart, builder.length(), 17);
                ForegroundColorSpan secondSpan = new ForegroundColorSpan(secondColor);
                // secondStart is the first part's length plus one for the space, and the second
                // span runs from there to the end of what i7.i_2.w appends.
                int secondStart = builder.length();
                builder.append(i7.i_2.w(' ', upperCase, upperCase));
                builder.setSpan(secondSpan, secondStart, builder.length(), 17);
                // Copying into a SpannedString gives an immutable value that applyState can pass
                // to setTitleText on each Logo apply.
                return new SpannedString(builder);
            }
        }
        this.logoText = N6.f_2.a(new LogoTextFactory());
        // Sizes scale with the system display density from Resources.getSystem(), not the
        // context's resources; for example, at density 2.75 the logo size is 44.0 and the title
        // size is 55.0.
        this.logoTextSize = Resources.getSystem().getDisplayMetrics().density * 16.0f;
        this.logoTextTypeface = LazyKt.lazy(BoldTypefaceProvider.INSTANCE);
        // The padding comes from b7.a_2.b applied to twice the density, for example 5.5 at density
        // 2.75.
        this.centerPadding = b7.a_2.b(2.0f * Resources.getSystem().getDisplayMetrics().density);
        this.titleTextSize = Resources.getSystem().getDisplayMetrics().density * 20.0f;
        this.titleTypeface = LazyKt.lazy(RegularTypefaceProvider.INSTANCE);
        TextInputEditText editText = getSearchEditText();
        // The fix is applied only when the SDK level is exactly 29, not on later levels.
        if (Build.VERSION.SDK_INT == 29) {
            EditTextFixes.applyApi29Fix(editText);
        }
        getSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // A null text counts as no text. Visibility is updated on every change in every
                // state, but the callback is gated to Search.
                boolean hasText = !(text == null || i7.i_2.p(text));
                MainToolbar.this.setEndIconVisible(hasText);
                if (MainToolbar.this.getUiState() instanceof MainToolbarUiState.Search) {
                    Y6.l_2<CharSequence, N6.q_2> callback = MainToolbar.this.getOnTextChanged();
                    if (callback != null) {
                        callback.p(text);
                    }
                }
            }
        });
        getSearchEditText().setOnFocusChangeListener(new SearchFocusChangeListener(this));
        // The search field is single-line, and its hint comes from a string resource.
        getSearchEditText().setSingleLine(true);
        String string = getContext().getString(2131951822);
        Z6.n_2.e(string, "context.getString(id)");
        setSearchHint(string);
    }

    public /* synthetic */ MainToolbar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, Z6.h_2 marker) {
        // Bit 2 selects null attrs and bit 4 selects defStyleAttr 0; the marker argument is not
        // used.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
