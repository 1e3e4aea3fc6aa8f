/*
 * Screen where the user grants or denies consent. Its options come lazily from intent extras. It
 * builds explanatory text with clickable links and lists the ad and analytics providers taken from
 * Consent. Accept or deny stores the new state, passes it to Consent.applyConsentStatus so waiting
 * callers are answered, and then finishes the screen. Back first returns from a hidden-main-panel
 * view to the main panel; otherwise it closes the screen only when the intent marked it closeable.
 */
package com.zenrolio.foundation.android.userconsent;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import appinfo.AppNames;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import listeners.ClickCallback;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import kotlin.math.MathKt;

import extensions.ThemeColorsKt;

import app.result.FragmentArgumentDelegate;
import app.util.ActivityLauncher;
import kotlin.LazyKt;

public class ConsentActivity extends com.zenrolio.foundation.android.BaseActivity {
    public static final ConsentActivity.Companion Companion = new ConsentActivity.Companion(null);
    private static final Logger2 log = LoggerFactory.create("ConsentDialog", LogLevel.Info);
    /**
     * Each lazy field reads its extra on first access. The constructor runs before the activity
     * has its intent, so these values cannot be read there.
     */
    private final Lazy appInfo;
    private final Lazy consentStatus;
    private final Lazy isCloseable;
    private final Lazy themeResId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private static final class LinkSpan extends ClickableSpan {
        private final int linkColor;
        private final Runnable onClickRunnable;

        public LinkSpan(Context context, Runnable runnable) {
            this.linkColor = ThemeColorsKt.resolveColor(context, R.attr.colorPrimary);
            this.onClickRunnable = runnable;
        }

        @Override
        public final void onClick(View view) {
            this.onClickRunnable.run();
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setColor(this.linkColor);
            textPaint.setUnderlineText(false);
        }
    }

    /**
     * The order is store the state, notify the registrations, then finish. Finishing lets the
     * calling activity resume, which is when applyConsentStatus delivers its callback.
     */
    public static void onDenyClick(ConsentActivity consentActivity) {
        String status = ((ConsentState) consentActivity.consentStatus.getValue()).toString();
        log.logInfoWithArg(status, "showDialog: change consent status from %s to DENIED");
        new ConsentStore().setStatus(ConsentState.DENIED);
        Consent.getInstance().applyConsentStatus(false);
        consentActivity.finish();
    }

    public static void onPrivacyEmailClick(ConsentActivity consentActivity) {
        // The email intent is addressed to the app's privacy email and uses a string resource as
        // its second argument.
        ActivityLauncher.launch(consentActivity, FragmentArgumentDelegate.createEmailIntent(((ConsentAppInfo) consentActivity.appInfo.getValue()).getPrivacyEmail(), consentActivity.getResources().getString(2131951840), null));
    }

    public static void onAcceptClick(ConsentActivity consentActivity) {
        String status = ((ConsentState) consentActivity.consentStatus.getValue()).toString();
        log.logInfoWithArg(status, "showDialog: change consent status from %s to GRANTED");
        new ConsentStore().setStatus(ConsentState.GRANTED);
        Consent.getInstance().applyConsentStatus(true);
        consentActivity.finish();
    }

