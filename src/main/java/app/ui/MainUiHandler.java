/*
 * Adapts one of several activity or fragment methods into a two-argument callback for
 * FlowKt.onEach. The superclass records the receiver and the function's name and signature, and
 * kind picks which branch of invoke runs. Every branch casts the first argument to the value type
 * it expects, ignores the continuation and returns Unit without suspending. The branches cover
 * MainActivity screen events, keep-screen-on and navigation, and MainFragment navigation targets
 * and its studio badge. They also cover EditFunctionListFragment's edit-function actions, which
 * open dialogs, request permission or push fragments onto the navigation channel.
 */
package app.ui;

import android.content.res.Resources;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.MainActivity;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.main.MainFragment;
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment;
import com.zenrolio.audio.editor.ui.ringtone.SetRingtoneFragment;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.coming.ComingSoonDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.coming.ComingSoonDialogParams;
import com.google.android.material.badge.BadgeDrawable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.main.nav.NavigationTarget;
import navigation.NavigationCommand;
import app.main.nav.ViewCompanion;

import app.editor.menu.ComingSoonEvent;
import app.editor.menu.FunctionAction;
import app.editor.menu.NavigateToChooseAudio;
import app.editor.menu.RequestReadAudioPermission;
import app.editor.menu.SetRingtoneEvent;
import app.editor.menu.ShowWriteSettingsRationale;

import app.ui.compat.FragmentViewCompatKt;

import app.listing.EditFunction;
import app.choose.ChooseAudioFragmentFactory;
import app.ringtone.set.SetRingtoneFragmentFactory;
import app.dialog.comingsoon.ComingSoonDialogShower;

import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;

import permission.request.PermissionRequester;

import kotlin.jvm.functions.Function0;

import navigation.NavigationChannel;
import navigation.ShowFragmentCommand;

public final class MainUiHandler extends AdaptedFunctionReference implements Function2 {

    // Selects which referenced function this handler invokes
    public final int kind;

