package app.dispatch2;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.inmobi.media.C9_2;

public final class PixelCopyDispatcher implements PixelCopy.OnPixelCopyFinishedListener {
    public final Object host;
    public final Object payload;
    public final int actionId;

    public PixelCopyDispatcher(int actionId, Object host, Object payload) {
        this.actionId = actionId;
        this.host = host;
        this.payload = payload;
    }

    /**
     * i is the PixelCopy result code and is passed on unchanged.
     */
    @Override
    public final void onPixelCopyFinished(int i) {
        int id = this.actionId;
        // Id 0 needs an O9.B_2 host and a C9_2 payload; any other id needs an Function1 host and a
        // Bitmap.
        switch (id) {
            case 0:{
                C9_2.a((O9.B_2) this.host, (C9_2) this.payload, i);
                return;
            }
            default:
                com.vungle.ads.internal.util.l_2.a((Function1) this.host, (Bitmap) this.payload, i);
        }
    }
}
