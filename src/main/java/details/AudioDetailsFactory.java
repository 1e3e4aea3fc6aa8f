/*
 * Builds the details-dialog record for one audio item. It works out the containing folder as a
 * path with a trailing separator, then picks a quality describer by the item's format and has it
 * describe the URI. The extension is upper-cased as the type, and size and last-modified time pass
 * straight through. The folder comes from one of three routes: the parent directory for file:
 * URIs, a path rebuilt from the storage volume for document URIs, or an empty folder when no
 * document is found.
 */
package details;

import describer.CombinedAudioDescriber;

import audio.recorder.AudioFormat;
import audio.recorder.AudioFormats;

import android.provider.DocumentsContract;

import androidx.core.net.UriKt;

import kotlin.text.StringsKt;

import app.recorder.path.PathUtils;
import app.storage.files.DocumentFileFactory;
import app.storage.files.DocumentFileCreator;

import app.playback.format.AudioQualityFormatter;
import app.playback.format.AudioQualityFormatterHolder;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Environment;

import com.zenrolio.recorder.commons.path.FilePath;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsInfo;
import com.zenrolio.recorder.domain.entity.Record;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

public final class AudioDetailsFactory {

    public final AudioQualityFormatter qualityFormatter;
    public final DocumentFileCreator documentFileFactory;

    public AudioDetailsFactory(AudioQualityFormatter audioQualityFormatter, DocumentFileCreator documentFileFactory) {
        Intrinsics.checkNotNullParameter(audioQualityFormatter, "audioQualityFormatter");
        Intrinsics.checkNotNullParameter(documentFileFactory, "documentFileFactory");
        this.qualityFormatter = audioQualityFormatter;
        this.documentFileFactory = documentFileFactory;
    }

    public final AudioDetailsInfo.SingleDetailsInfo create(Record audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");

        String folderName = "";

        Uri uri = audio.uri;
        File file = null;
        // Only file: URIs become a File; content URIs leave file null and go through the document
        // lookup below.
        if ("file".equals(uri.getScheme())) {
            file = UriKt.toFile(uri);
        }

        if (file != null) {
            folderName = PathUtils.addTrailingSeparator(file.getParent());
        }else {
            // A URI that resolves to no document yields null here, which leaves the folder as just
            // the trailing separator.
            DocumentFile documentFile = ((DocumentFileFactory) this.documentFileFactory).fromAnyUri(uri);
            if (documentFile == null) {
                FilePath.Companion.getClass();
                folderName = PathUtils.addTrailingSeparator("");
            } else {
                // Rebuild a file system path from the document's volume and its path after the ':'
                String volumeId = StringsKt.substringBefore(DocumentsContract.getDocumentId(documentFile.getUri()), ':', "");
                String path;
                // For a document id such as "primary:Music/Rec" the volume is "primary", so the
                // folder is the external storage directory plus the part of the URI path after its
                // first ':'. Another volume id, say "SD01", maps to "/storage/SD01/" plus that
                // same part.
                if (volumeId.equals("primary")) {
                    path = Environment.getExternalStorageDirectory()
                            + "/" + StringsKt.substringAfter(Objects.toString(documentFile.getUri().getPath(), ""), ':', "");
                } else {
                    String volume = volumeId;
                    path = "/storage/"
                            + volume
                            + "/"
                            + StringsKt.substringAfter(Objects.toString(documentFile.getUri().getPath(), ""), ':', "");
                }
                FilePath.Companion.getClass();
                folderName = PathUtils.addTrailingSeparator(path);
            }
        }

        AudioQualityFormatterHolder holder = (AudioQualityFormatterHolder) qualityFormatter;
        holder.getClass();

        AudioFormat.Companion.getClass();

        String extension = audio.extension;
        AudioFormat format = AudioFormats.findByExtension(extension);

        CombinedAudioDescriber pair = (CombinedAudioDescriber) holder.audioQualityFormatterProvider;
        int n;
        if (format == null) {
            n = -1;
        } else {
            pair.getClass();
            // WAV selects the primary describer; any other known format (0) and an unknown
            // extension (-1) both use the default describer on the next line.
            n = format == AudioFormat.WAV ? 1 : 0;
        }
        String quality = (n == 1 ? pair.primaryFormatter : pair.defaultFormatter).describe(uri);

        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Upper-cased with the default locale, so for example "m4a" becomes "M4A".
        String type = extension.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(type, "toUpperCase(...)");
        long size = audio.size;
        long date = audio.lastModified;

        return new AudioDetailsInfo.SingleDetailsInfo(audio.name, folderName, quality, type, size, date, null);
    }
}
