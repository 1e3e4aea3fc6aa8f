/*
 * Binds a details dialog, rooted at a FrameLayout, to typed text fields for name, format, quality,
 * size and the descriptions beside them, plus the LinearLayout that holds the rows. bind checks
 * thirteen child IDs one after another. It throws a NullPointerException naming the first one that
 * is absent and builds the binding only when all are present. The constructor copies the passed
 * views and also fills two alias fields: content refers to the same container, and date is found
 * again by ID under the root.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class DialogDetailsBinding implements ViewBinding {

   public final FrameLayout root;
   public final LinearLayout dialogContainer;
   public final TextView fileLocationDescription;
   public final TextView format;
   public final TextView formatDescription;
   public final TextView modifiedDescription;
   public final TextView name;
   public final TextView nameDescription;
   public final TextView quality;
   public final TextView qualityDescription;
   public final TextView size;
   public final TextView sizeDescription;
   /** The rows container (dialog_container), under the name AudioDetailsLambda reads. */
   public final LinearLayout content;
   /** The modified-date text (R.id.modified). */
   public final TextView date;

   /**
    * Takes twelve views, not thirteen: file_location and modified are checked by bind but have no
    * parameter here.
    */
   public DialogDetailsBinding(FrameLayout root, LinearLayout dialogContainer, TextView fileLocationDescription, TextView format, TextView formatDescription, TextView modifiedDescription, TextView name, TextView nameDescription, TextView quality, TextView qualityDescription, TextView size, TextView sizeDescription) {
      this.root = root;
      this.dialogContainer = dialogContainer;
      this.fileLocationDescription = fileLocationDescription;
      this.format = format;
      this.formatDescription = formatDescription;
      this.modifiedDescription = modifiedDescription;
      this.name = name;
      this.nameDescription = nameDescription;
      this.quality = quality;
      this.qualityDescription = qualityDescription;
      this.size = size;
      this.sizeDescription = sizeDescription;
      // content and dialogContainer hold the same LinearLayout reference, so code reading either
      // name works on the same view.
      this.content = dialogContainer;
      // This searches the root's tree when the binding is constructed rather than taking a
      // parameter. Through bind, a view with ID modified has already been confirmed present under
      // the root. A caller using the constructor directly gets whatever findViewById returns for
      // that ID, which is null when no such view exists.
      this.date = root.findViewById(R.id.modified);
   }

   public static DialogDetailsBinding bind(View rootView) {
      int id;
      // Each nested step stores its ID in id before the lookup, so any null result leaves the
      // block with id naming that view. For example, if every view through format_description
      // exists but modified is missing, the exception message names R.id.modified.
      missingId:
      {
         id = R.id.dialog_container;
         LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, R.id.dialog_container);
         if (dialogContainer != null) {
            id = R.id.file_location;
            // file_location must exist for bind to succeed, but the binding keeps no field for it.
            TextView fileLocation = ViewBindings.findChildViewById(rootView, R.id.file_location);
            if (fileLocation != null) {
               id = R.id.file_location_description;
               TextView fileLocationDescription = ViewBindings.findChildViewById(rootView, R.id.file_location_description);
               if (fileLocationDescription != null) {
                  id = R.id.format;
                  TextView format = ViewBindings.findChildViewById(rootView, R.id.format);
                  if (format != null) {
                     id = R.id.format_description;
                     TextView formatDescription = ViewBindings.findChildViewById(rootView, R.id.format_description);
                     if (formatDescription != null) {
                        id = R.id.modified;
                        // modified is required here but not passed to the constructor, which finds
                        // it again under the root to fill date.
                        TextView modified = ViewBindings.findChildViewById(rootView, R.id.modified);
                        if (modified != null) {
                           id = R.id.modified_description;
                           TextView modifiedDescription = ViewBindings.findChildViewById(rootView, R.id.modified_description);
                           if (modifiedDescription != null) {
                              id = R.id.name;
                              TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                              if (name != null) {
                                 id = R.id.name_description;
                                 TextView nameDescription = ViewBindings.findChildViewById(rootView, R.id.name_description);
                                 if (nameDescription != null) {
                                    id = R.id.quality;
                                    TextView quality = ViewBindings.findChildViewById(rootView, R.id.quality);
                                    if (quality != null) {
                                       id = R.id.quality_description;
                                       TextView qualityDescription = ViewBindings.findChildViewById(rootView, R.id.quality_description);
                                       if (qualityDescription != null) {
                                          id = R.id.size;
                                          TextView size = ViewBindings.findChildViewById(rootView, R.id.size);
                                          if (size != null) {
                                             id = R.id.size_description;
                                             TextView sizeDescription = ViewBindings.findChildViewById(rootView, R.id.size_description);
                                             if (sizeDescription != null) {
                                                // The FrameLayout cast comes only after all thirteen
                                                // lookups succeed, so a missing child is reported
                                                // ahead of a ClassCastException for a wrong root
                                                // type.
                                                return new DialogDetailsBinding((FrameLayout) rootView, dialogContainer, fileLocationDescription, format, formatDescription, modifiedDescription, name, nameDescription, quality, qualityDescription, size, sizeDescription);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         break missingId;
      }
      // getResourceName turns the numeric ID into its full package:type/entry name for the
      // message. It throws Resources.NotFoundException if the ID is not a known resource.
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
