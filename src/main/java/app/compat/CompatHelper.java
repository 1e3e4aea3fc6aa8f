/*
 * Static, stateless wrappers that each forward to one platform call. They set inset categories on
 * a WindowInsets.Builder, set a View's transition alpha or visibility, turn on TLS session tickets
 * for a socket, read the user action from a RecoverableSecurityException, and save
 * CoordinatorLayout styleable attribute data. For insets, callers first get a builder from
 * createWindowInsetsBuilder and then apply one or more categories to it before building.
 */
package app.compat;

import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import javax.net.ssl.SSLSocket;

public abstract class CompatHelper {
    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyTransitionAlpha(float f, View view) {
        view.setTransitionAlpha(f);
    }

    public static void applyTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    /**
     * The builder starts as a copy of the given insets, so later apply calls replace only the
     * categories they set and keep the rest.
     */
    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Always passes true, so this helper can only enable tickets, never disable them.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static RemoteAction getUserAction(RecoverableSecurityException recoverableSecurityException) {
        return recoverableSecurityException.getUserAction();
    }

    /**
     * Records attributes with no default style attribute (0) and the CoordinatorLayout widget
     * style as the default style resource.
     */
    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    /**
     * Variant where the caller supplies the default style attribute and the default style resource
     * is 0.
     */
    public static void saveCoordinatorLayoutAttributesAt(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, i, 0);
    }
}
