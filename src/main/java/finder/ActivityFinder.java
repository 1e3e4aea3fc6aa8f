package finder;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Attribute helper of the drawer items.
 */
public final class ActivityFinder {

    /**
     * Reads the DrawerTextItem attributes of attrs and attaches them to the view, so the values
     * the layout gave the item stay readable from the view (layout inspection).
     */
    public static void attach(View view, AttributeSet attrs) {
        TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, R.styleable.DrawerTextItem);
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), R.styleable.DrawerTextItem, attrs,
                typedArray, 0, 0);
        typedArray.recycle();
    }
}
