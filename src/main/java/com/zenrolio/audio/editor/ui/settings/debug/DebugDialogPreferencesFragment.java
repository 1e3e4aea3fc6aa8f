/*
 * Builds a debug preference screen from a DebugCategories menu and, when a row is tapped, shows
 * the dialog or toast tied to that row's key so each one can be previewed. onCreatePreferences
 * walks the top-level entries: a MenuItem2 becomes a plain Preference on the root screen, and a
 * Category2 becomes a PreferenceCategory holding one Preference per item. onPreferenceTreeClick
 * matches the tapped preference's key against fixed strings and calls helpers that open dialogs
 * through the child fragment manager or post toasts to the main thread. Keys that match no case go
 * to the superclass, so a row only does something when the key set while building equals a case
 * label.
 */
package com.zenrolio.audio.editor.ui.settings.debug;

import kotlin.collections.CollectionsKt;

import app.debugmenu.Category2;
import app.debugmenu.DebugCategories;
import kotlin.jvm.functions.Function1;
import app.debugmenu.MenuEntry;
import app.debugmenu.MenuItem2;
import app.debugmenu.ResToastRunnable;
import app.debugmenu.TextToastRunnable;

import app.dialog.DisplayMode;
import app.dialog.InteractionDialogConfigBuilder;
import app.dialog.InteractionDialogLauncher;

import kotlin.jvm.internal.Intrinsics;

import util.FileUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage;
import com.zenrolio.foundation.android.userinteraction.preference.PreferenceFragmentRedist;
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog;
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams;
import com.zenrolio.recorder.commons.ui.widgets.dialog.coming.ComingSoonDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.coming.ComingSoonDialogParams;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams;

import app.dialogs.ErrorDialogCompanion;
import app.dialogs.ProgressDialogCompanion;

import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;

import app.dialog.choose.ChooseDialogLauncher;

import app.dialog.comingsoon.ComingSoonDialogShower;

