package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

/**
 * Holds the views of the coming-soon dialog layout. When built through bind, every field is
 * non-null.
 */
public final class DialogComingSoonBinding implements a_2 {

   public final ConstraintLayout root;
   public final ImageView closeButton;
   public final RedistButton positiveButton;
   public final ImageView logoImage;
   public final TextView message;
   public final TextView title;

   public DialogComingSoonBinding(ConstraintLayout root, ImageView closeButton, RedistButton positiveButton, ImageView logoImage, TextView message, TextView title) {
      this.root = root;
      this.closeButton = closeButton;
      this.positiveButton = positiveButton;
      this.logoImage = logoImage;
      this.message = message;
      this.title = title;
   }

   /**
    * Looks up each required child of rootView in a fixed order. If one is absent, it throws a
    * NullPointerException naming the first missing view.
    */
   public static DialogComingSoonBinding bind(View rootView) {
      int id;
      missingId:
      {
         // id is set before each lookup. When a lookup yields null, id still holds the ID that
         // failed, so the message below can name it.
         id = R.id.button_close;
         ImageView closeButton = FragmentExtensions.findViewById(R.id.button_close, rootView);
         if (closeButton != null) {
            id = R.id.button_positive;
            RedistButton positiveButton = FragmentExtensions.findViewById(R.id.button_positive, rootView);
            if (positiveButton != null) {
               id = R.id.image_logo;
               ImageView logoImage = FragmentExtensions.findViewById(R.id.image_logo, rootView);
               if (logoImage != null) {
                  id = R.id.message;
                  TextView message = FragmentExtensions.findViewById(R.id.message, rootView);
                  if (message != null) {
                     id = R.id.title;
                     TextView title = FragmentExtensions.findViewById(R.id.title, rootView);
                     if (title != null) {
                        // The root is cast only after all children are found. A root that is not a
                        // ConstraintLayout throws ClassCastException here.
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
}
