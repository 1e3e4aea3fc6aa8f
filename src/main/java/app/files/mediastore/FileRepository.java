/*
 * Performs storage operations on plain files and content URIs and reports outcomes as Ok or Err
 * results instead of throwing. Copying streams a URI's bytes through the ContentResolver into a
 * destination file. A move tries a rename first and falls back to copy-then-delete. A batch delete
 * runs the single-file delete on each file and fails if any one fails. The storage checks read the
 * primary root path from the paths provider, and the copy, rename, delete and space methods cast
 * the logger to AndroidLogger.
 */
package app.files.mediastore;

import kotlin.io.ByteStreamsKt;

import app.model.FileHandle;

import app.mp3.stream.AndroidLogger;

import app.mp3.stream.Logger2;

import app.recorder.path.PathUtils;

import app.result.Err;

import app.result.Ok;

import app.result.Result;

import app.settings2.FileLocationPreferences;

import app.storage.StoragePathsProvider;


import app.storage.files.FileFactory;

import audio.recorder.CopyError;

import audio.recorder.DeleteError;

import audio.recorder.RenameError;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.zenrolio.recorder.commons.path.FilePath;

import android.content.ContentResolver;

import android.content.Context;

import android.net.Uri;

import android.os.StatFs;

import java.io.File;

import java.io.FileOutputStream;

import java.io.InputStream;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.List;

public class FileRepository {

    public final Context context;
    public final FileLocationPreferences preferences;
    public final StoragePathsProvider storagePathsProvider;
    public final FileFactory fileFactory;
    public final Logger2 logger;
    /**
     * Fetched once from the context and reused for every URI copy.
     */
    public final ContentResolver contentResolver;

    public FileRepository(Context context, FileLocationPreferences preferences, StoragePathsProvider storagePathsProvider, FileFactory fileFactory, Logger2 logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(storagePathsProvider, "storagePathsProvider");
        Intrinsics.checkNotNullParameter(fileFactory, "fileFactory");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.preferences = preferences;
        this.storagePathsProvider = storagePathsProvider;
        this.fileFactory = fileFactory;
        this.logger = logger;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        this.contentResolver = contentResolver;
    }

