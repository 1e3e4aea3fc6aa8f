/*
 * Dialog fragment that builds an alert dialog titled R.string.details around the details layout,
 * with an OK button wired to DialogConfirmListener. Its arguments carry two values, params and
 * detailsInfo, each read through its own FragmentArgumentDelegate-backed delegate keyed by the
 * matching entry of delegatedProperties. Filling the views is left to AudioDetailsLambda, which a
 * lifecycle observer runs in onCreate; bindPathLink is the helper that turns a path into a
 * clickable, underlined location. The injected logger must be set before onCreateDialog, which
 * otherwise throws instead of logging the show event.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.details;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.delegates.ArgumentDelegate;

import app.ui.drawer.DialogConfirmListener;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.path.FilePath;
import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogDetailsBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.details.ConstructorMarker;

import ads.banner.AudioDetailsLambda;

import app.playback.format.ClockTimeFormatter;

import app.result.FragmentArgumentDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


import app.dialog.DialogClickListener;

import app.mp3.stream.Logger2;

import app.filemanager.FileManagerNavigator;


/**
 * Shows details for a file, a folder or a multiple selection. logger, detailsFormatter and
 * fileManagerNavigator are filled by Hilt_AudioDetailsDialog on attach, before onCreateDialog runs.
 */
public final class AudioDetailsDialog extends Hilt_AudioDetailsDialog {

    public static final ConstructorMarker Companion = new ConstructorMarker(null);

    public final ReadWriteProperty paramsDelegate;
    public final ReadWriteProperty detailsInfoDelegate;

    /**
     * Null until injectOnce runs on attach; onCreateDialog throws if it is still unset.
     */
    public Logger2 logger;
    public ClockTimeFormatter detailsFormatter;
    public FileManagerNavigator fileManagerNavigator;

    /**
     * Index 0 is params and index 1 is detailsInfo; the constructor binds the delegates by these
     * indexes, so reordering the array swaps which argument each delegate serves.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(AudioDetailsDialog.class, "params", "getParams()Lcom/zenrolio/recorder/commons/ui/widgets/dialog/details/AudioDetailsDialogParams;", 0), new MutablePropertyReference1Impl(AudioDetailsDialog.class, "detailsInfo", "getDetailsInfo()Lcom/zenrolio/recorder/commons/ui/widgets/dialog/details/AudioDetailsInfo;", 0)};

    public AudioDetailsDialog() {
        ArgumentDelegate paramsArgument = FragmentArgumentDelegate.argument(this, null);
        // The static array is initialized before any constructor runs, so both indexes are valid
        // here.
        KProperty[] properties = AudioDetailsDialog.delegatedProperties;
        paramsDelegate = (ReadWriteProperty) paramsArgument.provideDelegate(this, properties[0]);
        detailsInfoDelegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, properties[1]);
    }

    public final void bindPathLink(DialogDetailsBinding binding, androidx.appcompat.app.AlertDialog dialog, String path) {
        TextView pathLink = binding.fileLocationDescription;
        // Only the displayed text is trimmed by FilePath.removeTrailingSeparator; the listener
        // below still receives the path unchanged.
        pathLink.setText(FilePath.removeTrailingSeparator(path));
        // Underline the path so it reads as a link
        pathLink.setPaintFlags(pathLink.getPaintFlags() | 8);
        // The listener gets the raw path, the dialog and tag 1, which selects its behaviour among
        // the uses of DialogClickListener.
        pathLink.setOnClickListener(new DialogClickListener(this, path, dialog, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater from = LayoutInflater.from(requireContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        DialogDetailsBinding inflate = DialogDetailsBinding.bind(from.inflate(R.layout.dialog_details, null, false));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        MaterialAlertDialogBuilder view = new MaterialAlertDialogBuilder(requireContext()).setView(inflate.getRoot());
        // Tag 3 selects the OK-button behaviour of DialogConfirmListener.
        androidx.appcompat.app.AlertDialog result = view.setTitle(R.string.details).setPositiveButton(android.R.string.ok, new DialogConfirmListener(this, 3)).create();
        Intrinsics.checkNotNullExpressionValue(result, "create(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        AudioDetailsLambda bindDetails = new AudioDetailsLambda(inflate, this, result);
        // The views are filled once the dialog's lifecycle is created; an already created one fills them at once.
        lifecycle.addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
                bindDetails.invoke(owner);
            }
        });
        Logger2 logger = this.logger;
        if (logger == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached and only ends the branch for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        // Logged on every onCreateDialog call, so a recreated dialog logs the event again.
        logger.logEvent("DetailsDialogShow");
        return result;
    }
}
