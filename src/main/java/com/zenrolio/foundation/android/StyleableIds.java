/*
 * Exposes two styleable attribute-id arrays from the generated R class as constants.
 */
package com.zenrolio.foundation.android;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public abstract class StyleableIds {
    public static final int[] singleAttrIds = R.styleable.DrawerTextItem;
    public static final int[] styleableAttrIds = R.styleable.RedistButton;
}
