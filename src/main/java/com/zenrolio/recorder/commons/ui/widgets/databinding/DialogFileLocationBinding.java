/*
 * Wraps a layout whose root is a LinearLayoutCompat and has no child views to look up. bind
 * rejects a null view with a NullPointerException naming rootView. It casts anything else, so a
 * root of another type fails with ClassCastException.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class DialogFileLocationBinding implements ViewBinding {

   public final LinearLayoutCompat root;

   public DialogFileLocationBinding(LinearLayoutCompat root) {
      this.root = root;
   }

   public static DialogFileLocationBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new DialogFileLocationBinding(root);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
