package app.editor.menu;

import android.os.Build;
import android.os.Bundle;

import ads.AppOpenAdManager;

import app.dialog.CompatHelper;
import app.listing.EditFunction;

import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment;

import continuations.ContextElement;
import continuations.Key;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import jobs.ChildHandle;
import jobs.CoroutineJob;
import jobs.Job;
import jobs.JobKey;

import logging.ActivityFinder;

import kotlin.jvm.internal.Intrinsics;

import safeflow.SafeCollector;

import scopes.ScopeCoroutine;

// Holds three two-argument lambdas; classId selects which one runs.
public final class FunctionListLambda implements Function2 {
   public final Object receiver;
   public final int classId;

   public FunctionListLambda(Object receiver, int classId) {
      this.classId = classId;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Unit unit = Unit.INSTANCE;
      Job found = null;
      Object receiver = this.receiver;
      // Cases 0 and 1 expect a String key and a Bundle. Any other classId expects an Integer
      // count, a ContextElement and a SafeCollector receiver.
      switch (this.classId) {
      case 0: {
         String key = (String)p0;
         Bundle bundle = (Bundle)p1;
         int index = EditFunctionListFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(key, "<unused var>");
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         Serializable serializable;
         // From API 33 the value is read through the typed helper. Older versions use untyped
         // getSerializable, so a stored value of another type becomes null.
         if (Build.VERSION.SDK_INT >= 33) {
            serializable = CompatHelper.readRingtonePermission(bundle);
         } else {
            Serializable stored = bundle.getSerializable("KEY_ARG_RINGTONE_PERMISSION_FUNCTION");
            serializable = (EditFunction)(!(stored instanceof EditFunction) ? null : stored);
         }

         EditFunction function = (EditFunction)serializable;
         // If no function is stored in the bundle, nothing is launched.
         if (function != null) {
            EditFunctionListFragment fragment = (EditFunctionListFragment)receiver;
            // Fails with an uninitialized-property error when the ad controller was never
            // assigned, before the ad is skipped or anything is launched.
            if (fragment.appOpenAdController == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appOpenAdController");
               throw null;
            }

            // The next app-open ad is suppressed before the launcher starts.
            AppOpenAdManager.skipNextShow();
            fragment.functionLauncher.launch(function);
         }
         return unit;
      }
      case 1: {
         String key = (String)p0;
         Bundle bundle = (Bundle)p1;
         int index = EditFunctionListFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(key, "<unused var>");
         Intrinsics.checkNotNullParameter(bundle, "<unused var>");
         ActivityFinder.logEvent(((EditFunctionListFragment)receiver).getViewModel().logger, "ComingSoonDialogOkClick");
         return unit;
      }
      default: {
         int count = (Integer)p0;
         ContextElement element = (ContextElement)p1;
         Key key = element.getKey();
         ContextElement collectElement = ((SafeCollector)receiver).collectContext.get(key);
         int result;
         // For the Job element, the emitting job (after skipping scope coroutines) must be the
         // collector's own job. Otherwise the emission is rejected.
         if (key == JobKey.INSTANCE) {
            Job collectJob = (Job)collectElement;
            Job job = (Job)element;
            // Walk up through scope coroutines to the job that emitted
            while (job != null) {
               if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                  found = job;
                  break;
               }

               ScopeCoroutine scope = (ScopeCoroutine)job;
               // A scope without a parent handle ends the walk with found still null. That passes
               // only if the collector's job is also null.
               ChildHandle handle = (ChildHandle)CoroutineJob.childHandles.get(scope);
               if (handle != null) {
                  job = handle.getParent();
                  continue;
               }

               job = null;
            }

            if (found != collectJob) {
               throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }

            // A matching job counts as one element. A null collector job leaves the count
            // unchanged.
            result = collectJob != null ? count + 1 : count;
         } else {
            // Any other element must be the same instance held in the collector's context. A
            // mismatch yields Integer.MIN_VALUE, which later +1 steps keep far negative.
            result = element != collectElement ? Integer.MIN_VALUE : count + 1;
         }

         return result;
      }
      }
   }
}
