/*
 * Three-argument callable that merges a list with an optional native ad or, for one receiver,
 * checks a pair of numbers. classId picks the body, and the receiver is cast to match: 0 inserts a
 * NativeAdItem for FunctionsViewModel, 1 tests values for TrimPickerController, and anything else
 * places a SavedAudioAdItem for FinishScreenViewModel. Each body computes its result directly and
 * returns it.
 */
package app.editor.menu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.flow4.TrimPickerController;
import app.listing.NativeAdItem;
import app.saved.audio.FinishScreenViewModel;

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;

import savedaudio.ui.SavedAudioAdItem;
import savedaudio.ui.SavedAudioListItem;
import savedaudio.ui.SavedAudioTitleItem;

// Function reference shared by several receivers; classId selects the body.
public final class NativeAdFunctionReference extends FunctionReference implements Function3 {
   public final int classId;

   /**
    * General form, where the caller supplies every reference detail and the classId.
    */
   public NativeAdFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
      super(arity, receiver, owner, name, signature, flags);
      this.classId = classId;
   }

   /**
    * Binds to a FunctionsViewModel with arity 3 and classId 0, naming
    * buildFunctionsListWithNativeAd as the referenced function.
    */
   public NativeAdFunctionReference(FunctionsViewModel paramFunctionsViewModel) {
      super(3, paramFunctionsViewModel, FunctionsViewModel.class, "buildFunctionsListWithNativeAd", "buildFunctionsListWithNativeAd(Ljava/util/List;Lcom/zenrolio/foundation/advertising/provider/content/NativeAdInfo;)Ljava/util/List;", 4);
      this.classId = 0;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch (this.classId) {
         case 0: {
            List list = (List)p1;
            NativeAdInfo info = (NativeAdInfo)p2;
            Continuation continuation = (Continuation)p3;
            ((FunctionsViewModel)this.receiver).getClass();
            // With no ad the input list is returned as is; otherwise a copy gets the ad at index
            // 4, which needs at least four items or add throws. For example, eight functions
            // become nine entries with the ad fifth.
            if (info != null) {
               ArrayList withAd = new ArrayList<>(list);
               withAd.add(4, new NativeAdItem(info));
               list = withAd;
            }
            return list;
         }
         case 1: {
            int first = ((Number)p1).intValue();
            int second = ((Number)p2).intValue();
            Continuation continuation = (Continuation)p3;
            TrimPickerController controller = (TrimPickerController)this.receiver;
            boolean result;
            // False only when first is at most 0 and second reaches controller.state.end. For
            // example, first 0 with second equal to end gives false, first 0 with second one below
            // end gives true, and any positive first gives true.
            if (first <= 0) {
               if (second >= controller.state.end) {
                  result = false;
               } else {
                  result = true;
               }
            } else {
               controller.getClass();
               result = true;
            }
            return result;
         }
         default: {
            List list = (List)p1;
            NativeAdInfo info = (NativeAdInfo)p2;
            Continuation continuation = (Continuation)p3;
            ((FinishScreenViewModel)this.receiver).getClass();
            if (info != null) {
               // Each call makes a new random id, so the same ad info gives a different item each
               // time.
               UUID uuid = UUID.randomUUID();
               Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
               SavedAudioAdItem adItem = new SavedAudioAdItem(uuid, info);
               // Find the first title item; the ad goes right before it
               Iterator iterator = list.iterator();
               int index = 0;
               Integer titleIndex;
               while (true) {
                  if (!iterator.hasNext()) {
                     titleIndex = null;
                     break;
                  }
                  int next = index + 1;
                  // Items must be SavedAudioListItem or the cast throws; next holds the index for
                  // the item after this one.
                  if ((SavedAudioListItem)iterator.next() instanceof SavedAudioTitleItem) {
                     titleIndex = index;
                     break;
                  }
                  index = next;
               }
               // With no title item, the ad is appended to the end of a new list. For example, [A,
               // Title, B] gives titleIndex 1 and [A, Ad, Title, B], and a title in first place
               // puts the ad at index 0.
               if (titleIndex == null) {
                  return CollectionsKt.plus((java.util.Collection) list, adItem);
               }
               ArrayList withAd = new ArrayList<>(list);
               withAd.add(titleIndex.intValue(), adItem);
               return withAd;
            }
            return list;
         }
      }
   }
}
