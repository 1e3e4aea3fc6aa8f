package app.result;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import analytics.AnalyticsParam;
import analytics.Event;
import app.delegates.ArgumentDelegate;
import app.timing2.PlayerController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers shared by the screens: fragment argument delegates, the e-mail intent, spring
 * animations of a view, and reading a Result.
 */
public final class FragmentArgumentDelegate {
    private FragmentArgumentDelegate() {
    }

    /** Required argument stored under the property's name. */
    public static ArgumentDelegate create(Object fragment) {
        return new ArgumentDelegate(null, true);
    }

    public static ArgumentDelegate required(Object fragment) {
        return create(fragment);
    }

    public static ArgumentDelegate requiredFragmentArgument(Object fragment) {
        return create(fragment);
    }

    public static ArgumentDelegate bundleArgument(Object fragment) {
        return create(fragment);
    }

    /** Optional argument stored under key, or under the property's name when key is null. */
    public static ArgumentDelegate argument(Object fragment, String key) {
        return new ArgumentDelegate(key, false);
    }

    public static ArgumentDelegate create(Object fragment, String key) {
        return argument(fragment, key);
    }

    public static ArgumentDelegate optional(Object fragment, String key) {
        return argument(fragment, key);
    }

    public static ArgumentDelegate fragmentArgument(Object fragment, String key) {
        return argument(fragment, key);
    }

    public static ArgumentDelegate createWithDefault(Object fragment, String key) {
        return argument(fragment, key);
    }

    public static ArgumentDelegate from(Object fragment, String key) {
        return argument(fragment, key);
    }

    /** An e-mail to recipient with the subject and body filled in. */
    public static Intent createEmailIntent(String recipient, String subject, String body) {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", body);
        return intent;
    }

    /** A spring animation of property on view, with a medium-stiffness, non-bouncing spring. */
    public static SpringAnimation createSpring(View view, DynamicAnimation.ViewProperty property) {
        Intrinsics.checkNotNullParameter(view, "view");
        SpringAnimation animation = new SpringAnimation(view, property);
        SpringForce spring = new SpringForce();
        spring.setStiffness(SpringForce.STIFFNESS_MEDIUM);
        spring.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
        animation.setSpring(spring);
        return animation;
    }

    /** Runs action once the animation ends, whether it finished or was cancelled. */
    public static void addEndAction(final Function0 action, SpringAnimation animation) {
        animation.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(DynamicAnimation anim, boolean canceled, float value, float velocity) {
                action.invoke();
            }
        });
    }

    /** The Ok value, or defaultValue for an Err. */
    public static Object getOrDefault(Result result, Object defaultValue) {
        return result instanceof Ok ? ((Ok) result).value : defaultValue;
    }

    /** Seeks the player to fraction (0..1) of its length. */
    public static void seekTo(PlayerController playerController, double fraction) {
        playerController.seekTo((int) (playerController.getDuration() * fraction));
    }

    /** The interstitial "received" event, with the provider that filled it. */
    public static Event createReceivedEvent(String provider, String unitId, boolean poststitial) {
        return new Event(poststitial ? "PoststitialAdsReceive" : "InterstitialAdsReceive",
                new AnalyticsParam("provider", provider), new AnalyticsParam("unit", unitId));
    }
}
