/*
 * Collects static one-call wrappers around platform APIs for window insets, media recording,
 * content info builders and expedited jobs. Each method forwards its arguments unchanged to a
 * single framework call and adds no checks of its own.
 */
package app.audio;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class PlatformApiCompat {
   public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
      return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
   }

   public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
      // Passes the raw position 0 rather than a named constant, unlike the other corner getters.
      return insets.getRoundedCorner(0);
   }

   public static MediaRecorder createMediaRecorder(Context context) {
      return new MediaRecorder(context);
   }

   /**
    * Starts a ContentInfo builder; callers add flags, a link uri and extras through the setters
    * below before building.
    */
   public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int source) {
      return new ContentInfo.Builder(clipData, source);
   }

   public static ContentInfo.Builder createContentInfoBuilderFrom(ContentInfo contentInfo) {
      return new ContentInfo.Builder(contentInfo);
   }

   public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
      return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
   }

   public static void doNothing() {
   }

   public static void setExpedited(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }

   public static void setFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }

   public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
      builder.setLinkUri(linkUri);
   }

   public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
      builder.setExtras(extras);
   }
}
