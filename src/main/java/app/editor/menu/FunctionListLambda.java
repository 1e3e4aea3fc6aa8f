/*
 * Result callbacks for an EditFunctionListFragment, each given a String key and a Bundle. With
 * classId 0 it reads an EditFunction from the bundle and, if one is found, launches the fragment's
 * activity result launcher with it; any other classId only logs an event through the fragment's
 * view model. The key is checked for null but otherwise ignored.
 */
package app.editor.menu;

import android.os.Build;
import android.os.Bundle;

import ads.AppOpenAdManager;

import app.dialog.CompatHelper;
import app.listing.EditFunction;

import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


// Holds two two-argument lambdas; classId selects which one runs.
public final class FunctionListLambda implements Function2 {
   /**
    * Must be an EditFunctionListFragment, since both branches cast it.
    */
   public final Object receiver;
   public final int classId;

   public FunctionListLambda(Object receiver, int classId) {
      this.classId = classId;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      // Cases 0 and 1 expect a String key and a Bundle.
      switch (this.classId) {
      case 0: {
         String key = (String)p0;
         Bundle bundle = (Bundle)p1;
         int index = EditFunctionListFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(key, "<unused var>");
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         Serializable serializable;
         // On API 33 and above the read goes through CompatHelper; below it, the raw serializable
         // is fetched and anything that is not an EditFunction, a missing key included, becomes
         // null.
         if (Build.VERSION.SDK_INT >= 33) {
            serializable = CompatHelper.readRingtonePermission(bundle);
         } else {
            Serializable stored = bundle.getSerializable("KEY_ARG_RINGTONE_PERMISSION_FUNCTION");
            serializable = (EditFunction)(!(stored instanceof EditFunction) ? null : stored);
         }

         EditFunction function = (EditFunction)serializable;
         // A null function means nothing is launched and Unit is returned.
         if (function != null) {
            EditFunctionListFragment fragment = (EditFunctionListFragment)receiver;
            // Throws UninitializedPropertyAccessException if commandHandler has not been set, and
            // then the launch is skipped.
            if (fragment.commandHandler == null) {
               Intrinsics.throwUninitializedPropertyAccessException("commandHandler");
               throw null;
            }

            AppOpenAdManager.skipNextShow();
            fragment.activityResultLauncher.launch(function);
         }
         return unit;
      }
      // Any classId other than 0 lands here; the bundle is only null-checked.
      default: {
         String key = (String)p0;
         Bundle bundle = (Bundle)p1;
         int index = EditFunctionListFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(key, "<unused var>");
         Intrinsics.checkNotNullParameter(bundle, "<unused var>");
         ((EditFunctionListFragment)receiver).getViewModel().logger.logEvent("ComingSoonDialogOkClick");
         return unit;
      }
      }
   }
}
