/*
 * Base dialog fragment that reshapes the dialog window each time it starts and detaches button
 * listeners when its view is destroyed. onStart wraps the window background in an inset of 16
 * units, converted to pixels with unit 1, on every side. It then hands the same inset rectangle to
 * a touch listener on the decor view. onDestroyView acts only when the dialog is an AlertDialog,
 * and it clears the listeners on whichever of its three buttons exist.
 */
package com.zenrolio.recorder.commons.ui.base;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.InsetDialogOnTouchListener;

import androidx.appcompat.app.AlertDialog;

import app.choose.DimensionUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        AlertDialog alertDialog = null;
        if (dialog instanceof AlertDialog) {
            alertDialog = (AlertDialog) dialog;
        }
        if (alertDialog != null) {
            // -1, -2 and -3 are the DialogInterface constants BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL. A button the dialog never added comes back null and is skipped.
            View button = alertDialog.getButton(-1);
            if (button != null) {
                button.setOnClickListener(null);
            }
            View button2 = alertDialog.getButton(-2);
            if (button2 != null) {
                button2.setOnClickListener(null);
            }
            View button3 = alertDialog.getButton(-3);
            if (button3 != null) {
                button3.setOnClickListener(null);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Drawable background = window.getDecorView().getBackground();
                // If an earlier onStart already set an InsetDrawable, its inner drawable is
                // unwrapped so the insets do not nest. Any other background is dropped, and opaque
                // white (-1 is 0xFFFFFFFF) is used instead.
                InsetDrawable insetDrawable = (InsetDrawable) (background instanceof InsetDrawable ? background : null);
                Drawable drawable = insetDrawable != null ? insetDrawable.getDrawable() : null;
                if (drawable == null) {
                    drawable = new ColorDrawable(-1);
                }
                int pixels = DimensionUtils.dimensionToPixelsInt(16f, 1);
                Rect rect = new Rect(pixels, pixels, pixels, pixels);
                window.setBackgroundDrawable(new InsetDrawable(drawable, pixels, pixels, pixels, pixels));
                // The listener gets the same rectangle as the background inset, so it tests
                // touches against the area the drawable actually fills.
                window.getDecorView().setOnTouchListener(new InsetDialogOnTouchListener(dialog, rect));
            }
        }
    }
}
