/*
 * Binds a bottom-sheet menu layout: a LinearLayout holding a headline image, a RecyclerView and a
 * title. bind requires all three children but keeps only the list and the title as fields. The
 * root is assigned after construction, because the constructor does not take it.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class FragmentMenuBottomSheetBinding implements ViewBinding {

   /**
    * Not final, and the constructor leaves it null; only bind sets it, so getRoot returns null for
    * an instance made with the constructor alone.
    */
   public View root;


   public final RecyclerView recyclerView;
   public final TextView title;

   public FragmentMenuBottomSheetBinding(TextView title, RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      this.title = title;
   }

   public static FragmentMenuBottomSheetBinding bind(View v) {
      View imageHeadline = ViewBindings.findChildViewById(v, R.id.image_headline);
      if (imageHeadline == null) {
         String resId = v.getResources().getResourceName(R.id.image_headline);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The cast only checks that v is a LinearLayout. It runs after the headline check but before
      // the other two, so a wrong root type is reported ahead of a missing recycler_view or title.
      LinearLayout root = (LinearLayout) v;
      View recyclerView = ViewBindings.findChildViewById(v, R.id.recycler_view);
      if (recyclerView == null) {
         String resId = v.getResources().getResourceName(R.id.recycler_view);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View title = ViewBindings.findChildViewById(v, R.id.title);
      if (title == null) {
         String resId = v.getResources().getResourceName(R.id.title);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      FragmentMenuBottomSheetBinding binding = new FragmentMenuBottomSheetBinding((TextView) title, (RecyclerView) recyclerView);
      // binding.root keeps v as a plain View rather than the cast LinearLayout.
      binding.root = v;
      return binding;
   }


   @Override

   public View getRoot() {

   
   return root;

   }
}
