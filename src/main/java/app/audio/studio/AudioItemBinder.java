package app.audio.studio;

import androidx.recyclerview.widget.O0_2;

import com.zenrolio.audio.editor.databinding.ItemAudioBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.viewbinding2.ViewHolderBinder;

/**
 * Binds only the stored factory. The argument is checked for null and is not otherwise used.
 */
public final class AudioItemBinder implements Function1 {

    public final O0_2 factory;

    public AudioItemBinder(O0_2 factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(final Object p) {
        final O0_2 it = (O0_2) p;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ViewHolderBinder((Class) ItemAudioBinding.class).bind(factory);
    }
}
