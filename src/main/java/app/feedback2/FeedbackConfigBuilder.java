/*
 * Collects feedback screen settings in mutable fields and turns them into a FeedbackConfig with
 * build. The setters, useDetailsStage and useEditorTheme change state before build runs. build
 * then fills the builder's own stages map with a fixed question flow keyed by string resource ids
 * and passes that map instance to the config. A root question stage under key -1 lists the
 * answers, and each answer id keys the stage that follows it.
 */
package app.feedback2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.feedback.InputStage;
import com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage;

import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FeedbackConfigBuilder {
    public boolean hasDetails;
    public Boolean mailToDeveloper;
    public String title = "";
    public int theme = R.style.Theme_Feedback;
    /**
     * Insertion order matters: build puts its fixed stages first and anything added earlier after
     * them.
     */
    public final LinkedHashMap stages = new LinkedHashMap();
    /**
     * build turns these ids, minus the annoying-ads id, into the answer list of the issue stage.
     */
    public final ArrayList excludedOptions = new ArrayList();
    public final boolean allowCancel = true;
    public final boolean showCloseButton = true;
    /**
     * -1 means no preselected answer, and only then does build keep the love-app answer.
     */
    public final int preselectedOption = -1;
    public final EmptyList extras = EmptyList.INSTANCE;

    /**
     * Adds the fixed stages to the same map on each call, so calling build again rewrites those
     * keys. A details stage added earlier is moved behind them.
     */
    public final FeedbackConfig build() {
        Map map = this.stages;
        ArrayList<Integer> arrayList = this.excludedOptions;
        ArrayList issueOptions = new ArrayList();
        // Example: entries [issue id, ads id] leave [issue id]; an empty list gives an issue stage
        // with no answers.
        for (Integer option : arrayList) {
            int optionId = option.intValue();
            Integer adsOptionId = R.string.feedback_lots_of_annoying_ads;
            if (optionId != adsOptionId.intValue()) {
                issueOptions.add(option);
            }
        }
        Integer issueOption = R.string.feedback_i_experienced_an_issue;
        Integer missingFunctionOption = R.string.feedback_function_is_missing;
        Integer ideaOption = R.string.feedback_i_have_an_idea_to_share;
        Integer complicatedOption = R.string.feedback_complicated_to_use;
        Integer annoyingAdsOption = R.string.feedback_lots_of_annoying_ads;
        Integer loveAppOption = R.string.feedback_i_love_your_app;
        if (this.preselectedOption != -1) {
            loveAppOption = null;
        }
        Pair[] pairs = new Pair[7];
        // Eight candidates; filterNotNull drops loveAppOption when it was set to null, which
        // leaves seven.
        Integer[] options = {issueOption, missingFunctionOption, ideaOption, complicatedOption, annoyingAdsOption, loveAppOption, R.string.feedback_other, R.string.feedback_i_dont_need_help};
        Integer startKey = -1;
        // Key -1 holds the opening question, whose answer ids key the stages below.
        pairs[0] = new Pair(startKey, new QuestionStage(R.string.feedback_how_can_we_help_you, ArraysKt.filterNotNull(options)));
        pairs[1] = new Pair(issueOption, new QuestionStage(R.string.feedback_what_is_the_issue, issueOptions));
        pairs[2] = new Pair(missingFunctionOption, new InputStage(R.string.feedback_function_is_missing));
        pairs[3] = new Pair(ideaOption, new InputStage(R.string.feedback_tell_us_your_amazing_idea));
        pairs[4] = new Pair(complicatedOption, new InputStage(R.string.feedback_complicated_to_use));
        // The other answer reuses the how-can-we-help prompt but under its own key, so it does not
        // clash with the details stage key.
        pairs[5] = new Pair(R.string.feedback_other, new InputStage(R.string.feedback_how_can_we_help_you));
        pairs[6] = new Pair(R.string.feedback_i_dont_need_help, new InputStage(R.string.feedback_i_dont_need_help));
        // A details stage comes after the fixed stages: single-stage mode shows the last one.
        Map details = new LinkedHashMap(map);
        // Clearing and re-adding is what puts the fixed stages ahead of earlier entries in the
        // map's order.
        map.clear();
        map.putAll(MapsKt.mapOf(pairs));
        map.putAll(details);
        // The null and false arguments fill config slots that have no builder field.
        return new FeedbackConfig(this.stages, this.title, this.theme, this.mailToDeveloper, this.extras, this.preselectedOption, null, this.hasDetails, null, null, false, this.allowCancel, this.showCloseButton);
    }

    public final void setMailToDeveloper(Boolean mailToDeveloper) {
        this.mailToDeveloper = mailToDeveloper;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void useDetailsStage() {
        // The how-can-we-help id is not a key of any fixed stage in build, so this entry survives
        // build and stays last; hasDetails passes the choice on to the config.
        this.stages.put(R.string.feedback_how_can_we_help_you, new InputStage(R.string.feedback_how_can_we_help_you));
        this.hasDetails = true;
    }

    public final void useEditorTheme() {
        // Replaces the default feedback theme for any later build.
        this.theme = R.style.Theme_Editor_Feedback;
    }
}
