/*
 * RecyclerView adapter that shows each Feature of the public features list as a card with a title,
 * a subtitle, a foreground image and a background image. Every card shares one text-area height,
 * cached in measuredHeight. While that height is 0, each newly created holder registers a
 * FeatureLayoutListener. After layout, the listener measures every feature through
 * measureTextHeight and stores the tallest. Holders created after that get the cached height at
 * once.
 */
package app.userreviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dimension.SizeLevel;
import androidx.core.graphics.TypefaceCompat;
import theme.ActivityFinder;
import dimensions.DimensionUtils;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.TextValue;
import com.zenrolio.foundation.android.userinteraction.TextValueUtils;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Feature;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import text.layout.StaticLayoutBuilder;

import java.util.List;

public final class FeatureAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until a caller assigns a list of Feature objects.
     */
    public List features = EmptyList.INSTANCE;
    /**
     * Theme fallback background for features that have a foreground image but no background of
     * their own; it is 0 when the theme attribute gives no resource.
     */
    public final int backgroundResId;
    public final Context context;
    /**
     * Pixel height for every card's text area; it stays 0 until FeatureLayoutListener stores a
     * measurement.
     */
    public int measuredHeight;

    public FeatureAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.subscriptionCarouselBackground, typedValue, true);
        this.backgroundResId = typedValue.resourceId;
    }

    /**
     * Returns the pixel height the text takes when wrapped to width pixels. It lays the text out
     * in a StaticLayout with the theme's fontFamily typeface, normal alignment, a line spacing
     * multiplier of 1 and font padding included. textSize passes through DimensionUtils.toPixels
     * first.
     */
    public final int measureTextHeight(CharSequence charSequence, int textSize, int width) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(ActivityFinder.resolveTypeface(this.context, android.R.attr.fontFamily));
        textPaint.setTextSize(DimensionUtils.toPixels(textSize, 2));
        StaticLayoutBuilder builder = new StaticLayoutBuilder(charSequence, textPaint, width);
        builder.alignment = Layout.Alignment.ALIGN_NORMAL;
        builder.lineSpacing = 1.0F;
        builder.includePad = true;
        return builder.build().getHeight();
    }

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeatureViewHolder holder = (FeatureViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Feature feature = (Feature) this.features.get(position);
        TextValue title = feature.b;
        TextValueUtils.setTextValue(holder.title, title);
        TextValueUtils.setTextValue(holder.subtitle, feature.c);
        int foregroundResId = feature.a;
        ImageView background = holder.background;
        int backgroundResId = feature.d;
        ImageView foreground = holder.foreground;
        // There are three cases. With a foreground image, the foreground shows and gets a
        // background, either the feature's own or the theme fallback. With only a background, the
        // foreground is hidden. With neither, the foreground is hidden and the background image is
        // left as it was.
        if (foregroundResId != 0) {
            foreground.setVisibility(0);
            foreground.setImageResource(foregroundResId);
            if (backgroundResId != 0) {
                background.setImageResource(backgroundResId);
            } else {
                background.setImageResource(this.backgroundResId);
            }
        } else if (backgroundResId != 0) {
            foreground.setVisibility(8);
            background.setImageResource(backgroundResId);
        } else {
            foreground.setVisibility(8);
        }
        int textBackgroundResId = feature.e;
        // A zero text background leaves the container's current background in place.
        if (textBackgroundResId != 0) {
            holder.textContainer.setBackgroundResource(textBackgroundResId);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_standard_features_carousel, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        FeatureViewHolder holder = new FeatureViewHolder(this, inflate);
        inflate.setClipToOutline(true);
        int attributeId = R.attr.subscriptionFontFamily;
        Context context = this.context;
        Typeface fontFamily = ActivityFinder.resolveTypeface(context, attributeId);
        SizeLevel size = SizeLevel.MEDIUM;
        SizeLevel.Companion.getClass();
        // The title typeface combines the subscription font family with the weight of
        // SizeLevel.MEDIUM, not italic.
        Typeface typeFace = TypefaceCompat.create(context, fontFamily, size.value, false);
        TextView title = holder.title;
        title.setTypeface(typeFace);
        View view = holder.textArea;
        // Measurement waits for layout because the listener needs the text area's width to wrap
        // text against.
        if (this.measuredHeight == 0) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new FeatureLayoutListener(view, this, holder));
        } else {
            view.getLayoutParams().height = this.measuredHeight;
            view.requestLayout();
        }
        return holder;
    }
}
