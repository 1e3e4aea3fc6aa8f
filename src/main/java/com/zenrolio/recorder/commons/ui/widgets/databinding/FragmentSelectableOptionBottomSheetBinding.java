/*
 * Binds a bottom sheet of selectable options: a LinearLayout with a headline image, an options
 * title and a RecyclerView. bind checks the three children in that order and throws a
 * NullPointerException naming the first one absent. It keeps only the title and the list as
 * fields, then sets root separately because the constructor does not take it.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class FragmentSelectableOptionBottomSheetBinding implements ViewBinding {

   /**
    * Not final, and the constructor leaves it null; it is set only in bind, so getRoot returns
    * null on an instance built with the constructor alone.
    */
   public View root;


   public final TextView optionsTitle;
   public final RecyclerView recyclerView;

   public FragmentSelectableOptionBottomSheetBinding(TextView optionsTitle, RecyclerView recyclerView) {
      this.optionsTitle = optionsTitle;
      this.recyclerView = recyclerView;
   }

   public static FragmentSelectableOptionBottomSheetBinding bind(View v) {
      View imageHeadline = ViewBindings.findChildViewById(v, R.id.image_headline);
      if (imageHeadline == null) {
         String resId = v.getResources().getResourceName(R.id.image_headline);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The cast only checks the root type. Because it sits between the headline check and the
      // other two lookups, a non-LinearLayout root fails with ClassCastException before
      // options_title or recycler_view is searched.
      LinearLayout root = (LinearLayout) v;
      View optionsTitle = ViewBindings.findChildViewById(v, R.id.options_title);
      if (optionsTitle == null) {
         String resId = v.getResources().getResourceName(R.id.options_title);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View recyclerView = ViewBindings.findChildViewById(v, R.id.recycler_view);
      if (recyclerView == null) {
         String resId = v.getResources().getResourceName(R.id.recycler_view);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      FragmentSelectableOptionBottomSheetBinding binding = new FragmentSelectableOptionBottomSheetBinding((TextView) optionsTitle, (RecyclerView) recyclerView);
      binding.root = v;
      return binding;
   }


   @Override

   public View getRoot() {

   
   return root;

   }
}