    /**
     * The first six arguments go to AdaptedFunctionReference unchanged; only kind is read by
     * invoke. A kind whose branch expects a different receiver or value type fails with
     * ClassCastException on the first value.
     */
    public MainUiHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Kinds 0 to 6 each have a branch. Every other value takes the default branch, which
        // expects an EditFunctionListFragment receiver and FunctionAction values.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 both pass the value to MainActivity.handleScreenEvent. The setup
                // job uses 0 for the editor event stream and 2 for the view-model commands.
                NavigationEvent2 command0 = (NavigationEvent2)obj;
                Continuation continuation = (Continuation)obj2;
                MainActivity activity = (MainActivity)receiver;
                int i = MainActivity.DEFAULT_FLAGS;
                activity.handleScreenEvent(command0);
                return unit;
            case 1:
                ((Boolean)obj).booleanValue();
                Continuation continuation2 = (Continuation)obj2;
                Window window = ((MainActivity)receiver).getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                // 128 is the platform FLAG_KEEP_SCREEN_ON window flag. True keeps the screen on
                // while this window is visible, and false clears the flag.
                if (((Boolean)obj).booleanValue()) {
                    window.addFlags(128);
                }
                else {
                    window.clearFlags(128);
                }
                return unit;
            case 2:
                NavigationEvent2 command1 = (NavigationEvent2)obj;
                Continuation continuation3 = (Continuation)obj2;
                MainActivity activity2 = (MainActivity)receiver;
                int j = MainActivity.DEFAULT_FLAGS;
                activity2.handleScreenEvent(command1);
                return unit;
            case 3:
                NavigationCommand destination = (NavigationCommand)obj;
                Continuation continuation4 = (Continuation)obj2;
                MainActivity activity3 = (MainActivity)receiver;
                int k = MainActivity.DEFAULT_FLAGS;
                activity3.handleNavigationEvent(destination);
                return unit;
            case 4:
                // Kinds 4 and 5 behave the same: each passes the target to
                // MainFragment.handleNavigationTarget.
                NavigationTarget navigationTarget = (NavigationTarget)obj;
                Continuation continuation5 = (Continuation)obj2;
                MainFragment mainFragment = (MainFragment)receiver;
                mainFragment.handleNavigationTarget(navigationTarget);
                return unit;
            case 5:
                NavigationTarget navigationTarget2 = (NavigationTarget)obj;
                Continuation continuation6 = (Continuation)obj2;
                MainFragment mainFragment2 = (MainFragment)receiver;
                mainFragment2.handleNavigationTarget(navigationTarget2);
                return unit;
            case 6:
                Boolean b = (Boolean)obj;
                b.booleanValue();
                Continuation continuation7 = (Continuation)obj2;
                MainFragment mainFragment3 = (MainFragment)receiver;
                // getOrCreateBadge reuses the badge already on the my_studio item after the first
                // call, so later values only update its colour and visibility.
                BadgeDrawable badge = mainFragment3.getBinding().content.bottomNavView.getOrCreateBadge(R.id.my_studio);
                Resources resources = mainFragment3.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                badge.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.nav_bar_badge, null));
                // True shows the badge and false hides it, and the colour is set again on every
                // value.
                badge.setVisible(b.booleanValue());
                return unit;
            default:
                FunctionAction event = (FunctionAction)obj;
                Continuation continuation8 = (Continuation)obj2;
                EditFunctionListFragment fragment = (EditFunctionListFragment)receiver;
                int l = EditFunctionListFragment.DEFAULT_INDEX;
                fragment.getClass();
                // The FunctionAction subtypes are tested in order. Each value shows a dialog,
                // requests permission or pushes a fragment, and a subtype not listed ends in
                // NoWhenBranchMatchedException.
                if (event instanceof ComingSoonEvent) {
                    ComingSoonDialogParams params = new ComingSoonDialogParams(null, null, null, "KEY_COMING_SOON_POSITIVE", Integer.valueOf(R.drawable.img_musical_note_running), 7, null);
                    ComingSoonDialogShower companion5 = ComingSoonDialog.Companion;
                    // The dialog is shown through the child fragment manager, so it belongs to
                    // this fragment, and it is given KEY_COMING_SOON_POSITIVE as its
                    // positive-action key.
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    ComingSoonDialogShower.show(companion5, childFragmentManager, params);
                }
                else if (event instanceof ShowWriteSettingsRationale) {
                    EditFunction function = ((ShowWriteSettingsRationale)event).getFunction();
                    EditFunction editFunction = function;
                    Pair[] pairs = new Pair[1];
                    // The edit function travels in the dialog's argument bundle under
                    // KEY_ARG_RINGTONE_PERMISSION_FUNCTION. Whatever handles
                    // KEY_RINGTONE_PERMISSION_POSITIVE can then tell which function asked for
                    // write-settings access.
                    pairs[0] = new Pair("KEY_ARG_RINGTONE_PERMISSION_FUNCTION", editFunction);
                    ActionDialogArgs args = new ActionDialogArgs(Integer.valueOf(R.string.dialog_title_permission_required), Integer.valueOf(R.string.dialog_write_system_settings), null, Integer.valueOf(R.string.localization_settings), "KEY_RINGTONE_PERMISSION_POSITIVE", null, null, Integer.valueOf(android.R.string.cancel), null, null, FragmentViewCompatKt.toBundle(pairs), null, null, 0, 15204, null);
                    ActionDialogLauncher companion6 = ActionDialog.companion;
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    ActionDialogLauncher.show(companion6, childFragmentManager2, args, null, 12);
                }
                else if (event instanceof RequestReadAudioPermission) {
                    final EditFunction function2 = ((RequestReadAudioPermission)event).getFunction();
                    PermissionRequester readAudioPermissionHelper = fragment.readAudioPermissionHelper;
                    // readAudioPermissionHelper is a late-initialised property. If it has not been
                    // set yet, this throws UninitializedPropertyAccessException rather than
                    // skipping the request.
                    if (readAudioPermissionHelper != null) {
                        // The callback captures the function and calls the view model's
                        // handleFunction with it again, so the same edit is retried when the
                        // requester invokes the callback.
                        Function0 requestListener = () -> { fragment.getViewModel().handleFunction(function2); return Unit.INSTANCE; };
                        readAudioPermissionHelper.requestPermissions(requestListener, null);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("readAudioPermissionHelper");
                        throw null;
                    }
                }
                else if (event instanceof NavigateToChooseAudio) {
                    ChooseAudioScreenConfig config = ((NavigateToChooseAudio)event).getConfig();
                    ChooseAudioFragment.Companion.getClass();
                    // The choose-audio screen is built from the event's config and offered to the
                    // navigation channel's commands as a ShowFragmentCommand. The fragment
                    // transaction itself is left to whatever collects that channel.
                    final ChooseAudioFragment fragment2 = ChooseAudioFragmentFactory.create(config);
                    NavigationChannel navigationChannel = fragment.getNavViewModel();
                    ShowFragmentCommand command = new ShowFragmentCommand(fragment2, null, false, 6, null);
                    navigationChannel.commands.offer(command);
                }
                else {
                    // SetRingtoneEvent is the last handled subtype; any other FunctionAction that
                    // reaches this point throws.
                    if (!(event instanceof SetRingtoneEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SetRingtoneFragment.Companion.getClass();
                    final SetRingtoneFragment fragment3 = SetRingtoneFragmentFactory.newInstance();
                    NavigationChannel navigationChannel2 = fragment.getNavViewModel();
                    ShowFragmentCommand command2 = new ShowFragmentCommand(fragment3, null, false, 6, null);
                    navigationChannel2.commands.offer(command2);
                }
                return unit;
        }
    }
}
