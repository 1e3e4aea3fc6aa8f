/*
 * Binds a dialog layout to typed fields: a ConstraintLayout root, a close image, a positive
 * RedistButton, a logo image, a message and a title. bind looks up each child by resource ID in a
 * fixed order. It throws a NullPointerException naming the first one it can't find. Only when all
 * five are found does it wrap them with the cast root in a new binding. getRoot returns that root
 * for use as the dialog's content view.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class DialogComingSoonBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ImageView closeButton;
   public final RedistButton positiveButton;
   public final ImageView logoImage;
   public final TextView message;
   public final TextView title;

   /**
    * The constructor checks nothing and takes the views as given; bind is the path that guarantees
    * each one is non-null.
    */
   public DialogComingSoonBinding(ConstraintLayout root, ImageView closeButton, RedistButton positiveButton, ImageView logoImage, TextView message, TextView title) {
      this.root = root;
      this.closeButton = closeButton;
      this.positiveButton = positiveButton;
      this.logoImage = logoImage;
      this.message = message;
      this.title = title;
   }

   public static DialogComingSoonBinding bind(View rootView) {
      int id;
      // A failed lookup falls through to the single throw after this labelled block, while success
      // returns from inside it. So reaching the end of the block means id holds the first missing
      // view. For example, if button_close is found but button_positive is not, id is
      // R.id.button_positive when the block exits.
      missingId:
      {
         id = R.id.button_close;
         ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.button_close);
         if (closeButton != null) {
            id = R.id.button_positive;
            RedistButton positiveButton = ViewBindings.findChildViewById(rootView, R.id.button_positive);
            if (positiveButton != null) {
               id = R.id.image_logo;
               ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.image_logo);
               if (logoImage != null) {
                  id = R.id.message;
                  TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
                  if (message != null) {
                     id = R.id.title;
                     TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                     if (title != null) {
                        // The root is cast only after every child is found, so a missing child is
                        // reported before a root of the wrong type would raise ClassCastException.
                        return new DialogComingSoonBinding((ConstraintLayout) rootView, closeButton, positiveButton, logoImage, message, title);
                     }
                  }
               }
            }
         }
         break missingId;
      }
      String missingResourceName =
         rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "
         .concat(missingResourceName));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
