/*
 * Binds one menu row: an image, a pro-feature label and a title. bind looks up each child by ID in
 * that order and throws a NullPointerException naming the first one missing. It then stores the
 * children and sets root on the new binding.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemMenuBinding implements ViewBinding {
   /**
    * Left null by the constructor and set only in bind, so getRoot returns null unless the binding
    * came from bind or a caller assigns root.
    */
   public View root;


   public final ImageView image;
   public final TextView proFeatureLabel;
   public final TextView title;

   public ItemMenuBinding(ImageView image, TextView proFeatureLabel, TextView title) {
      this.image = image;
      this.proFeatureLabel = proFeatureLabel;
      this.title = title;
   }

   public static ItemMenuBinding bind(View v) {
      View image = ViewBindings.findChildViewById(v, R.id.image);
      if (image == null) {
         String resId = v.getResources().getResourceName(R.id.image);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View proFeatureLabel = ViewBindings.findChildViewById(v, R.id.pro_feature_label);
      if (proFeatureLabel == null) {
         String resId = v.getResources().getResourceName(R.id.pro_feature_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View title = ViewBindings.findChildViewById(v, R.id.title);
      if (title == null) {
         String resId = v.getResources().getResourceName(R.id.title);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The cast happens after all lookups and only confirms the root is a LinearLayout; the
      // binding stores v itself as root.
      LinearLayout root = (LinearLayout) v;
      ItemMenuBinding binding = new ItemMenuBinding((ImageView) image, (TextView) proFeatureLabel, (TextView) title);
      binding.root = v;
      return binding;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
