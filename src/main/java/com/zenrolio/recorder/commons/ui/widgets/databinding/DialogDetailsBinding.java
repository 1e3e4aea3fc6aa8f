package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Holds the views of the details dialog layout. file_location and modified are looked up but not
 * stored, so they have no field.
 */
public final class DialogDetailsBinding implements a_2 {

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
   }

   /**
    * Checks thirteen child views in the order below and throws NullPointerException naming the
    * first absent one. The caller gets either a full binding or an exception, never a partial one.
    */
   public static DialogDetailsBinding bind(View rootView) {
      int id;
      missingId:
      {
         // id tracks the ID about to be looked up, so after the break it names exactly the view
         // that came back null. A new view must also get its id set before its lookup, or the
         // message would name the previous view.
         id = R.id.dialog_container;
         LinearLayout dialogContainer = FragmentExtensions.findViewById(R.id.dialog_container, rootView);
         if (dialogContainer != null) {
            id = R.id.file_location;
            // file_location must be present even though only its description is kept. Removing it
            // from the layout makes bind throw.
            TextView fileLocation = FragmentExtensions.findViewById(R.id.file_location, rootView);
            if (fileLocation != null) {
               id = R.id.file_location_description;
               TextView fileLocationDescription = FragmentExtensions.findViewById(R.id.file_location_description, rootView);
               if (fileLocationDescription != null) {
                  id = R.id.format;
                  TextView format = FragmentExtensions.findViewById(R.id.format, rootView);
                  if (format != null) {
                     id = R.id.format_description;
                     TextView formatDescription = FragmentExtensions.findViewById(R.id.format_description, rootView);
                     if (formatDescription != null) {
                        id = R.id.modified;
                        // The same rule holds for modified: it is required and checked but not
                        // stored.
                        TextView modified = FragmentExtensions.findViewById(R.id.modified, rootView);
                        if (modified != null) {
                           id = R.id.modified_description;
                           TextView modifiedDescription = FragmentExtensions.findViewById(R.id.modified_description, rootView);
                           if (modifiedDescription != null) {
                              id = R.id.name;
                              TextView name = FragmentExtensions.findViewById(R.id.name, rootView);
                              if (name != null) {
                                 id = R.id.name_description;
                                 TextView nameDescription = FragmentExtensions.findViewById(R.id.name_description, rootView);
                                 if (nameDescription != null) {
                                    id = R.id.quality;
                                    TextView quality = FragmentExtensions.findViewById(R.id.quality, rootView);
                                    if (quality != null) {
                                       id = R.id.quality_description;
                                       TextView qualityDescription = FragmentExtensions.findViewById(R.id.quality_description, rootView);
                                       if (qualityDescription != null) {
                                          id = R.id.size;
                                          TextView size = FragmentExtensions.findViewById(R.id.size, rootView);
                                          if (size != null) {
                                             id = R.id.size_description;
                                             TextView sizeDescription = FragmentExtensions.findViewById(R.id.size_description, rootView);
                                             if (sizeDescription != null) {
                                                // The root must be a FrameLayout, otherwise this
                                                // cast throws ClassCastException after all children
                                                // have been found.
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
         // Reached only when some lookup returned null. It falls through to build the error from
         // the ID last assigned.
         break missingId;
      }
      String missingResourceName =
         rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "
         .concat(missingResourceName));
   }
}