    public static void onPrivacyPolicyClick(ConsentActivity consentActivity) {
        String url = ((ConsentAppInfo) consentActivity.appInfo.getValue()).getPrivacyPolicyUrl();
        // The privacy policy URL is opened with a plain ACTION_VIEW intent.
        ActivityLauncher.launch(consentActivity, new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public ConsentActivity() {
        super(2131492900);
        final class IsCloseableInit extends Lambda implements Function0 {
            IsCloseableInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ConsentActivity.this.getIntent().getBooleanExtra("KEY_IS_CLOSEABLE", false);
            }
        }
        this.isCloseable = LazyKt.lazy(new IsCloseableInit());
        final class ConsentStatusInit extends Lambda implements Function0 {
            ConsentStatusInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                int intExtra = ConsentActivity.this.getIntent().getIntExtra("KEY_CONSENT_STATUS", 0);
                // Codes 1, 2 and 3 map to GRANTED, DENIED and IMPLICIT. A missing extra reads as
                // 0, and 0 or any unrecognised code, such as 5, gives UNKNOWN.
                ConsentState state = intExtra != 1 ? intExtra != 2 ? intExtra != 3 ? ConsentState.UNKNOWN : ConsentState.IMPLICIT : ConsentState.DENIED : ConsentState.GRANTED;
                return state;
            }
        }
        this.consentStatus = LazyKt.lazy(new ConsentStatusInit());
        final class AppInfoInit extends Lambda implements Function0 {
            AppInfoInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Intent intent = ConsentActivity.this.getIntent();
                // On API 33 and later, the typed getParcelableExtra is used. Older versions use
                // the untyped overload, and the type is checked on the next line.
                Parcelable parcelableExtra = Build.VERSION.SDK_INT >= 33 ? (Parcelable) intent.getParcelableExtra("KEY_APP_INFO", ConsentAppInfo.class) : (Parcelable) intent.getParcelableExtra("KEY_APP_INFO");
                ConsentAppInfo info = parcelableExtra instanceof ConsentAppInfo ? (ConsentAppInfo) parcelableExtra : null;
                // A missing or wrongly typed extra fails when the value is first read, not when
                // the activity is created.
                if (info == null) {
                    throw new IllegalStateException("The intent does not contain a parcelable value with the key: KEY_APP_INFO.");
                }
                return info;
            }
        }
        this.appInfo = LazyKt.lazy(new AppInfoInit());
        final class ThemeResIdInit extends Lambda implements Function0 {
            ThemeResIdInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // When no theme extra exists, this uses the same theme resource that
                // showConsentDialog passes.
                return ConsentActivity.this.getIntent().getIntExtra("KEY_THEME", 2132017862);
            }
        }
        this.themeResId = LazyKt.lazy(new ThemeResIdInit());
    }

    // The part of the text between the first and the last '|' becomes a link; the markers are removed
    private final SpannableString createLinkedText(String str, final Runnable runnable) {
        // The text needs two distinct '|' markers: with none, substring(0, -1) throws, and with
        // one, the link substring has its end before its start and throws. Example: "ab|cd|e"
        // gives first=2 and last=5, producing "abcde" with the span over 2 to 4, which is "cd".
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        int firstMarker = str.indexOf('|');
        int lastMarker = str.lastIndexOf('|');
        String before = str.substring(0, firstMarker);
        String link = str.substring(firstMarker + 1, lastMarker);
        String after = str.substring(lastMarker + 1, str.length());
        SpannableString spannableString = new SpannableString(before + link + after);
        spannableString.setSpan(new LinkSpan(this, runnable), firstMarker, lastMarker - 1, 33);
        return spannableString;
    }

    /**
     * Adds one text row per provider in list order; a null or empty list adds nothing.
     */
    private final void addProviderViews(List<? extends Provider> list, ViewGroup viewGroup) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int linkColor = ThemeColorsKt.resolveColor(this, R.attr.colorPrimary);
        for (final Provider provider : list) {
            TextView textView = new TextView(this);
            textView.setTextColor(linkColor);
            // 8 dp is converted with the system density and rounded. For example, a density of
            // 2.75 gives 22 px.
            int paddingPx = MathKt.roundToInt(8 * Resources.getSystem().getDisplayMetrics().density);
            textView.setText(" - " + provider.getName());
            textView.setTextSize(16.0f);
            // The provider is handed to the click callback so each row acts for its own provider.
            textView.setOnClickListener(new ClickCallback(this, 3, provider));
            textView.setPadding(0, paddingPx, 0, 0);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            viewGroup.addView(textView, new LinearLayout.LayoutParams(-1, -2));
        }
    }

    @Override
    public final void onBackPressed() {
        // 8 is View.GONE and 0 is View.VISIBLE. While the main panel is hidden, back restores it
        // and the buttons, hides the partner views, and does not leave the screen.
        if (findViewById(R.id.consent_main).getVisibility() == 8) {
            ((TextView) findViewById(R.id.consent_title)).setText(2131951681);
            findViewById(R.id.consent_main).setVisibility(0);
            findViewById(R.id.consent_buttons).setVisibility(0);
            findViewById(R.id.consent_partners).setVisibility(8);
            findViewById(R.id.consent_partners_back).setVisibility(8);
            return;
        }
        // Without the closeable flag, back on the main panel does nothing, so the user must accept
        // or deny. Consent's non-closeable path relies on this.
        if (((Boolean) this.isCloseable.getValue()).booleanValue()) {
            super.onBackPressed();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        // Night mode and theme are set before super.onCreate so the layout inflates with them. In
        // AppCompatDelegate, 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO.
        getDelegate().setLocalNightMode(extras != null && extras.getBoolean("KEY_DARK_THEME") ? 2 : 1);
        setTheme(((Number) this.themeResId.getValue()).intValue());
        super.onCreate(bundle);
        // An earlier decision is shown with the text that matches it; other states leave this view
        // as it is in the layout.
        if (this.consentStatus.getValue() == ConsentState.GRANTED || this.consentStatus.getValue() == ConsentState.DENIED) {
            findViewById(R.id.consent_decision).setVisibility(0);
            ((TextView) findViewById(R.id.consent_decision_text)).setText(this.consentStatus.getValue() == ConsentState.GRANTED ? 2131951679 : 2131951678);
        }
        findViewById(R.id.consent_partners_back).setOnClickListener(new ConsentClickListener(this, 0));
        findViewById(R.id.consent_accept).setOnClickListener(new ConsentClickListener(this, 1));
        findViewById(R.id.consent_deny).setOnClickListener(new ConsentClickListener(this, 2));
        List<Provider> adProviders = Consent.getInstance().getAdProviders();
        List<Provider> analyticsProviders = Consent.getInstance().getAnalyticsProviders();
        // The partner count is the sum of both lists, treating a null list as zero. With the lists
        // built in Consent, this is 13 + 2 = 15.
        String string = getString(2131951683, AppNames.getAppName(this), Integer.valueOf((analyticsProviders != null ? analyticsProviders.size() : 0) + (adProviders != null ? adProviders.size() : 0)));
        TextView textView = (TextView) findViewById(R.id.consent_partners_text);
        textView.setText(createLinkedText(string, new ConsentLinkRunnable(this, 2)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The tap highlight is the primary colour with an alpha of 32 out of 255.
        textView.setHighlightColor(ColorUtils.setAlphaComponent(ThemeColorsKt.resolveColor(this, R.attr.colorPrimary), 32));
        String string2 = getString(2131951684, ((ConsentAppInfo) this.appInfo.getValue()).getPrivacyEmail());
        TextView textView2 = (TextView) findViewById(R.id.consent_contact_text);
        SpannableString contactText = createLinkedText(string2, new ConsentLinkRunnable(this, 0));
        try {
            // The email is found by indexOf in the already-linked text. If it is not there,
            // emailStart is -1 and setSpan throws. The catch logs that error, and the text is
            // still shown, only without the email link.
            int emailStart = contactText.toString().indexOf(((ConsentAppInfo) this.appInfo.getValue()).getPrivacyEmail());
            contactText.setSpan(new LinkSpan(this, new ConsentLinkRunnable(this, 1)), emailStart, ((ConsentAppInfo) this.appInfo.getValue()).getPrivacyEmail().length() + emailStart, 33);
        } catch (Throwable th) {
            log.logErrorWithCause("FP-368", th);
        }
        textView2.setText(contactText);
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        List<Provider> adProviders2 = Consent.getInstance().getAdProviders();
        // Both provider containers are cast to ViewGroup, so the layout must declare them as view
        // groups.
        View adProvidersContainer = findViewById(R.id.consent_ad_providers);
        addProviderViews(adProviders2, (ViewGroup) adProvidersContainer);
        List<Provider> analyticsProviders2 = Consent.getInstance().getAnalyticsProviders();
        View analyticsProvidersContainer = findViewById(R.id.consent_analytics_providers);
        addProviderViews(analyticsProviders2, (ViewGroup) analyticsProvidersContainer);
    }
}
