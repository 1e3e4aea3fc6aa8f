/*
 * Handles four kinds of result in one Function2, chosen by id, with the target object cast to
 * match: id 0 applies a theme chosen in a bundle, id 1 records a feedback option choice, id 2
 * seeks a split-audio trimmer to a time taken from a bundle, and any other id starts setting a
 * ringtone from chosen URIs. In the bundle cases the first argument is a request key that is
 * checked for null but otherwise unused.
 */
package app.audio.handlers;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;
import app.ringtone.set.SetRingtoneAction;
import app.ringtone.set.SetRingtoneViewModel;
import app.audio.SessionStateHolder;
import app.feedback2.FeedbackPreferences;
import app.recording.edit.SplitAudioViewModel;
import app.settings2.AppPreferences;
import app.settings3.ThemeMode;
import app.trim.TrimController;
import app.ui.activity.ActivityFinder;
import app.util.FileUtils;
import audio.recorder.SoundType;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.ringtone.SetRingtoneFragment;
import com.zenrolio.audio.editor.ui.settings.PreferenceFragment;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.IssueStage;
import com.zenrolio.recorder.feature.split.SplitAudioFragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class PreferenceResultHandler implements Function2 {
    public final int id;
    public final Object target;

    public PreferenceResultHandler(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int i = this.id;
        if (i == 0) {
            String key = (String) obj;
            BaseBundle bundle = (Bundle) obj2;
            Intrinsics.checkNotNullParameter(key, "<unused var>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // A missing index reads as 0, so it selects the light theme.
            int index = bundle.getInt("KEY_SELECTED_OPTION_INDEX");
            SettingsViewModelDelegate viewModel = ((PreferenceFragment) target).getViewModel();
            ThemeMode theme;
            // Mapping: 0 gives LIGHT, 1 gives DARK, and any other value gives SYSTEM_DEFAULT.
            if (index != 0) {
                if (index != 1) {
                    theme = ThemeMode.SYSTEM_DEFAULT;
                } else {
                    theme = ThemeMode.DARK;
                }
            } else {
                theme = ThemeMode.LIGHT;
            }
            // Stores the theme's toString text as the first AppPreferences property; getTheme in
            // SettingsViewModelDelegate later compares that stored text against theme_dark and
            // theme_light.
            String value = theme.toString();
            AppPreferences preferences = (AppPreferences) viewModel.commonPreferences;
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            KProperty property = AppPreferences.properties[0];
            preferences.themePreference.setValue(preferences, property, value);
            // Sends a ThemeItem whose id is the label resource at the same index in the view
            // model's three-entry list; an index of 3 or more makes get throw.
            viewModel.sendCommand(new ThemeItem(theme, ((Number) ((List) ((Lazy) viewModel.lazyNativeAdState).getValue()).get(index)).intValue()));
            return unit;
        } else if (i == 1) {
            Integer optionId = (Integer) obj;
            int intValue = optionId;
            boolean booleanValue = (Boolean) obj2;
            FeedbackActivity activity = (FeedbackActivity) target;
            // Any selection enables the action button and records the option id before anything
            // else happens.
            activity.getBinding().actionButton.setEnabled(true);
            activity.selectedOptionId = intValue;
            // When the second argument is true, the next step runs straight after the choice is
            // recorded.
            if (booleanValue) {
                activity.nextStepAction.perform();
            }
            // Sets the issue flag when the option's configured stage is an IssueStage or the
            // option is the experienced-an-issue string; the flag is written through a newly
            // created FeedbackPreferences.
            if (activity.getConfig().stages.get(optionId) instanceof IssueStage
                    || intValue == R.string.feedback_i_experienced_an_issue) {
                FeedbackPreferences feedbackPreferences = new FeedbackPreferences();
                KProperty property = FeedbackPreferences.properties[0];
                feedbackPreferences.issuePreference.setValue(feedbackPreferences, property, Boolean.TRUE);
            }
            return unit;
        } else if (i == 2) {
            String key = (String) obj;
            BaseBundle bundle = (Bundle) obj2;
            Intrinsics.checkNotNullParameter(key, "<unused var>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Number number = null;
            // A missing key defaults to -1, which falls into the no-position case below.
            int time = bundle.getInt("KEY_ARG_TIME", -1);
            Number timeValue = time;
            // a negative time means the result carried no position
            if (time >= 0) {
                number = timeValue;
            }
            if (number != null) {
                int intValue = number.intValue();
                SplitAudioViewModel viewModel = ((SplitAudioFragment) target).getViewModel();
                int duration = viewModel.getDuration();
                TrimController trimController = viewModel.trimController;
                // Turns the time into a fraction of the duration, clamped to 0..1; for example
                // 30000 of a 60000 duration seeks to 0.5, and 90000 clamps to 1.0.
                trimController.seekTo(RangesKt.coerceIn((float) intValue / duration, 0.0F, 1.0F), duration);
            }
            return unit;
        } else {
            String key = (String) obj;
            Bundle bundle = (Bundle) obj2;
            Intrinsics.checkNotNullParameter(key, "<unused var>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            SetRingtoneViewModel viewModel = ((SetRingtoneFragment) target).getViewModel();
            // When present, the custom key must name a SoundType constant; valueOf throws
            // IllegalArgumentException for any other non-null string.
            String customKey = bundle.getString("KEY_ARG_CUSTOM_KEY");
            ArrayList uris = FileUtils.getParcelableArrayList(bundle, "KEY_ARG_CHOSEN_URIS", Uri.class);
            SoundType soundType;
            if (customKey != null) {
                soundType = SoundType.valueOf(customKey);
            } else {
                soundType = null;
            }
            // The ringtone is set only when a sound type is present and exactly one URI was
            // chosen; zero or several URIs are ignored.
            if (soundType != null && uris != null && uris.size() == 1) {
                // Runs on the launch dispatcher inside the view model scope, so the work is
                // cancelled if the view model is cleared.
                ActivityFinder.launch(ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.dispatchers).launchDispatcher, null, new SetRingtoneAction(uris, viewModel, soundType, null), 2);
            }
            return unit;
        }
    }
}