    public boolean fileExists(String path, String filename) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(filename, "filename");
        PathUtils pathUtils = FilePath.Companion;
        File file = new File(path, filename);
        // True only for an existing regular file, so a directory with that name gives false.
        return file.exists() && file.isFile();
    }

    /**
     * Lists the regular files directly inside a directory.
     *
     * @param directoryPath path to the directory
     */
    public ArrayList listFileInfos(String directoryPath) {
        Intrinsics.checkNotNullParameter(directoryPath, "directoryPath");
        ArrayList arrayList = listFiles2(directoryPath);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Every handle gets a fixed 0L as its second constructor argument, whatever the file's
            // size.
            arrayList2.add(new FileHandle((File) it.next(), 0L));
        }
        return arrayList2;
    }

    public static ArrayList listFiles2(String directoryPath) {
        PathUtils pathUtils = FilePath.Companion;
        File file = new File(directoryPath);
        File[] listFiles = file.listFiles();
        // listFiles returns null when the path is not a readable directory, so that case yields an
        // empty list instead of an exception.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        Iterable<File> iterableU = ArraysKt.asIterable(listFiles);
        ArrayList arrayList = new ArrayList();
        for (File file2 : iterableU) {
            File it = file2;
            // Subdirectories and other non-regular entries are dropped.
            if (it.isFile()) {
                arrayList.add(file2);
            }
        }
        return arrayList;
    }

    public Result copyFile(Uri src, File dest) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(dest, "dest");
        return copyUriToFile(src, dest);
    }

    /**
     * The file is not null-checked, so a null reaches copyUriToFile, throws there, and ends as a
     * logged Err.
     */
    public Result copyOriginalUri(Uri originalUri, File file) {
        Intrinsics.checkNotNullParameter(originalUri, "originalUri");
        return copyUriToFile(originalUri, file);
    }

    public boolean isUriSupported(Uri uri) {
        // Accepts every URI without inspecting it.
        return true;
    }

    /**
     * Returns Ok holding the destination only when at least one byte was copied. A null stream, an
     * empty source or any thrown error gives Err(CopyError).
     */
    public final Result copyUriToFile(Uri uri, File newFile) {
        CopyError error = CopyError.INSTANCE;
        try {
            File parentFile = newFile.getParentFile();
            if (parentFile != null) {
                // The result of mkdirs is ignored, so a failure shows up when the output stream
                // opens and lands in the catch.
                parentFile.mkdirs();
            }
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) {
                // Some providers return a null stream, and that case returns Err without logging.
                return new Err(error);
            }
            long size;
            // The output stream is closed before the input stream.
            try (InputStream input = inputStream; FileOutputStream output = new FileOutputStream(newFile)) {
                // Copies in 8192-byte chunks and returns the total. For example, a 20000-byte
                // source moves as 8192, 8192 and 3616 bytes and yields 20000.
                size = ByteStreamsKt.copyTo(input, output, 8192);
            }
            // A zero-byte copy counts as a failure.
            if (size > 0) {
                return new Ok(newFile);
            }
            return new Err(error);
        } catch (Throwable e) {
            String message = "FileRepositoryV23.copyFile(newFile = " + newFile + ")";
            ((AndroidLogger) logger).logException(message, e);
            return new Err(error);
        }
    }

    public Result moveFile(File src, File dest, boolean overwrite) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(dest, "dest");

        // Without overwrite, an existing destination stops the move before anything is touched.
        if (!overwrite && dest.exists()) {
            return new Err(CopyError.INSTANCE);
        }

        boolean renamed = src.renameTo(dest);

        // When the rename returns false, for example across filesystems, the move falls back to a
        // copy.
        if (renamed) {
            return new Ok(dest);
        } else {
            // Reuses the ContentResolver copy by wrapping src in a file URI.
            Uri fileUri = Uri.fromFile(src);
            Result copyResult = copyUriToFile(fileUri, dest);

            // The source is deleted only after a successful copy, and the delete's own result does
            // not change the returned value.
            if (copyResult instanceof Ok) {
                File copiedFile = (File) ((Ok) copyResult).value;
                deleteFile(src);
            }

            return copyResult;
        }
    }

    public Result renameFile(File file, String newFilename) {
        RenameError renameError = RenameError.INSTANCE;
        try {
            // The new file stays in the original parent directory and only the name changes, so
            // /rec/a.m4a renamed to b.m4a becomes /rec/b.m4a.
            File newFile = new File(file.getParentFile(), newFilename);
            // renameTo reports ordinary failure as false, so the catch handles only thrown errors,
            // and both routes give Err(RenameError).
            boolean renamed = file.renameTo(newFile);
            if (renamed) {
                return new Ok(newFile);
            } else {
                return new Err(renameError);
            }
        } catch (Throwable e) {
            String message = "FileRepositoryV23.renameFile(file = " + file + ", newFilename = " + newFilename + ") - failed with " + e;
            ((AndroidLogger) logger).logMessage(message);
            return new Err(renameError);
        }
    }

    public Result deleteFiles(List<File> files) {
        // An empty list succeeds immediately.
        if (files.isEmpty()) {
            return new Ok(Unit.INSTANCE);
        }
        ArrayList arrayListG = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        Iterator it = files.iterator();
        while (it.hasNext()) {
            // Every file is attempted even after an earlier failure, because all deletions run
            // before any result is checked.
            arrayListG.add(deleteFile((File) it.next()));
        }
        // Fails when any single deletion failed.
        if (!arrayListG.isEmpty()) {
            Iterator it2 = arrayListG.iterator();
            while (it2.hasNext()) {
                if (!(((Result) it2.next()) instanceof Ok)) {
                    return new Err(DeleteError.INSTANCE);
                }
            }
        }
        return new Ok(Unit.INSTANCE);
    }

    public final Result deleteFile(File file) {
        DeleteError deleteError = DeleteError.INSTANCE;
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            // delete returns false for a missing file or a non-empty directory. Both give
            // Err(DeleteError) without logging, and only thrown errors are logged.
            boolean deleted = file.delete();
            if (deleted) {
                return new Ok(Unit.INSTANCE);
            } else {
                return new Err(deleteError);
            }
        } catch (Throwable e) {
            String message = "FileRepositoryV23.deleteFileWithFileApi(file = " + file + ") - failed with " + e;
            ((AndroidLogger) logger).logMessage(message);
            return new Err(deleteError);
        }
    }

    public boolean hasStoragePath() {
        String rootPath = storagePathsProvider.getPrimaryRootPath();

        PathUtils pathUtils = FilePath.Companion;

        // True when the root path has at least one non-whitespace character.
        return !StringsKt.isBlank(rootPath);
    }

    public final long getInternalStorageAvailableSpace() {
        try {
            String rootPath = storagePathsProvider.getPrimaryRootPath();

            PathUtils pathUtils = FilePath.Companion;

            // StatFs throws IllegalArgumentException for a path it cannot query. That case maps to
            // -1, so callers must treat a negative result as unknown space.
            StatFs statFs = new StatFs(rootPath);
            // Counts bytes available to the app, which can be fewer than the total free bytes.
            return statFs.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            ((AndroidLogger) logger).logException("FileRepositoryV23.getInternalStorageAvailableSpace()", e);
            return -1L;
        }
    }
}
