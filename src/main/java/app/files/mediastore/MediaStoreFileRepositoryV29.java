/*
 * Performs file operations on the MediaStore audio collection, where each file is found by its
 * relative path and display name. stripStorageRoot and relativePathOf turn absolute paths into
 * MediaStore relative paths, and getVolumeName picks the external volume. getMediaUri combines
 * both to look up a row's URI, which move, rename and delete then update or remove through the
 * content resolver. Copies insert a new row and stream bytes into it; when isHidden is set the row
 * stays pending until clearPending resets it. When a MediaStore step fails or finds no row,
 * several operations fall back to the inherited FileRepository implementation.
 */
package app.files.mediastore;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

import app.settings2.FileLocationPreferences;

import app.storage.StoragePathsProvider;

import audio.recorder.ContractInputState;

import audio.recorder.CopyFailed;

import audio.recorder.ErrorCause;

import audio.recorder.MoveFailed;

import audio.recorder.SuspendFunctionHolder;

import app.fileops.RenameFileRequest;

import app.model.FileHandle;

import app.mp3.stream.Logger2;

import app.recorder.path.PathUtils;

import app.result.Err;

import app.result.FragmentArgumentDelegate;

import app.result.Ok;

import app.result.Result;

import app.storage.files.FileFactory;

import app.compat.CompatHelper;

import kotlin.io.ByteStreamsKt;


import kotlin.io.FilesKt;



import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.Unit;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Extends FileRepository and uses its inherited contentResolver, context, preferences and
 * storagePathsProvider alongside the two fields below.
 */
public class MediaStoreFileRepositoryV29 extends FileRepository {

    /**
     * This is the same provider given to the superclass constructor; the path helpers and moveFile
     * read the storage roots through it.
     */
    @NonNull
    public final StoragePathsProvider storagePathsProvider2;

    /**
     * This is the same logger given to the superclass; each MediaStore failure is written here
     * before any fallback runs.
     */
    @NonNull
    public final Logger2 logger2;

    public MediaStoreFileRepositoryV29(
        @NonNull Context context,
        @NonNull FileLocationPreferences preferences,
        @NonNull StoragePathsProvider storagePathsProvider,
        @NonNull FileFactory fileFactory,
        @NonNull Logger2 logger
    ) {
        super(context, preferences, storagePathsProvider, fileFactory, logger);
        storagePathsProvider2 = storagePathsProvider;
        logger2 = logger;
    }

    @NonNull
    @Override
    public final Result copyFile(@NonNull Uri oldFile, @NonNull File newFile) {
        // Passing true keeps the inserted row pending during the byte copy, so the entry only
        // becomes visible once clearPending runs.
        return copyToNewFile(oldFile, newFile, true);
    }

    @NonNull
    @Override
    public final Result copyOriginalUri(@NonNull Uri originalUri, @NonNull File newFile) {
        // This behaves the same as copyFile, with the row kept pending until the copy finishes.
        return copyToNewFile(originalUri, newFile, true);
    }

    @NonNull
    @Override
    public Result deleteFiles(@NonNull List<File> files) {
        // The MediaStore row of each file is deleted first. Only files with no row, or whose
        // delete did not report exactly one row, are kept in the list.
        files = removeDeletedFiles(files);
        // An empty remainder means every file was removed through MediaStore, so the superclass is
        // never called.
        if (files.isEmpty()) {
            return new Ok(Unit.INSTANCE);
        }

        // Only the leftover files go to the inherited deletion, and its result is the one
        // returned.
        Result result = super.deleteFiles(files);
        // The MediaStore deletion runs once more on the same leftover list; its return value is
        // not used.
        removeDeletedFiles(files);
        return result;
    }

