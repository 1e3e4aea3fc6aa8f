/*
 * Carries the settings for an action dialog as public final fields that ActionDialogLauncher
 * copies onto a new dialog. The mask constructor lets a caller leave out any subset of the
 * fourteen arguments. Each omitted argument becomes null, or -1 for the theme.
 */
package dialog.action;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;

import java.util.List;

public final class ActionDialogArgs {
    public final Bundle extras;
    public final Boolean cancelable;
    public final Boolean canceledOnTouchOutside;
    /**
     * A plain int rather than Integer, so "no theme" cannot be null; the mask constructor puts -1
     * here instead.
     */
    public final int themeRes;
    public final Integer negativeRes;
    public final String negativeText;
    public final Integer neutralRes;
    public final String neutralText;
    public final Integer positiveRes;
    public final String positiveText;
    public final String helpText;
    public final Integer messageRes;
    /**
     * Raw List; the full constructor takes List<String>, and the launcher hands it to the dialog's
     * message text arguments.
     */
    public final List items;
    public final Integer titleRes;

    public ActionDialogArgs() {
        // Mask 16383 is 2^14 - 1, so all fourteen bits are set and every argument in this call is
        // discarded. The object ends up with null in each reference field and -1 as themeRes, not
        // the 0 written here.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 16383, null);
    }

    public ActionDialogArgs(Integer titleRes, Integer messageRes, List<String> items, Integer positiveRes, String positiveText, Integer negativeRes, String negativeText, Integer neutralRes, String neutralText, String helpText, Bundle extras, Boolean cancelable, Boolean canceledOnTouchOutside, int themeRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.items = items;
        this.positiveRes = positiveRes;
        this.positiveText = positiveText;
        this.negativeRes = negativeRes;
        this.negativeText = negativeText;
        this.neutralRes = neutralRes;
        this.neutralText = neutralText;
        this.helpText = helpText;
        this.extras = extras;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.themeRes = themeRes;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public ActionDialogArgs(Integer titleRes, Integer messageRes, List items, Integer positiveRes, String positiveText, Integer negativeRes, String negativeText, Integer neutralRes, String neutralText, String helpText, Bundle extras, Boolean cancelable, Boolean canceledOnTouchOutside, int themeRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, from 1 for titleRes up to 8192 for themeRes. For example,
        // mask 3 makes titleRes and messageRes null and keeps the other twelve arguments as given.
        this((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : messageRes, (mask & 4) != 0 ? null : items, (mask & 8) != 0 ? null : positiveRes, (mask & 16) != 0 ? null : positiveText, (mask & 32) != 0 ? null : negativeRes, (mask & 64) != 0 ? null : negativeText, (mask & 128) != 0 ? null : neutralRes, (mask & 256) != 0 ? null : neutralText, (mask & 512) != 0 ? null : helpText, (mask & 1024) != 0 ? null : extras, (mask & 2048) != 0 ? null : cancelable, (mask & 4096) != 0 ? null : canceledOnTouchOutside, (mask & 8192) != 0 ? -1 : themeRes);
    }
}