import app.ringtone.update.RenameAudioDialogLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class DebugDialogPreferencesFragment extends PreferenceFragmentRedist {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // A new DebugCategories is created on every call, and its categories list alone decides
        // which rows and sections the screen gets.
        DebugCategories debugMenu = new DebugCategories();
        Context prefContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(prefContext, "requireContext(...)");
        PreferenceManager prefManager = getPreferenceManager();
        Intrinsics.checkNotNullExpressionValue(prefManager, "getPreferenceManager(...)");
        // The root screen is filled completely inside the loop and only installed after it, so
        // every row is present when the screen is first shown.
        PreferenceScreen rootScreen = prefManager.createPreferenceScreen(prefContext);

        for (MenuEntry item : (List<MenuEntry>) debugMenu.categories) {
            // These locals are copied so the lambdas below capture effectively final values.
            PreferenceScreen preferenceScreen = rootScreen;
            Context context = prefContext;
            if (item instanceof MenuItem2) {
                MenuItem2 menuItem = (MenuItem2) item;
                // The preference is added through a function reference to addPreference
                Function1 functionReference = p -> preferenceScreen.addPreference((Preference) p);
                // The key set here is the value onPreferenceTreeClick switches on; a row whose key
                // matches no case only gets the superclass handling.
                Preference preference = new Preference(context);
                preference.setKey(menuItem.key);
                preference.setTitle(menuItem.title);
                functionReference.invoke(preference);
            } else if (item instanceof Category2) {
                Category2 category = (Category2) item;
                PreferenceCategory preferenceCategory = new PreferenceCategory(context);
                preferenceCategory.setTitle(category.title);
                // The category is added to the screen before its children, because AndroidX
                // preference groups need to be attached to a preference manager before preferences
                // can be added to them.
                preferenceScreen.addPreference(preferenceCategory);
                Iterable items = category.items;
                // The capacity is the item count when items is a Collection, otherwise the default
                // of 10.
                ArrayList preferences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Every entry inside a category is cast to MenuItem2, so a nested Category2 or
                    // any other type here throws ClassCastException instead of being skipped.
                    MenuItem2 menuItem2 = (MenuItem2) iterator.next();
                    PreferenceCategory preferenceCategory2 = preferenceCategory;
                    Function1 functionReference = p -> preferenceCategory2.addPreference((Preference) p);
                    Preference preference = new Preference(context);
                    preference.setKey(menuItem2.key);
                    preference.setTitle(menuItem2.title);
                    functionReference.invoke(preference);
                    preferences.add(preference);
                }
            } else {
                // Any top-level entry that is neither a MenuItem2 nor a Category2 stops building
                // the screen with this exception.
                throw new NoWhenBranchMatchedException();
            }
        }
        setPreferenceScreen(rootScreen);
    }

    /**
     * Shows an action dialog in the child fragment manager using only a title, message, positive
     * and negative text; all other argument slots are null or zero. A null title is passed
     * through, as the delete preview does, to get a dialog without a title.
     */
    public final void showActionDialog(Integer title, Integer message, Integer positive, Integer negative) {
        int i = 12;
        ActionDialogArgs args = new ActionDialogArgs(title, message, null, positive, null, null, null, negative, null, null, null, null, null, 0, 16244, null);
        ActionDialogLauncher companion = ActionDialog.companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        ActionDialogLauncher.show(companion, childFragmentManager, args, null, i);
    }

    /**
     * Static and independent of any fragment: it uses the application instance and posts to the
     * main looper, so it can be called from any thread and still shows the toast on the UI thread.
     */
    public static void showToast(int resId) {
        ApplicationDelegateBase app = ApplicationDelegateBase.getInstance();
        new Handler(Looper.getMainLooper()).post(new ResToastRunnable(app, resId, 0));
    }

    /**
     * Static helper that takes the fragment explicitly; the getClass call throws
     * NullPointerException on a null fragment before any dialog work starts. The error dialog gets
     * the message resource and an empty list and is shown in that fragment's child fragment
     * manager.
     */
    public static void showErrorDialog(DebugDialogPreferencesFragment debugDialogPreferencesFragment, int i) {
        List mode = CollectionsKt.emptyList();
        debugDialogPreferencesFragment.getClass();
        ErrorDialogCompanion inc_DefaultIncrement = ErrorDialog.Companion;
        FragmentManager childFragmentManager2 = debugDialogPreferencesFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        ErrorDialogCompanion.showErrorDialog(inc_DefaultIncrement, childFragmentManager2, i, mode, false, 16);
    }

    /**
     * Returns true for each handled key so the click is consumed; each preview is shown every time
     * its row is tapped.
     */
    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        String key = preference.getKey();
        // A preference with no key skips the switch and gets only the superclass handling.
        if (key != null) {
            switch (key) {
                case "KEY_DIALOG_ERROR_USE_SUPPORTED_FORMATS":
                    showErrorDialog(this, R.string.dialog_importing_init_decoder_error);
                    return true;

                case "KEY_TOAST_OPERATION_ERROR":
                    showToast(R.string.message_operation_error);
                    return true;

                case "KEY_DIALOG_ERROR_SOMETHING_WENT_WRONG":
                    showErrorDialog(this, R.string.dialog_unknown_error);
                    return true;

                case "KEY_DIALOG_ERROR_AUDIO_FILE_IS_INVALID":
                    showErrorDialog(this, R.string.invalid_file);
                    return true;

                case "KEY_DIALOG_SET_AS": {
                    Integer titleId = R.string.set_as;
                    Integer confirmId = R.string.save;
                    Integer cancelId = android.R.string.cancel;
                    // The three options appear in this order, with their labels resolved now from
                    // resources, and are shown with a single-choice mode.
                    List items = CollectionsKt.listOf(new String[]{getString(R.string.ringtone), getString(R.string.notification), getString(R.string.alarm)});
                    ChooseDialogParams.ChoiceMode choiceMode = new ChooseDialogParams.ChoiceMode.Single(0, false, 2, null);
                    ChooseDialogParams chooseDialogParams = new ChooseDialogParams(titleId, confirmId, null, cancelId, null, null, items, choiceMode, null, 308, null);
                    ChooseDialogLauncher launcher = ChooseDialog.companion;
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    ChooseDialogLauncher.show(launcher, childFragmentManager, chooseDialogParams);
                    return true;
                }

                case "KEY_DIALOG_PROGRESS_PROCESSING": {
                    ProgressDialogCompanion companion = ProgressDialog.Companion;
                    FragmentManager childFragmentManager3 = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                    ProgressDialogCompanion.showProgressDialogDefault(companion, childFragmentManager3, R.string.dialog_processing_message, true, true, null, 48);
                    return true;
                }

                case "KEY_DIALOG_PROGRESS_SAVING": {
                    ProgressDialogCompanion companion2 = ProgressDialog.Companion;
                    FragmentManager childFragmentManager2 = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    ProgressDialogCompanion.showProgressDialogDefault(companion2, childFragmentManager2, R.string.dialog_saving, true, true, null, 48);
                    return true;
                }

                case "KEY_DIALOG_WRITE_SETTINGS_RATIONALE":
                    showActionDialog(R.string.dialog_title_permission_required, R.string.dialog_write_system_settings, R.string.localization_settings, android.R.string.cancel);
                    return true;

                case "KEY_TOAST_APP_IS_NOT_INSTALLED":
                    showToast(R.string.toast_app_is_not_installed);
                    return true;

                case "KEY_DIALOG_RENAME": {
                    // The rename preview is prefilled with a placeholder name and the mp3
                    // extension, and passes its own result key string.
                    RenameAudioDialogParams params = new RenameAudioDialogParams(R.string.rename_audio, "Some NAAAAAME", "KEY_RENAME_AUDIO_POSITIVE", "mp3", null, null, null, null, 240, null);
                    RenameAudioDialogLauncher dialogLauncher = RenameAudioDialog.Companion;
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    RenameAudioDialogLauncher.show(dialogLauncher, childFragmentManager, params);
                    return true;
                }

                case "KEY_DIALOG_ERROR_NOT_ENOUGH_SPACE":
                    showErrorDialog(this, R.string.dialog_not_enough_space_message);
                    return true;

                case "KEY_DIALOG_COMING_SOON": {
                    Integer imageLogoRes = R.drawable.img_musical_note_running;
                    // Only the image is set; the other text slots are left null for the dialog to
                    // fill by itself.
                    ComingSoonDialogParams params = new ComingSoonDialogParams(null, null, null, null, imageLogoRes, 15, null);
                    ComingSoonDialogShower companion3 = ComingSoonDialog.Companion;
                    FragmentManager childFragmentManager3 = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                    ComingSoonDialogShower.show(companion3, childFragmentManager3, params);
                    return true;
                }

                case "KEY_DIALOG_ERROR_ONLY_16BIT_WAV":
                    showErrorDialog(this, R.string.dialog_supported_wav_formats);
                    return true;

                case "KEY_TOAST_MAX_SELECTED_COUNT": {
                    // The max-selection message is formatted with 10 as its argument here, so the
                    // toast receives finished text; that is why TextToastRunnable is posted
                    // directly instead of calling showToast, which accepts only a resource id.
                    String string = getString(R.string.toast_maximum_selected_items, 10);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ApplicationDelegateBase app = ApplicationDelegateBase.getInstance();
                    new Handler(Looper.getMainLooper()).post(new TextToastRunnable(app, string, 0));
                    return true;
                }

                case "KEY_DIALOG_INTERSTITIAL_PROMO": {
                    String title = getString(R.string.remove_ads_forever_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The promo config is assembled field by field on the builder and frozen by
                    // build() before it is shown.
                    InteractionDialogConfigBuilder builder = new InteractionDialogConfigBuilder(title);
                    builder.displayMode = DisplayMode.DIALOG;
                    builder.style = R.style.Widget_Editor_InteractionDialog;
                    builder.message = getString(R.string.remove_ads_forever_desc);
                    Context contextr = requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextr, "requireContext(...)");
                    // The dark theme flag is read from the night mode at the moment of the click,
                    // so the dialog follows the current theme.
                    builder.darkTheme = FileUtils.isNightMode(contextr);
                    builder.positiveButton = new InteractionDialogButton(R.string.localization_upgrade);
                    builder.image = new InteractionDialogImage(R.drawable.img_no_ads);
                    InteractionDialogConfig interactionDialogConfig = builder.build();
                    InteractionDialogLauncher companion5 = new InteractionDialogLauncher(null);
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // The launcher instance is only null-checked by getClass; show is called
                    // statically with the host activity, not through the child fragment manager as
                    // the other dialogs are.
                    companion5.getClass();
                    InteractionDialogLauncher.show(activity, interactionDialogConfig);
                    return true;
                }

                case "KEY_TOAST_SET_SUCCESSFULLY":
                    showToast(R.string.set_successfully);
                    return true;

                case "KEY_DIALOG_DELETE":
                    showActionDialog(null, R.string.delete_audio, R.string.delete, android.R.string.cancel);
                    return true;

                case "KEY_DIALOG_SUPPORT_APP_PROMO": {
                    String thanksTitle = getString(R.string.thank_you_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(thanksTitle, "getString(...)");
                    InteractionDialogConfigBuilder thxBuilder = new InteractionDialogConfigBuilder(thanksTitle);
                    // Same setup as the interstitial promo, but shown in sheet mode with the
                    // thank-you texts and a heart image.
                    thxBuilder.displayMode = DisplayMode.SHEET;
                    thxBuilder.style = R.style.Widget_Editor_InteractionDialog;
                    thxBuilder.message = getString(R.string.thank_you_dialog_message);
                    Context thankContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(thankContext, "requireContext(...)");
                    thxBuilder.darkTheme = FileUtils.isNightMode(thankContext);
                    thxBuilder.positiveButton = new InteractionDialogButton(R.string.localization_upgrade);
                    thxBuilder.image = new InteractionDialogImage(R.drawable.img_heart);
                    InteractionDialogConfig thxConfig = thxBuilder.build();
                    InteractionDialogLauncher thankCompanion = new InteractionDialogLauncher(null);
                    FragmentActivity thxActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(thxActivity, "requireActivity(...)");
                    thankCompanion.getClass();
                    InteractionDialogLauncher.show(thxActivity, thxConfig);
                    return true;
                }

                default:
                    break;
            }
        }
        // Unmatched or null keys fall back to the default preference handling, which returns its
        // own result.
        return super.onPreferenceTreeClick(preference);
    }
}
