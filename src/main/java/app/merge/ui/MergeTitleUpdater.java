package app.merge.ui;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

/**
 * Writes each incoming string into the title view of the fragment's binding.
 */
public final class MergeTitleUpdater extends G9.j_2 implements N9.p_2 {
    public Object text;
    public final MergeAudioFragment fragment;

    public MergeTitleUpdater(MergeAudioFragment mergeAudioFragment, E9.e_2 continuation) {
        super(2, continuation);
        this.fragment = mergeAudioFragment;
    }

    @Override
    public final E9.e_2 create(Object obj, E9.e_2 continuation) {
        MergeTitleUpdater mergeTitleUpdater = new MergeTitleUpdater(this.fragment, continuation);
        // The value goes onto a fresh instance, so this one stays unchanged and can be reused.
        mergeTitleUpdater.text = obj;
        return mergeTitleUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Any non-null value that is not a String makes this cast throw ClassCastException.
        return ((MergeTitleUpdater) create((String) obj, (E9.e_2) continuation)).invokeSuspend(z9.L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k0.b_2.Z(obj);
        String str = (String) this.text;
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        this.fragment.getBinding().title.setText(str);
        return z9.L_2.a;
    }
}
