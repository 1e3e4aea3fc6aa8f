/*
 * Packs several unrelated one-argument callbacks into one Function1 class. The kind field picks
 * the branch in invoke, and target is the object that branch acts on, cast to the type it expects.
 * The argument and target must match the chosen kind, or the casts throw ClassCastException. Kinds
 * 0 to 8 have their own branches, and any other value runs the edit-function branch. Kinds 3 and 6
 * return a Boolean and the rest return Unit.
 */
package app.remoteconfig2;

import app.debug.menu.DebugMenu;
import app.fetch.FetchRequest;
import app.listing.EditFunction;
import app.main.nav.BottomBarLayout;
import com.zenrolio.audio.editor.ui.main.BottomNavigationItem;
import app.main.nav.ViewCompanion;
import app.ui.BaseAdActivity;
import ads.banner.BannerLayoutListener;
import permission.request.PermissionRequester;
import holder.LifecycleValueHolder;
import callbacks.IndexedCallback;

import app.billing.GooglePlayInAppStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.FragmentExtensions;

import kotlin.Lazy;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.audio.editor.ui.main.MainFragment;
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment;
import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerApp;
import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerShowLogic;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import android.view.View;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class RemoteConfigDispatcher implements Function1 {

    public final int kind;

    public final Object target;

    public RemoteConfigDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        long interval;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Kind 0 fills in Remote Config settings and its target is the FetchRequest. With
                // the debug menu off, the timeout in milliseconds becomes the interval in seconds,
                // truncated: 90500 ms gives 90 s, and anything under 1000 ms gives 0.
                FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
                if (DebugMenu.isDebugMenuEnabled()) {
                    DurationUnit seconds = DurationUnit.SECONDS;
                    // With the debug menu enabled, the interval is a fixed 10 seconds, whatever
                    // the request says.
                    interval = DurationUnitKt.toTimeUnit(seconds).toSeconds(10);
                } else {
                    long j = ((FetchRequest) obj2).timeoutMillis;
                    interval = TimeUnit.MILLISECONDS.toSeconds(j);
                }
                builder.setMinimumFetchIntervalInSeconds(interval);
                return unit;
            case 1:
                // Kind 1 clears the holder's value when it is called with a lifecycle owner.
                Intrinsics.checkNotNullParameter((LifecycleOwner) obj, "it");
                ((LifecycleValueHolder) obj2).value = null;
                return unit;
            // Kind 2 ignores its argument and drops the store's reference to its observer job.
            case 2:
                ((GooglePlayInAppStore) obj2).observerJob = null;
                return unit;
            case 3:
                // Kind 3 is a predicate that is true only when the banner app's package name
                // differs from the target string.
                return Boolean.valueOf(!Intrinsics.areEqual(((LanviTecBannerApp) obj).zenrolioApp.packageName, (String) obj2));
            case 4:
                // Kind 4 is a back-press callback that finishes the target activity.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ((BaseAdActivity) obj2).finish();
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((LifecycleOwner) obj, "it");
                BannerAdContainer bannerAdContainer = (BannerAdContainer) obj2;
                // Kind 5 loads a banner only if none exists yet. A container whose measured width
                // is still zero waits for a layout pass through BannerLayoutListener instead of
                // loading at once.
                if (bannerAdContainer.bannerAdView == null) {
                    if (bannerAdContainer.getMeasuredWidth() == 0) {
                        bannerAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(bannerAdContainer, bannerAdContainer));
                    } else {
                        bannerAdContainer.loadBannerAd();
                    }
                }
                return unit;
            case 6:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Kind 6 reports whether the system suggests showing a rationale for the given
                // permission string.
                return Boolean.valueOf(((PermissionRequester) obj2).requireActivity().shouldShowRequestPermissionRationale(str));
            case 7:
                float translation = ((Float) obj).floatValue();
                View view = ((BottomBarLayout) obj2).fragmentContainer;
                Lazy lazy = ((BottomBarLayout) obj2).bottomBarHeight;
                // Kind 7 takes the bottom bar's vertical translation. The bottom padding becomes
                // bar height minus translation, each truncated to int: a height of 56 with a
                // translation of 14 gives a padding of 42.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), ((int) ((Number) lazy.getValue()).floatValue()) - ((int) translation));
                ((BottomBarLayout) obj2).bottomBar.setTranslationY(translation);
                // Alpha fades linearly as the bar slides: a translation of 14 out of 56 gives
                // 0.75, and a fully hidden bar (translation 56) gives 0.
                float alpha = 1.0f - (translation / ((Number) lazy.getValue()).floatValue());
                for (View view2 : (List<View>) ((BottomBarLayout) obj2).dependentViews) {
                    view2.setTranslationY(translation);
                    view2.setAlpha(alpha);
                }
                return unit;
            case 8:
                BottomNavigationItem bottomNavItem = (BottomNavigationItem) obj;
                Intrinsics.checkNotNullParameter(bottomNavItem, "it");
                int ordinal = bottomNavItem.ordinal();
                MainFragment mainFragment = (MainFragment) obj2;
                // Kind 8 logs one event per bottom tab: ordinal 0 is the editor tab and 1 the
                // studio tab. Any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal == 0) {
                    mainFragment.getMainViewModel().logger.logEvent("EditorTabClick");
                } else if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    mainFragment.getMainViewModel().logger.logEvent("MyStudioTabClick");
                }
                return unit;
            default:
                EditFunction editFunction = (EditFunction) obj;
                Fragment editFunctionListFragment = (EditFunctionListFragment) obj2;
                // Any other kind hands the chosen edit function to an IndexedCallback of kind 7,
                // run against the fragment's view lifecycle.
                FragmentExtensions.runOnLifecycle(editFunctionListFragment.getViewLifecycleOwner().getLifecycle(), new IndexedCallback(7, editFunction, editFunctionListFragment));
                return unit;
        }
    }
}
