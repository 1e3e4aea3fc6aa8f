/*
 * Click handler with two behaviours chosen by kind, sharing three untyped fields whose meaning
 * depends on that kind. For kind 0, owner wraps an InteractionDialog, and value and extra are its
 * primary and secondary buttons; the click is mapped to an InteractionButtonType, emitted on
 * SharedState.flow, stored in the dialog's result Intent, and then the dialog animates out. For
 * any other kind, owner is an AudioDetailsDialog, value is a folder path string and extra is the
 * dialog to dismiss. It tries to open the folder in a file manager, shows a FileLocationDialog
 * when that fails, and always dismisses the host dialog.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.state.SharedState;
import app.filemanager.FileManager;
import app.filemanager.FileManagerNavigator;
import app.compat.TaggedWrapper;
import app.mp3.stream.Logger2;
import app.recorder.path.PathUtils;
import app.ui.compat.FragmentViewCompatKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.recorder.commons.path.FilePath;
import com.zenrolio.recorder.commons.ui.widgets.dialog.FileLocationDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the other fields are cast according to it.
     */
    public final int kind;
    public final Object owner;
    public final Object value;
    /**
     * Both View and Dialog implement KeyEvent.Callback, so this one field can hold the secondary
     * button for kind 0 and the dialog to dismiss otherwise.
     */
    public final KeyEvent.Callback extra;

    public DialogClickListener(Object owner, Object value, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final InteractionButtonType button;
        KeyEvent.Callback callback = this.extra;
        Object value = this.value;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                InteractionDialog interactionDialog = (InteractionDialog) ((TaggedWrapper) owner).value;
                // The click sound plays before any result handling.
                interactionDialog.configuration.playClick();
                // Views compare by identity, so only the exact primary or secondary button
                // instance matches; clicks from any other view map to NONE.
                if (Intrinsics.areEqual(view, (RedistButton) value)) {
                    button = InteractionButtonType.PRIMARY;
                } else if (Intrinsics.areEqual(view, (RedistButton) callback)) {
                    button = InteractionButtonType.SECONDARY;
                } else {
                    button = InteractionButtonType.NONE;
                }
                MutableSharedFlow eventFlow = SharedState.flow;
                final ButtonClickEvent buttonClickEvent = new ButtonClickEvent(button);
                // tryEmit never suspends; its boolean result is not checked.
                SharedState.flow.tryEmit(buttonClickEvent);
                final Intent intent = new Intent();
                // The same button is also placed in an Intent extra that is kept on the dialog as
                // resultIntent.
                intent.putExtra("com.zenrolio.foundation.android.userinteraction.BOTTOM_SHEET_RESULT", button);
                interactionDialog.resultIntent = intent;
                // Animating out comes last, after the result has been stored.
                interactionDialog.animateOut();
                return;
            default:
                app.details.ConstructorMarker companion = AudioDetailsDialog.Companion;
                AudioDetailsDialog audioDetailsDialog = (AudioDetailsDialog) owner;
                Logger2 logger = audioDetailsDialog.logger;
                // logger is a lateinit property, so reading it before it is set throws
                // UninitializedPropertyAccessException; the throw null after it never runs.
                if (logger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logger");
                    throw null;
                }
                logger.logEvent("DetailsDialogFileLocationClick");
                FileManagerNavigator fileManagerNavigator = audioDetailsDialog.fileManagerNavigator;
                if (fileManagerNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileManagerNavigator");
                    throw null;
                }
                Context context = audioDetailsDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String path = (String) value;
                Intrinsics.checkNotNullParameter(path, "path");
                PathUtils filePathCompanion = FilePath.Companion;
                // Falls back to the file location dialog when no file manager could be opened
                boolean showLocationDialog = true;
                // A blank path skips every launch attempt and goes straight to the
                // FileLocationDialog.
                if (kotlin.text.StringsKt.isBlank(path) ^ true) {
                    String manufacturer = Build.MANUFACTURER;
                    Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    String lowerCase = manufacturer.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // The manufacturer is lowercased with Locale.ENGLISH, so "Samsung" and
                    // "SAMSUNG" both match and locale-specific case rules such as the Turkish
                    // dotless i cannot break the comparison.
                    boolean contains = kotlin.text.StringsKt.contains(lowerCase, "samsung", false);
                    FileManager fileManager = fileManagerNavigator.fileManager;
                    Intent launchIntentForPackage;
                    if (contains) {
                        fileManager.getClass();
                        // On Samsung devices the com.sec.android.app.myfiles app is tried first,
                        // with its own launch action and a start-path extra.
                        launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.sec.android.app.myfiles");
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setAction("samsung.myfiles.intent.action.LAUNCH_MY_FILES");
                            launchIntentForPackage.putExtra("samsung.myfiles.intent.extra.START_PATH", path);
                        } else {
                            launchIntentForPackage = null;
                        }
                        // When that app is not installed, the code falls back to the same generic
                        // folder VIEW intent used for other manufacturers.
                        if (launchIntentForPackage == null) {
                            Uri uri = Uri.parse(path);
                            fileManager.getClass();
                            Intrinsics.checkNotNullParameter(uri, "uri");
                            // Not every device has an app for the resource/folder type, which is
                            // why resolveActivity is checked below.
                            launchIntentForPackage = new Intent("android.intent.action.VIEW");
                            launchIntentForPackage.setDataAndType(uri, "resource/folder");
                        }
                    } else {
                        Uri folderUri = Uri.parse(path);
                        fileManager.getClass();
                        Intrinsics.checkNotNullParameter(folderUri, "uri");
                        launchIntentForPackage = new Intent("android.intent.action.VIEW");
                        launchIntentForPackage.setDataAndType(folderUri, "resource/folder");
                    }
                    UnwantedStartActivityDetector.getInstance().getClass();
                    // allow_start_activity is set on every launch intent here, as it is in
                    // InteractionDialogLauncher.
                    launchIntentForPackage.putExtra("allow_start_activity", true);
                    // showLocationDialog stays true when nothing resolves; it is cleared only when
                    // an activity is found and set again if startActivity still throws
                    // ActivityNotFoundException.
                    if (launchIntentForPackage.resolveActivity(context.getPackageManager()) != null) {
                        showLocationDialog = false;
                        try {
                            context.startActivity(launchIntentForPackage);
                        } catch (ActivityNotFoundException unused) {
                            showLocationDialog = true;
                        }
                    }
                }
                if (showLocationDialog) {
                    Logger2 logger2 = audioDetailsDialog.logger;
                    if (logger2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    logger2.logEvent("FileLocationDialogShow");
                    app.ui.timeinput.ConstructorMarker companion2 = FileLocationDialog.Companion;
                    FragmentManager parentFragmentManager = audioDetailsDialog.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    companion2.getClass();
                    // showDialogReplacing receives the class's simple name as the fragment tag.
                    FragmentViewCompatKt.showDialogReplacing(new FileLocationDialog(), parentFragmentManager, Reflection.getOrCreateKotlinClass(FileLocationDialog.class).getSimpleName());
                }
                // This runs on every path, whether a file manager opened or the location dialog
                // was shown.
                android.app.Dialog hostDialog = (android.app.Dialog) callback;
                hostDialog.dismiss();
                return;
        }
    }
}
