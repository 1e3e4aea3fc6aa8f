/*
 * Binds a purchase-feature item view: bind looks up the check, summary and title children by id,
 * requires the root to be a ConstraintLayout, and returns a holder with the root, summary and
 * title views.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemPurchaseFeatureBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

  public ItemPurchaseFeatureBinding(View rootView, TextView summaryView, TextView titleView) {
        this.rootView = rootView;
    this.summaryView = summaryView;
    this.titleView = titleView;
  }

  public static ItemPurchaseFeatureBinding bind(View rootView) {
    // id is set before each lookup, so when a lookup yields nothing the exception below names the
    // resource that was being looked for.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewCompat.requireViewById(rootView, R.id.check);
      if (check != null) {
        id = R.id.summary;
        TextView summary = ViewCompat.requireViewById(rootView, R.id.summary);
        if (summary != null) {
          id = R.id.title;
          TextView title = ViewCompat.requireViewById(rootView, R.id.title);
          if (title != null) {
            // The cast only asserts the root type; a root of any other type throws
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new ItemPurchaseFeatureBinding(rootView, summary, title);
          }
        }
      }
      break missingId;
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final TextView summaryView;

  public final TextView titleView;
}
