/*
 * Builds a Material alert dialog around the inflated coming-soon layout and fills its logo, title,
 * message and positive button from a ComingSoonDialogParams held in the fragment's arguments. The
 * params value is reached through a FragmentArgumentDelegate-backed delegate, keyed by the
 * reflected property in delegatedProperties, and onCreateDialog reads it again through getParams
 * for each field. A text field that is null falls back to a fixed string resource, and a null logo
 * hides the image. Clicks on both buttons go to ComingSoonDialogClickListener instances told apart
 * by an int tag.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.coming;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;
import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogComingSoonBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialog.comingsoon.ComingSoonDialogClickListener;
import app.dialog.comingsoon.ComingSoonDialogShower;

import app.result.FragmentArgumentDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ComingSoonDialog extends BaseDialogFragment {

    public static final ComingSoonDialogShower Companion = new ComingSoonDialogShower(null);

    /**
     * Static initializers run before instance ones, so delegatedProperties is already filled when
     * this delegate is bound to property index 0.
     */
    public final ReadWriteProperty paramsDelegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, ComingSoonDialog.delegatedProperties[0]);
    /**
     * The reflected params property, with its getter signature, is the key handed to the argument
     * delegate on every read and write.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(ComingSoonDialog.class, "params", "getParams()Lcom/zenrolio/recorder/commons/ui/widgets/dialog/coming/ComingSoonDialogParams;", 0)};

    /**
     * Each call goes back through the delegate; nothing is cached here, so the value reflects the
     * current fragment arguments.
     */
    public final ComingSoonDialogParams getParams() {
        return (ComingSoonDialogParams) paramsDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater from = LayoutInflater.from(requireContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Inflated with a null parent and no attach, because the dialog builder supplies the
        // window and parent later via setView.
        DialogComingSoonBinding inflate = DialogComingSoonBinding.bind(from.inflate(R.layout.dialog_coming_soon, null, false));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        MaterialAlertDialogBuilder view = new MaterialAlertDialogBuilder(requireContext()).setView(inflate.getRoot());
        androidx.appcompat.app.AlertDialog result = view.create();
        Intrinsics.checkNotNullExpressionValue(result, "create(...)");
        // One listener class serves both buttons; tag 0 is used for the close button and tag 1 for
        // the positive button.
        ComingSoonDialogClickListener closeListener = new ComingSoonDialogClickListener(this, 0);
        inflate.closeButton.setOnClickListener(closeListener);
        ImageView logoImage = inflate.logoImage;
        Intrinsics.checkNotNullExpressionValue(logoImage, "imageLogo");
        Number logoRes = this.getParams().imageLogoRes;
        if (logoRes != null) {
            logoImage.setImageResource(logoRes.intValue());
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so a null logo removes the image from the layout
        // instead of leaving an empty slot.
        logoImage.setVisibility(logoRes == null ? 8 : 0);
        Integer customTitle = this.getParams().titleRes;
        // Example: titleRes null gives R.string.dialog_coming_soon_title; any non-null id is used
        // as given.
        int titleRes = customTitle != null ? customTitle.intValue() : R.string.dialog_coming_soon_title;
        TextView title = inflate.title;
        title.setText(titleRes);
        Integer customMessage = this.getParams().messageRes;
        int messageRes = customMessage != null ? customMessage.intValue() : R.string.dialog_coming_soon_message;
        TextView message = inflate.message;
        message.setText(messageRes);
        Integer customPositiveText = this.getParams().positiveTextRes;
        // The id is resolved to a String before setText, with android.R.string.ok as the default
        // when positiveTextRes is null.
        int positiveTextRes = customPositiveText != null ? customPositiveText.intValue() : android.R.string.ok;
        String string = this.getString(positiveTextRes);
        RedistButton positiveButton = inflate.positiveButton;
        positiveButton.setText(string);
        positiveButton.setOnClickListener(new ComingSoonDialogClickListener(this, 1));
        return result;
    }
}
