/*
 * Binds a selectable row rooted at a ConstraintLayout: a description, a pro-feature label, a
 * RadioButton and a title. bind looks up the four children in that order and throws a
 * NullPointerException naming the first missing ID. Only then does it cast the root and each child
 * to its declared class and build the binding.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class SelectableRadioButtonBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final TextView description;
   public final TextView proFeatureLabel;
   public final RadioButton radioButton;
   public final TextView title;

   /**
    * Takes the views as given without checks; bind is what guarantees they are non-null.
    */
   public SelectableRadioButtonBinding(ConstraintLayout root, TextView description, TextView proFeatureLabel, RadioButton radioButton, TextView title) {
      this.root = root;
      this.description = description;
      this.proFeatureLabel = proFeatureLabel;
      this.radioButton = radioButton;
      this.title = title;
   }

   public static SelectableRadioButtonBinding bind(View v) {
      View descriptionView = ViewBindings.findChildViewById(v, R.id.description);
      if (descriptionView == null) {
         String resId = v.getResources().getResourceName(R.id.description);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View proFeatureLabel = ViewBindings.findChildViewById(v, R.id.pro_feature_label);
      if (proFeatureLabel == null) {
         String resId = v.getResources().getResourceName(R.id.pro_feature_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View radioButton = ViewBindings.findChildViewById(v, R.id.radio_button);
      if (radioButton == null) {
         String resId = v.getResources().getResourceName(R.id.radio_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View title = ViewBindings.findChildViewById(v, R.id.title);
      if (title == null) {
         String resId = v.getResources().getResourceName(R.id.title);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // Casting after all lookups means a missing child is reported before a wrong root type. A
      // child whose ID sits on a view of another class, such as a radio_button that is not a
      // RadioButton, fails with ClassCastException on the next line.
      ConstraintLayout root = (ConstraintLayout) v;
      return new SelectableRadioButtonBinding(root, (TextView) descriptionView, (TextView) proFeatureLabel, (RadioButton) radioButton, (TextView) title);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
