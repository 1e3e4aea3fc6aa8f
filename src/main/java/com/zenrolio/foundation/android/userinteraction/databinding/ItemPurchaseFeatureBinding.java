package com.zenrolio.foundation.android.userinteraction.databinding;

import viewbinding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemPurchaseFeatureBinding implements ViewBinding {
  public ItemPurchaseFeatureBinding(TextView summaryView, TextView titleView) {
    this.summaryView = summaryView;
    this.titleView = titleView;
  }

  /**
   * Each lookup sets id before searching, so the exception names the first required view that is
   * absent. The check view must exist but is not kept in the binding.
   */
  public static ItemPurchaseFeatureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = FragmentExtensions.requireViewById(R.id.check, rootView);
      if (check != null) {
        id = R.id.summary;
        TextView summary = FragmentExtensions.requireViewById(R.id.summary, rootView);
        if (summary != null) {
          id = R.id.title;
          TextView title = FragmentExtensions.requireViewById(R.id.title, rootView);
          if (title != null) {
            // The root must be a ConstraintLayout; any other type makes this cast throw
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new ItemPurchaseFeatureBinding(summary, title);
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
