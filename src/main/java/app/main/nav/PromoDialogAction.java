/*
 * Shows a promotion dialog for the promo type it receives, then records that it was shown. The
 * promo travels from invoke through create into the promo field. invokeSuspend reads it back,
 * builds a dialog config matching SupportAppPromo or RemoveAdsPromo, and hands it with two
 * callback wrappers to the fragment's promo dialog presenter. Afterwards it logs an event and
 * launches PromoEventHandler on the promo controller's view-model scope with a background
 * dispatcher, without waiting for it.
 */
package app.main.nav;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.main.MainFragment;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage;

import app.ui.compat.FragmentViewCompatKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dialog.DisplayMode;
import app.dialog.InteractionDialogConfigBuilder;
import app.audio.AppDispatchers;
import util.FileUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import promo.PromoCallbackAction;
import promo.PromoCallbackAltAction;
import promo.PromoController;
import promo.PromoDialogPresenter;
import promo.PromoEventHandler;
import promo.PromoType;
import promo.RemoveAdsPromo;
import promo.SupportAppPromo;
import app.availability.AvailabilityChecker;

public final class PromoDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, this holds the PromoType this run acts on.
     */
    public Object promo;

    public final MainFragment fragment;

    public PromoDialogAction(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a PromoType, or the cast throws ClassCastException.
        return ((PromoDialogAction) create((PromoType) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromoDialogAction promoDialogAction = new PromoDialogAction(this.fragment, continuation);
        promoDialogAction.promo = obj;
        return promoDialogAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        PromoType promoType = (PromoType) this.promo;
        MainFragment fragment = this.fragment;
        PromoDialogPresenter promoDialogPresenter = fragment.promoDialogController;
        // promoDialogController is a late-initialised property of the fragment, so reading it
        // before it is set throws UninitializedPropertyAccessException here.
        if (promoDialogPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("promoDialogController");
            throw null;
        }
        // Both handlers carry the fragment and the promo; in either branch, selector 0 goes into
        // the PromoCallbackAction wrapper and selector 1 into the PromoCallbackAltAction wrapper.
        PromoDialogResultHandler positiveHandler = new PromoDialogResultHandler(fragment, promoType, 0);
        PromoDialogResultHandler dismissHandler = new PromoDialogResultHandler(fragment, promoType, 1);
        // The theme provider is cast to AvailabilityChecker, so any other provider type fails with
        // ClassCastException before a dialog is built.
        boolean darkTheme = FileUtils.isNightMode(((AvailabilityChecker) promoDialogPresenter.themeInfoProvider).context);
        Context context = promoDialogPresenter.activity;
        if (promoType instanceof SupportAppPromo) {
            // Selector 0 pairs the callbacks with the SupportAppPromo branch and 1 with
            // RemoveAdsPromo; keep each in step with its branch.
            PromoCallbackAction callbackAction = new PromoCallbackAction(positiveHandler, promoType, 0);
            PromoCallbackAltAction callbackAltAction = new PromoCallbackAltAction(dismissHandler, promoType, 0);
            InteractionDialogConfigBuilder builder = new InteractionDialogConfigBuilder(context.getString(R.string.thank_you_dialog_title));
            // This promo shows as a sheet, with the thank-you title and message and a heart image.
            builder.displayMode = DisplayMode.SHEET;
            builder.style = R.style.Widget_Editor_InteractionDialog;
            builder.darkTheme = darkTheme;
            builder.message = context.getString(R.string.thank_you_dialog_message);
            builder.positiveButton = new InteractionDialogButton(R.string.localization_upgrade);
            builder.image = new InteractionDialogImage(R.drawable.img_heart);
            promoDialogPresenter.showDialog(builder.build(), callbackAction, callbackAltAction);
        } else {
            // Any PromoType other than these two throws NoWhenBranchMatchedException, and then
            // neither the log event nor the launch happens.
            if (!(promoType instanceof RemoveAdsPromo)) {
                throw new NoWhenBranchMatchedException();
            }
            PromoCallbackAction callbackAction = new PromoCallbackAction(positiveHandler, promoType, 1);
            PromoCallbackAltAction callbackAltAction = new PromoCallbackAltAction(dismissHandler, promoType, 1);
            InteractionDialogConfigBuilder builder = new InteractionDialogConfigBuilder(context.getString(R.string.remove_ads_forever_title));
            // Shown as a regular dialog rather than a sheet, with the remove-ads text and image;
            // the style, theme and button match the other branch.
            builder.displayMode = DisplayMode.DIALOG;
            builder.style = R.style.Widget_Editor_InteractionDialog;
            builder.darkTheme = darkTheme;
            builder.message = context.getString(R.string.remove_ads_forever_desc);
            builder.positiveButton = new InteractionDialogButton(R.string.localization_upgrade);
            builder.image = new InteractionDialogImage(R.drawable.img_no_ads);
            promoDialogPresenter.showDialog(builder.build(), callbackAction, callbackAltAction);
        }
        PromoController promoController = fragment.getPromoController();
        // The same event name is logged for both promo types, after showDialog returns.
        promoController.logger.logEvent("PromoSupportAppShow");
        // The launched job is tied to the promo controller's view-model scope, so it is cancelled
        // with that view model, and this step returns Unit without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(promoController), ((AppDispatchers) promoController.dispatchers).getBackground(), CoroutineStart.DEFAULT, new PromoEventHandler(promoType, promoController, null));
        return Unit.INSTANCE;
    }
}
