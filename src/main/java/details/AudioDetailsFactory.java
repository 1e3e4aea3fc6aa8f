package details;

import formatters.AudioFormatMapping;
import formatters.QualityFormatterPair;

import audioformat.AudioFormat;
import audio.recorder.AudioFormats;

import helpers.DelayHelper;

import files.FileUtils;

import X9.z_2;

import app.recorder.path.PathUtils;
import app.storage.files.DocumentFileFactory;
import documents.DocumentFileFactoryProvider;

import quality.AudioQualityFormatter;
import app.playback.format.AudioQualityFormatterHolder;

import m0.a_2;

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
    public final DocumentFileFactoryProvider documentFileFactory;

    public AudioDetailsFactory(AudioQualityFormatter audioQualityFormatter, DocumentFileFactoryProvider documentFileFactory) {
        Intrinsics.checkNotNullParameter(audioQualityFormatter, "audioQualityFormatter");
        Intrinsics.checkNotNullParameter(documentFileFactory, "documentFileFactory");
        this.qualityFormatter = audioQualityFormatter;
        this.documentFileFactory = documentFileFactory;
    }

    /**
     * Builds dialog details for one record: name, folder path ending in a separator, quality text,
     * upper-cased extension, size and modification time.
     */
    public final AudioDetailsInfo.SingleDetailsInfo create(Record audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");

        String folderName = "";

        Uri uri = audio.uri;
        File file = null;
        // file URIs become a File, and the folder is its parent directory.
        if (DelayHelper.isFileUri(uri)) {
            file = FileUtils.toFile(uri);
        }

        if (file != null) {
            folderName = FilePath.pathUtils.addTrailingSeparator(file.getParent());
        }else {
            a_2 documentFile = ((DocumentFileFactory) this.documentFileFactory).fromAnyUri(uri).documentFile;
            // With no document file, the folder is an empty path with a separator added.
            if (documentFile == null) {
                FilePath.pathUtils.getClass();
                folderName = PathUtils.addTrailingSeparator("");
            } else {
                // Rebuild a file system path from the document's volume and its path after the ':'
                String volumeId = DelayHelper.getVolumeId(documentFile);
                String path;
                // The primary volume maps to external storage. Any other volume id X maps to
                // "/storage/X/". A null document path counts as "".
                if (volumeId.equals("primary")) {
                    path = Environment.getExternalStorageDirectory()
                            + "/" + z_2.I(':', Objects.toString(documentFile.d().getPath(), ""), "");
                } else {
                    String volume = DelayHelper.getVolumeId(documentFile);
                    path = "/storage/"
                            + volume
                            + "/"
                            + z_2.I(':', Objects.toString(documentFile.d().getPath(), ""), "");
                }
                FilePath.pathUtils.getClass();
                folderName = PathUtils.addTrailingSeparator(path);
            }
        }

        AudioQualityFormatterHolder holder = (AudioQualityFormatterHolder) qualityFormatter;
        holder.getClass();

        AudioFormat.Companion.getClass();

        String extension = audio.extension;
        AudioFormat format = AudioFormats.findByExtension(extension);

        QualityFormatterPair pair = (QualityFormatterPair) holder.audioQualityFormatter;
        int n;
        // An unknown extension gives n = -1, so the default formatter is used. Only a mapped value
        // of 1 selects the primary formatter.
        if (format == null) {
            n = -1;
        } else {
            pair.getClass();
            n = AudioFormatMapping.$SwitchMap$H6$u_2[format.ordinal()];
        }
        String quality = (n == 1 ? pair.primaryFormatter : pair.defaultFormatter).format(uri);

        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Upper-casing uses the device's default locale, so the type text can differ between
        // locales.
        String type = extension.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(type, "toUpperCase(...)");
        long size = audio.size;
        long date = audio.lastModified;

        return new AudioDetailsInfo.SingleDetailsInfo(audio.name, folderName, quality, type, size, date, null);
    }
}
