/*
 * Runs one of nine no-argument actions chosen by id against a target whose type depends on that
 * id, so one Function0 class serves many call sites. Ids 0, 1 and 5 open SharedPreferences, 2
 * looks up a binding class's bind(View) method, 3 returns the target, 4 reports the activity as
 * fully drawn, 6 builds a two-color toolbar title, 7 reads the bottom bar's vertical translation,
 * and any other id builds the studio list adapter for an AudioListFragment. The target is cast
 * inside each branch, so a mismatched id and target throws ClassCastException.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.di.StudioListItemFactory;

import androidx.preference.PreferenceManager;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.ads.AdPlacement;
import app.audio.list.AudioListViewModel;
import app.audio.list.StudioItemAdapter;
import app.audio.list.StudioLazyAction;
import app.audio.studio.AudioItemFactoryParams;
import app.audio.studio.AudioItemViewModelFactory;
import app.audio.studio.NativeAdSlot;
import app.debugmenu.FunctionRefAdapter;
import app.main.nav.BottomBarLayout;
import app.settings4.AdIdSettings;
import app.ui.compat.FragmentViewCompatKt;
import app.ui.fragment.FragmentBinder;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import java.util.Locale;

public final class SettingsSupplier implements Function0 {

    public final int id;
    /**
     * Its real type depends on id and is cast inside invoke.
     */
    public final Object target;

    public SettingsSupplier(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The catch lets checked exceptions such as NoSuchMethodException from getMethod leave
        // invoke, which declares none.
        try {
            int id = this.id;
            Object obj = this.target;
            switch (id) {
                case 0:
                    return PreferenceManager.getDefaultSharedPreferences(((AppPreferences) obj).context);
                case 1:
                    // Uses the same file name as PermissionPreferences, so both read one private
                    // store.
                    return ((PermissionPreferences) obj).context.getSharedPreferences("permissions_preferences", 0);
                case 2:
                    // Returns a Method object; no binding is created here.
                    return ((FragmentBinder) obj).getViewBindingClass().getMethod("bind", View.class);
                case 3:
                    return (View) obj;
                case 4:
                    ((ComponentActivity) obj).reportFullyDrawn();
                    // Function0 must return something, and this action has no result.
                    return null;
                case 5:
                    return ((AdIdSettings) obj).context.getSharedPreferences("remote_config_preference", 0);
                case 6:
                    // Uppercase app name, split at the first space into two differently colored parts
                    MainToolbar mainToolbar = (MainToolbar) obj;
                    String string = mainToolbar.getContext().getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Upper-casing uses the device's default locale, so the title can differ
                    // between locales.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperCase = string.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    int resolveThemeAttr = FragmentViewCompatKt.resolveThemeAttr(R.attr.textColorPrimary, mainToolbar);
                    int resolveThemeAttr2 = FragmentViewCompatKt.resolveThemeAttr(R.attr.colorPrimary, mainToolbar);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(resolveThemeAttr);
                    // The builder is still empty, so this is 0 and the first span starts at the
                    // beginning.
                    int length = spannableStringBuilder.length();
                    // With the name "MY AUDIO EDITOR", this appends "MY", and the next part gets
                    // "AUDIO EDITOR".
                    spannableStringBuilder.append(StringsKt.substringBefore(upperCase, ' ', upperCase));
                    spannableStringBuilder.append(' ');
                    // The first span covers the first word and the space appended after it, in the
                    // textColorPrimary color.
                    spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(resolveThemeAttr2);
                    int length2 = spannableStringBuilder.length();
                    spannableStringBuilder.append(StringsKt.substringAfter(upperCase, ' ', upperCase));
                    // The second span runs from the end of that space to the end, in colorPrimary.
                    spannableStringBuilder.setSpan(foregroundColorSpan2, length2, spannableStringBuilder.length(), 17);
                    // Copying into a SpannedString means later edits to the builder cannot change
                    // the returned title.
                    return new SpannedString(spannableStringBuilder);
                case 7:
                    return Float.valueOf(((BottomBarLayout) obj).bottomBar.getTranslationY());
                default:
                    int classFlags = AudioListFragment.DEFAULT_INDEX;
                    AudioListFragment audioListFragment = (AudioListFragment) obj;
                    // Each injected dependency is checked before use; if one is unset, this throws
                    // UninitializedPropertyAccessException with the given name.
                    if (audioListFragment.storagePermissionHelperFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioItemViewHolderCreatorFactory");
                        throw null;
                    }
                    Context requireContext = audioListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    StudioLazyAction studioLazyAction = new StudioLazyAction(audioListFragment, 0);
                    AudioItemViewModelFactory audioItemViewModelFactory = audioListFragment.audioFileManager;
                    if (audioItemViewModelFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioItemViewModelFactory");
                        throw null;
                    }
                    AudioListViewModel audioListViewModel = audioListFragment.getViewModel();
                    // Four references to the same view model, with ids 17 to 20, go into
                    // AudioItemFactoryParams.
                    FunctionRefAdapter functionRefAdapter = new FunctionRefAdapter(audioListViewModel, 17);
                    AudioListViewModel audioListViewModel2 = audioListFragment.getViewModel();
                    FunctionRefAdapter functionRefAdapter2 = new FunctionRefAdapter(audioListViewModel2, 18);
                    AudioListViewModel audioListViewModel3 = audioListFragment.getViewModel();
                    FunctionRefAdapter functionRefAdapter3 = new FunctionRefAdapter(audioListViewModel3, 19);
                    AudioListViewModel audioListViewModel4 = audioListFragment.getViewModel();
                    FunctionRefAdapter functionRefAdapter4 = new FunctionRefAdapter(audioListViewModel4, 20);
                    AudioItemFactoryParams audioItemFactoryParams = new AudioItemFactoryParams(requireContext, studioLazyAction, audioItemViewModelFactory, functionRefAdapter, functionRefAdapter2, functionRefAdapter3, functionRefAdapter4);
                    if (audioListFragment.ringtonePermissionHelperFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAdItemViewHolderCreatorFactory");
                        throw null;
                    }
                    AdPlacement adPlacement = AdPlacement.NON_SPECIFIED;
                    AudioListViewModel audioListViewModel5 = audioListFragment.getViewModel();
                    // The native ad slot gets its own reference to the view model, with id 21.
                    NativeAdSlot nativeAdSlot = StudioListItemFactory.createStudioListItem(new FunctionRefAdapter(audioListViewModel5, 21));
                    return new StudioItemAdapter(audioItemFactoryParams, nativeAdSlot);
            }
        } catch (Throwable throwable) {
            // Rethrows instead of wrapping, so callers see the original exception type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable (including checked ones such as from getMethod) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