    @Override
    public final boolean fileExists(@NonNull String dirPath, @NonNull String filename) {
        // Example: with a primary root of /storage/emulated/0/ and a dirPath of
        // /storage/emulated/0/Music, the selection argument becomes Music/.
        String relativePath = stripStorageRoot(dirPath);
        String[] selectionArgs = new String[1];
        selectionArgs[0] = relativePath;

        Throwable error2;
        try {
            String[] projection = {
                MediaStore.MediaColumns.DISPLAY_NAME,
            };

            // The volume comes from the directory set in preferences, not from dirPath.
            String volumeName = getVolumeName(storagePathsProvider.isInStorage(preferences.getDirPath()));
            Uri contentUri = MediaStore.Audio.Media.getContentUri(volumeName);

            Cursor cursor = contentResolver.query(
                contentUri,
                projection,
                "relative_path = ?",
                selectionArgs,
                null);

            // A null cursor gives false at once, without the superclass fallback.
            if (cursor == null) {
                return false;
            }

            boolean found = false;
            try {
                int filenameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);

                while (cursor.moveToNext()) {
                    String mediaFilename = cursor.getString(filenameColumn);
                    // The comparison is exact and case-sensitive, and a null display name never
                    // matches.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(mediaFilename, filename)) {
                        found = true;
                        break;
                    }
                }
            } catch (Throwable error) {
                // closeFinally closes the cursor while keeping the original throwable, which is
                // rethrown to the outer catch.
                CloseableKt.closeFinally(cursor, error);
                throw error;
            }

