package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Exposes only title and recyclerView of the menu bottom sheet layout. The constructor takes title
 * first, unlike the field order.
 */
public final class FragmentMenuBottomSheetBinding implements a_2 {

   public final RecyclerView recyclerView;
   public final TextView title;

   public FragmentMenuBottomSheetBinding(TextView title, RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      this.title = title;
   }

   public static FragmentMenuBottomSheetBinding bind(View v) {
      // image_headline must exist in the layout even though the binding keeps no reference to it.
      View imageHeadline = FragmentExtensions.findViewById(R.id.image_headline, v);
      if (imageHeadline == null) {
         String resId = v.getResources().getResourceName(R.id.image_headline);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The root cast sits between lookups, so a wrong root type throws ClassCastException before
      // recycler_view and title are checked.
      LinearLayout root = (LinearLayout) v;
      View recyclerView = FragmentExtensions.findViewById(R.id.recycler_view, v);
      if (recyclerView == null) {
         String resId = v.getResources().getResourceName(R.id.recycler_view);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View title = FragmentExtensions.findViewById(R.id.title, v);
      if (title == null) {
         String resId = v.getResources().getResourceName(R.id.title);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      return new FragmentMenuBottomSheetBinding((TextView) title, (RecyclerView) recyclerView);
   }
}
