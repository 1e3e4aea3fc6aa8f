/*
 * Hosts the debug menu layout built by the BaseActivity constructor. Once created, it pads the
 * fragment container from window insets through applyWindowInsets with an InsetsPaddingApplier(8).
 */
package com.zenrolio.foundation.android.debug;

import app.dialog.InsetsPaddingApplier;

import kotlin.jvm.internal.Intrinsics;

import views.WindowInsetsKt;

import android.os.Bundle;
import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.BaseActivity;

public final class DebugMenuActivity extends BaseActivity {
    public static final int STABILITY = 0;

    public DebugMenuActivity() {
        super(R.layout.activity_redist_debug);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up after super.onCreate, so it runs once the activity's own creation steps are
        // done.
        View container = findViewById(R.id.fragment_container);
        Intrinsics.checkNotNullExpressionValue(container, "findViewById(...)");
        WindowInsetsKt.applyWindowInsets(container, new InsetsPaddingApplier(8));
    }
}
