/*
 * Shared base for the issues list screens. It supplies the localized screen title and the issues
 * screen configuration, both computed lazily on first use.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.UserProblemListFragment;


import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.issues.IssuesScreenConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class IssuesFragment extends UserProblemListFragment {

    public final Lazy title;
    /**
     * Unsynchronized lazy, so read it only from one thread; the subclasses read it in
     * onViewCreated.
     */
    public final Lazy screenConfig = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> screenConfig(IssuesScreenConfig.class));

    public IssuesFragment(int contentLayoutId) {
        super(contentLayoutId);
        // Built in the constructor but resolved on the first getTitle call, since getString needs
        // the fragment to be attached to a context.
        this.title = LazyKt.lazy(() -> getString(R.string.faq_issue_title));
    }

    @Override
    public final String getTitle() {
        return (String)this.title.getValue();
    }
}
