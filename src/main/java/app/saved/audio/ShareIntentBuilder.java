/*
 * Builds the share intent for a list of content URIs. For each supported app, it also holds a
 * lazily built list of candidate package names. It carries the installed-app checker that
 * shareAudios uses to pick one package.
 */
package app.saved.audio;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.List;

import app.ui.animation.DefaultValueFactory;
import app.contracts.ContextLoggerContract;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentBuilder {

    /**
     * Read by FinishScreenViewModel.shareAudios, which casts it for the Context and logger it
     * needs to query packages.
     */
    public final ContextLoggerContract isAppInstalled;

    public final Object whatsAppPackages;
    public final Object drivePackages;
    public final Object telegramPackages;


    public ShareIntentBuilder(ContextLoggerContract isAppInstalled) {
        Intrinsics.checkNotNullParameter(isAppInstalled, "isAppInstalled");
        this.isAppInstalled = isAppInstalled;
        // NONE mode does no locking, and each list is built on its first getValue.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.whatsAppPackages = LazyKt.lazy(lazyMode, new DefaultValueFactory(15));
        this.drivePackages = LazyKt.lazy(lazyMode, new DefaultValueFactory(16));
        this.telegramPackages = LazyKt.lazy(lazyMode, new DefaultValueFactory(17));
    }

    /**
     * One URI gives ACTION_SEND with that Uri as EXTRA_STREAM and a type from the file extension.
     * A URI ending in .mp3, for example, gives audio/mp3. Any other count, zero included, gives
     * ACTION_SEND_MULTIPLE with an ArrayList extra and audio/wav.
     */
    public static Intent buildShareIntent(List uris) {
        Intent shareIntent = new Intent();
        String action;
        if (uris.size() == 1) {
            action = "android.intent.action.SEND";
        } else {
            action = "android.intent.action.SEND_MULTIPLE";
        }
        shareIntent.setAction(action);
        // The value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
        // the content URIs.
        shareIntent.setFlags(1);

        String mimeType;
        if (uris.size() == 1) {
            Uri firstUri = (Uri) CollectionsKt.first(uris);
            String extension = MimeTypeMap.getFileExtensionFromUrl(firstUri.toString());
            mimeType = "audio/" + extension;
        } else {
            mimeType = "audio/wav";
        }
        shareIntent.setType(mimeType);
        if (uris.size() == 1) {
            Parcelable uri1 = (Parcelable) CollectionsKt.first(uris);
            shareIntent.putExtra("android.intent.extra.STREAM", uri1);
        } else {
            // putParcelableArrayListExtra requires an ArrayList, so the list is copied into one.
            ArrayList uris2 = new ArrayList(uris);
            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris2);
        }

        return shareIntent;
    }
}
