/*
 * Turns a TextValue into a CharSequence for a given Context and puts the result on a TextView.
 * resolve picks the form by type: Empty gives an empty string, Res goes through getText, Raw
 * returns its stored text, and Formatted goes through getString with the arguments.
 */
package com.zenrolio.foundation.android.userinteraction;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public abstract class TextValueUtils {
    public static final CharSequence resolve(TextValue value, Context context) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        CharSequence text;
        if (value instanceof TextValue.Empty) {
            // Empty resolves to "" rather than null, so setText always receives text.
            text = "";
        } else if (value instanceof TextValue.Res) {
            // getText keeps any styling defined in the string resource.
            text = context.getText(((TextValue.Res) value).resId);
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        } else if (value instanceof TextValue.Raw) {
            text = ((TextValue.Raw) value).text;
        } else {
            if (!(value instanceof TextValue.Formatted)) {
                // Any other TextValue implementation throws here.
                throw new NoWhenBranchMatchedException();
            }

            Serializable[] args = ((TextValue.Formatted) value).args;
            int argCount = args.length;
            // The arguments are copied into an Object[] for the varargs call. Given a format
            // "%1$s: %2$d" with args "Apples" and 3, the result is "Apples: 3". getString returns
            // a plain String, so styling in the resource is dropped.
            Object[] formatArgs = Arrays.copyOf(args, argCount);
            int formatResId = ((TextValue.Formatted) value).formatResId;
            text = context.getString(formatResId, formatArgs);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }

        return text;
    }

    public static final void setTextValue(TextView view, TextValue textValue) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view's own context is used, so resources resolve with that view's configuration.
        view.setText(resolve(textValue, context));
    }
}