            CloseableKt.closeFinally(cursor, null);
            return found;
        } catch (Throwable error1) {
            error2 = error1;
        }

        // Any failure, including a missing column, is logged and answered by the inherited
        // fileExists instead.
        String error = error2.toString();
        logger2.log("FileRepositoryV29.isFilenameAvailable(path = " + FilePath.toDisplayString(dirPath) + ", filename = " + filename + "), failed with " + error);
        return super.fileExists(dirPath, filename);
    }

    @Override
    public final boolean hasStoragePath() {
        String storagePath = preferences.getDirPath();
        String volumeName = getVolumeName(storagePathsProvider.isInStorage(storagePath));
        // getVolumeName returns an empty string when no external volume exists, and isBlank treats
        // that as having no storage path.
        return !StringsKt.isBlank(volumeName);
    }

    @NonNull
    @Override
    public final ArrayList listFileInfos(String dirPath) {
        // Rows whose file is missing on disk are skipped. A failure returns the entries collected
        // so far, and a null cursor returns an empty list.
        ArrayList list = new ArrayList();

        // Unlike fileExists, the volume here is chosen from dirPath itself.
        String volumeName = getVolumeName(storagePathsProvider2.isInStorage(dirPath));
        Uri contentUri = MediaStore.Audio.Media.getContentUri(volumeName);

        String[] selectionArgs = new String[1];
        selectionArgs[0] = stripStorageRoot(dirPath);

        Throwable error2;
        try {
            String[] projection = new String[] {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
            };

            Cursor cursor = contentResolver.query(
                contentUri,
                projection,
                "relative_path = ?",
                selectionArgs,
                null);

            if (cursor == null) {
                return list;
            }

            try {
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);

                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataColumn);
                    long duration = cursor.getLong(durationColumn);
                    File file = new File(path);
                    // The existence check drops MediaStore rows whose file is no longer on disk.
                    if (file.exists()) {
                        list.add(new FileHandle(file, duration));
                    }
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(cursor, error);
                throw error;
            }

            CloseableKt.closeFinally(cursor, null);
            return list;
        } catch (Throwable error1) {
            error2 = error1;
        }

        String error = error2.toString();
        // The failure is only logged; no superclass fallback is tried for listing.
        logger2.log("FileRepositoryV29.listExternalFiles(dirPath = " + FilePath.toDisplayString(dirPath) + "), failed with " + error);
        return list;
    }

    @NonNull
    @Override
    public final Result moveFile(@NonNull File src, @NonNull File dest, boolean isHidden) {
        Result result;
        boolean isSameStorage;
        // A file inside the app data directory makes isSameStorage false, so the move goes through
        // copy and delete.
        if (!isInAppDataDir(src) && !isInAppDataDir(dest)) {
            // Both files must be either under the primary storage root or both outside of it
            isSameStorage = StringsKt.startsWith(PathUtils.getDirectoryPath(src), storagePathsProvider2.getPrimaryRootPath(), false)
                == StringsKt.startsWith(PathUtils.getDirectoryPath(dest), storagePathsProvider2.getPrimaryRootPath(), false);
        } else {
            isSameStorage = false;
        }
        boolean needCopy = isInAppDataDir(src) || isInAppDataDir(dest);
        // The fast path edits the existing row in place, changing its relative path and name, so
        // no bytes are copied.
        if (isSameStorage && !needCopy) {
            String newRelativePath = relativePathOf(dest);
            // A null URI means no row matched, and this counts as a move failure that leads to the
            // copy fallback.
            Uri uri = getMediaUri(src);
            MoveFailed moveError = MoveFailed.INSTANCE;
            Result updateResult;
            if (uri != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, newRelativePath);
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, dest.getName());
                try {
                    // Exactly one updated row counts as success; zero or several rows give
                    // MoveFailed.
                    if (contentResolver.update(uri, contentValues, null, null) == 1) {
                        updateResult = new Ok(Unit.INSTANCE);
                    } else {
                        updateResult = new Err(moveError);
                    }
                } catch (Throwable throwable) {
                    String displayPath = FilePath.toDisplayString(newRelativePath);
                    logger2.log("FileRepositoryV29.updateRelativePath(src = " + src + ", newRelativePath = " + displayPath + "), failed with " + throwable);
                    updateResult = new Err(moveError);
                }
            } else {
                updateResult = new Err(moveError);
            }
            // On success the method returns dest as given, without checking the file on disk.
            if (updateResult instanceof Ok) {
                Unit value = (Unit) ((Ok) updateResult).value;
                result = new Ok(dest);
            } else {
                if (!(updateResult instanceof Err)) {
                    // Result is expected to be Ok or Err here; any other subtype throws.
                    throw new NoWhenBranchMatchedException();
                }
                ErrorCause error = (ErrorCause) ((Err) updateResult).value;
                // A failed in-place update falls back to copying with the caller's isHidden flag.
                result = copyToNewFile(Uri.fromFile(src), dest, isHidden);
                if (result instanceof Ok) {
                    File file = (File) ((Ok) result).value;
                    // The source is deleted only after the copy succeeds, and the result of that
                    // delete is not checked.
                    deleteFile(src);
                }
            }
        } else {
            // Moves between storages, or involving the app data directory, always copy first and
            // then delete the source.
            result = copyToNewFile(Uri.fromFile(src), dest, isHidden);
            if (result instanceof Ok) {
                File file = (File) ((Ok) result).value;
                deleteFile(src);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public final Result renameFile(@NonNull File oldFile, @NonNull String newFilename) {
        // This single error value stands for every rename failure other than a consent request.
        SuspendFunctionHolder error = SuspendFunctionHolder.INSTANCE;

        Uri uri = getMediaUri(oldFile);
        Result result;
        if (uri != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, newFilename);

            try {
                if (contentResolver.update(uri, contentValues, null, null) == 1) {
                    String oldPath = oldFile.getAbsolutePath();
                    String separator = File.separator;
                    // Only the name part of the path changes. Example: /a/b/old.mp3 renamed to
                    // new.mp3 gives /a/b/new.mp3; a path with no separator keeps the whole path
                    // before the separator.
                    File newFile = new File(StringsKt.substringBeforeLast(oldPath, separator, oldPath) + separator + newFilename);
                    result = new Ok(newFile);
                } else {
                    result = new Err(error);
                }
            } catch (RecoverableSecurityException securityException) {
                // Example: song.mp3 becomes song and a.b.mp3 becomes a.b; a name without a dot is
                // kept whole.
                String nameWithoutExtension = StringsKt.substringBeforeLast(newFilename, ".", newFilename);
                IntentSender intentSender = CompatHelper.getUserAction(securityException).getActionIntent().getIntentSender();
                RenameFileRequest errorRequest = new RenameFileRequest(oldFile, nameWithoutExtension, intentSender);
                // The consent IntentSender is returned inside the Err, so the caller has to launch
                // it and retry the rename.
                result = new Err(new ContractInputState(errorRequest));
            } catch (Throwable error2) {
                String throwable = error2.toString();
                logger2.log("FileRepositoryV29.renameFileWithMediaStoreApi(file = " + oldFile + ", newFilename = " + newFilename + "), failed with " + throwable);
                result = new Err(error);
            }
        } else {
            // A file with no MediaStore row is renamed by the inherited implementation.
            result = super.renameFile(oldFile, newFilename);
        }
        return result;
    }

    @NonNull
    public final Result copyToNewFile(@NonNull Uri oldFile, @NonNull File newFile, boolean isHidden) {

        // The new row's location comes from newFile's path, but its volume comes from the
        // preferences directory, as in fileExists.
        String relativePath = relativePathOf(newFile);

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, newFile.getName());
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        String encoding = FilesKt.getExtension(newFile);
        // The MIME type is built from the extension. Example: take.m4a gives audio/m4a, and a file
        // with no extension gives audio/.
        String mimeType = "audio/" + encoding;
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

        // Keep the entry pending until the copy has finished
        if (isHidden) {
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }

        Result uriResult;
        try {
            String volumeName = getVolumeName(storagePathsProvider.isInStorage(preferences.getDirPath()));
            Uri contentUri = MediaStore.Audio.Media.getContentUri(volumeName);
            // A thrown insert is captured as Err. With the null default below, both a failed
            // insert and a null URI reach the else branch.
            uriResult = new Ok(contentResolver.insert(contentUri, contentValues));
        } catch (Throwable throwable) {
            uriResult = new Err(throwable);
        }

        Uri audioUri = (Uri) FragmentArgumentDelegate.getOrDefault(uriResult, null);
        Result result;
        if (audioUri != null) {
            try {
                File folder = newFile.getParentFile();
                if (folder != null) {
                    // The parent directory is created first; the return value of mkdirs is
                    // ignored.
                    folder.mkdirs();
                }

                InputStream inputStream2 = contentResolver.openInputStream(oldFile);
                OutputStream outputStream2 = contentResolver.openOutputStream(audioUri);

                // Either stream being null returns CopyFailed at once, with no superclass
                // fallback. The finally block still clears the pending flag.
                if (inputStream2 == null || outputStream2 == null) {
                    Result socketResult = new Err(CopyFailed.INSTANCE);
                    return socketResult;
                }

                try {
                    try {
                        // Bytes are copied with an 8192-byte buffer.
                        ByteStreamsKt.copyTo(inputStream2, outputStream2, 8192);
                    } catch (Throwable outputError) {
                        // The nested closeFinally calls close the output and then the input,
                        // keeping the first exception. That exception is rethrown to the catch
                        // below.
                        CloseableKt.closeFinally(outputStream2, outputError);
                        throw outputError;
                    }
                    CloseableKt.closeFinally(outputStream2, null);
                } catch (Throwable inputError) {
                    CloseableKt.closeFinally(inputStream2, inputError);
                    throw inputError;
                }
                CloseableKt.closeFinally(inputStream2, null);
                // The returned File is rebuilt from newFile's absolute path.
                result = new Ok(new File(newFile.getAbsolutePath()));
            } catch (Exception exception) {
                String error = exception.toString();
                logger2.log("FileRepositoryV29.copyResultFile(oldFile = " + oldFile + ", newFile = " + newFile + "), failed with " + error);
                // Any exception during the copy is logged and the copy is retried through the
                // inherited copyFile.
                result = super.copyFile(oldFile, newFile);
            } finally {
                // This runs on success, on failure and on the early return, so a hidden row is
                // never left pending by this method.
                if (isHidden) {
                    clearPending(audioUri, contentValues);
                }
            }
        } else {
            logger2.log("FileRepositoryV29.copyResultFile(oldFile = " + oldFile + ", newFile = " + newFile + "), failed with " + "audioUri is NULL");
            // With no inserted row, the inherited copy handles the file.
            result = super.copyFile(oldFile, newFile);
        }
        return result;
    }

    @NonNull
    public final String relativePathOf(@NonNull File file) {
        // Example: a stripped value of Music/Rec/ becomes Music/Rec, then Music, then Music/. A
        // value with no separator is kept whole before the trailing separator is added.
        String rawDirPath = stripStorageRoot(PathUtils.getDirectoryPath(file));
        String path = FilePath.removeTrailingSeparator(rawDirPath);
        String file2 = StringsKt.substringBeforeLast(path, File.separatorChar, path);
        return PathUtils.addTrailingSeparator(file2);
    }

    @NonNull
    public final String stripStorageRoot(@NonNull String path) {
        StoragePathsProvider pathsProvider = storagePathsProvider2;
        String primaryRootPath = pathsProvider.getPrimaryRootPath();
        String secondaryRootPath = pathsProvider.getSecondaryRootPath();
        String primaryRootPath2 = pathsProvider.getPrimaryRootPath();
        String root;
        // The primary root is tested first. A path under neither root, according to isInStorage,
        // is returned unchanged and gets no trailing separator.
        if (!StringsKt.startsWith(path, primaryRootPath2, false)) {
            if (pathsProvider.isInStorage(path)) {
                root = secondaryRootPath;
            } else {
                return path;
            }
        } else {
            root = primaryRootPath;
        }

        // removePrefix leaves the path as it is if it does not start with root.
        String strippedPath = StringsKt.removePrefix(path, root);
        return PathUtils.addTrailingSeparator(strippedPath);
    }

    public final Uri getMediaUri(@NonNull File file) {
        // The volume comes from the file's own directory, and the lookup matches both the relative
        // path and the display name.
        String directoryPath = PathUtils.getDirectoryPath(file);
        String volumeName = getVolumeName(storagePathsProvider2.isInStorage(directoryPath));
        Uri contentUri = MediaStore.Audio.Media.getContentUri(volumeName);

        String relativePath = relativePathOf(file);
        String filename = file.getName();

        Uri matchingUri;
        Throwable error2;
        try {
            String[] projection = { MediaStore.Audio.Media._ID };
            String selection = "relative_path = ? AND _display_name = ?";
            String[] selectionArgs = { relativePath, filename };

            Cursor cursor = contentResolver.query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                null);

            if (cursor == null) {
                return null;
            }

            try {
                // When several rows match, only the first row's ID is used.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                    long id = cursor.getLong(idColumn);
                    // The row ID is appended to the collection URI, giving the URI that update and
                    // delete act on.
                    matchingUri = ContentUris.withAppendedId(contentUri, id);
                } else {
                    matchingUri = null;
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(cursor, error);
                throw error;
            }

            CloseableKt.closeFinally(cursor, null);
            return matchingUri;
        } catch (Throwable error1) {
            error2 = error1;
        }

        // A null cursor, no match and any failure all give null; only a failure is logged.
        String error = error2.toString();
        logger2.log("FileRepositoryV29.getUriForFile(file = " + file + ") - failed with " + error);
        return null;
    }

    @NonNull
    public final String getVolumeName(boolean isSecondaryDir) {
        // Callers pass isInStorage(...) as the flag. The first or last name is taken in the set's
        // iteration order, so with a single volume both choices return the same name.
        Set volumeNames = MediaStore.getExternalVolumeNames(context);
        if (volumeNames.isEmpty()) {
            return "";
        } else if (isSecondaryDir) {
            Object last = CollectionsKt.last(volumeNames);
            return (String) last;
        } else {
            Object first = CollectionsKt.first(volumeNames);
            return (String) first;
        }
    }

    /**
     * moveFile uses this check to force the copy-and-delete path for files under
     * context.getDataDir().
     */
    public final boolean isInAppDataDir(File file) {
        File appDataDir = context.getDataDir();

        // A file counts as inside only when its path starts with all segments of the data
        // directory.
        return FilesKt.startsWith(file, appDataDir);
    }

    @NonNull
    public final ArrayList<File> removeDeletedFiles(@NonNull List<File> files) {
        // Exceptions thrown by the delete are not caught here and reach the caller.
        ArrayList notDeletedFiles = new ArrayList();
        Iterator iterator = files.iterator();

        while (iterator.hasNext()) {
            Object file = iterator.next();
            Uri uri = getMediaUri((File) file);

            if (uri != null) {
                int n = contentResolver.delete(uri, null, null);
                // Exactly one deleted row counts as removed; a missing URI or any other count
                // keeps the file in the returned list.
                if (n == 1) {
                    continue;
                }
            }
            notDeletedFiles.add(file);
        }

        return notDeletedFiles;
    }

    public final void clearPending(Uri audioUri, ContentValues contentValues) {
        Result pendingResult;
        try {
            // The ContentValues object from the insert is reused, so it is cleared first and the
            // update sets only IS_PENDING to 0.
            contentValues.clear();
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            // Any exception is captured in pendingResult, and the outcome is not returned to
            // copyToNewFile.
            pendingResult = new Ok(contentResolver.update(audioUri, contentValues, null, null));
        } catch (Throwable throwable) {
            pendingResult = new Err(throwable);
        }
    }
}
