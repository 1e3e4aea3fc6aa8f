/*
 * Builds an in-house upgrade banner entirely in code as a horizontal row of icon, text and button.
 * All colours come from resource ids in the configuration. One padding value, 8 dp converted to
 * pixels, sets the spacing and the icon size. getButton exposes the button so callers can attach a
 * click listener, and getView returns the layout itself as the BannerView.
 */
package com.zenrolio.foundation.advertising.inhouse.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import banner.UpgradeBannerConfiguration;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.button.MaterialButton;

import views.BannerView;

/**
 * In-house "remove ads" banner: the app icon, a line of text and an upgrade button, colored from
 * the upgrade banner configuration.
 */
public final class InHouseUpgradeView extends LinearLayout implements BannerView {
    private final MaterialButton button;

    public InHouseUpgradeView(Context context, UpgradeBannerConfiguration configuration, boolean isDarkTheme) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, configuration.backgroundColorResId));
        // 8 dp in pixels; at density 2.0 this is 16 px, used for the padding, the text margin and
        // the icon size.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        ImageView icon = new ImageView(context);
        icon.setImageResource(configuration.iconResId);
        // The icon is a square five paddings wide, which is 40 dp (80 px at density 2.0).
        addView(icon, new LayoutParams(padding * 5, padding * 5));

        TextView text = new TextView(context);
        text.setText(R.string.in_house_upgrade_text);
        text.setTextColor(ContextCompat.getColor(context, configuration.textColorResId));
        // A width of 0 with weight 1 gives the text all the space that the icon and button leave,
        // so long text wraps instead of pushing the button out.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        textParams.setMarginStart(padding);
        addView(text, textParams);

        button = new MaterialButton(context);
        button.setText(R.string.in_house_upgrade_button);
        button.setTextColor(ContextCompat.getColor(context, configuration.buttonTextColorResId));
        // Setting a tint instead of a background keeps the MaterialButton's own background shape
        // and only recolours it.
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, configuration.buttonBackgroundColorResId)));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getButton() {
        return button;
    }

    @Override
    public View getView() {
        return this;
    }
}
