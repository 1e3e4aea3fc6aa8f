/*
 * Shows an interaction dialog and turns its later dismissal into one of two callbacks. It listens
 * on the shared dialog event flow and pairs each event with the one before it. It stops listening
 * at the first dismissal, and the callbacks run from DialogSuspendLambda.
 */
package promo;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.availability.ThemeInfoProvider;
import app.dialog.InteractionDialogLauncher;
import app.state.SharedState;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;

public final class PromoDialogPresenter {
    public final FragmentActivity activity;

    public final ThemeInfoProvider themeInfoProvider;

    public PromoDialogPresenter(FragmentActivity activity, ThemeInfoProvider themeInfoProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(themeInfoProvider, "themeInfoProvider");
        this.activity = activity;
        this.themeInfoProvider = themeInfoProvider;
    }

    public final void showDialog(InteractionDialogConfig config, Function0 onPrimary, Function0 onOther) {
        MutableSharedFlow resultFlow = SharedState.flow;
        PromoFlowWrapper promoFlowWrapper = new PromoFlowWrapper(resultFlow);
        DialogSuspendLambda suspendLambda = new DialogSuspendLambda(onPrimary, onOther, null);
        // runningReduce emits the first event as-is without calling the lambda, so callbacks can
        // fire only from the second event on; a dismissal that arrives first runs neither.
        Flow transformFlow = FlowKt.runningReduce(promoFlowWrapper, suspendLambda);
        NotInterstitialPredicate predicate = new NotInterstitialPredicate(2, null);
        Flow dialogEvent = FlowKt.takeWhile(transformFlow, predicate);
        FragmentActivity fragmentActivity = this.activity;
        // The listener is launched in the activity's lifecycle scope before the dialog is shown.
        // That scope cancels it if the activity is destroyed before a dismissal arrives.
        FlowKt.launchIn(dialogEvent, LifecycleOwnerKt.getLifecycleScope(fragmentActivity));
        InteractionDialogLauncher.show(fragmentActivity, config);
    }
}
