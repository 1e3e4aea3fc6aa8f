/*
 * When invoked, creates an ItemAudioBinding binder and binds it to the holder captured at
 * construction, not to the argument. The argument is only null-checked.
 */
package app.audio.studio;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zenrolio.audio.editor.databinding.ItemAudioBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.viewbinding2.ViewHolderBinder;

public final class AudioItemBinder implements Function1 {

    public final ViewHolder factory;

    public AudioItemBinder(ViewHolder factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(final Object p) {
        final ViewHolder it = (ViewHolder) p;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ViewHolderBinder((Class) ItemAudioBinding.class).bind(factory);
    }
}
