/*
 * Routes file operations either to a file-based repository or to a DocumentFile repository,
 * depending on whether a path is a plain path or a tree URI. The constructor picks the file
 * repository once. It uses the legacy one when the configured directory equals the first external
 * dir or when the release is before Android 10, and otherwise a MediaStore variant for Android 10
 * or for 11 and later. isFilePath chooses the route on each call and always picks the file route
 * from Android 10 on. Results from the file route are wrapped so that callers get DocumentFile
 * values on both routes.
 */
package storage;

import kotlin.collections.CollectionsKt;

import app.settings2.FileLocationPreferences;

import audio.recorder.DeleteError;
import audio.recorder.ImportState;
import audio.recorder.PausedImportState;
import audio.recorder.PendingImportState;
import audio.recorder.StartedImportState;
import audio.recorder.TempFileType;

import app.storage.StoragePathsProvider;
import app.storage.StorageRoots;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;



import kotlin.text.StringsKt;

import app.storage.files.DocumentFileFactory;
import app.storage.files.FileFactory;

import storage2.DocumentFileRepository;

import app.files.mediastore.MediaStoreFileRepositoryV29;
import app.files.mediastore.MediaStoreFileRepositoryV30;

import app.model.FileHandle;

import app.recorder.path.PathUtils;

import app.result.Err;
import app.result.Ok;
import app.result.Result;

import app.settings4.StoragePathSettings;

import kotlin.ResultKt;

import androidx.documentfile.provider.DocumentFile;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import com.zenrolio.recorder.commons.path.FilePath;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class DocumentStorage implements FileRepository {
    public final Context context;
    public final FileLocationPreferences preferences;
    public final StoragePathsProvider storagePathsProvider;
    public final FileFactory fileFactory;
    public final Logger2 logger;
    /**
     * The repository chosen in the constructor. The file route of every method below goes through
     * it.
     */
    public final app.files.mediastore.FileRepository fileRepository;
    /**
     * Handles the document route, where paths are tree URIs.
     */
    public final DocumentFileRepository documentFileRepository;
    public final DocumentFileFactory documentFileFactory;

    public DocumentStorage(Context context, FileLocationPreferences preferences,
                           StoragePathsProvider storagePathsProvider, FileFactory fileFactory, DocumentFileRepository documentFileRepository,
                           Logger2 logger, DocumentFileFactory documentFileFactory) {
        app.files.mediastore.FileRepository fileRepository;

        this.context = context;
        this.preferences = preferences;
        this.storagePathsProvider = storagePathsProvider;
        this.fileFactory = fileFactory;
        this.documentFileRepository = documentFileRepository;
        this.logger = logger;
        this.documentFileFactory = documentFileFactory;

        // The legacy repository is only created when it is actually chosen
        Lazy legacyFileRepository = LazyKt.lazy(() -> new app.files.mediastore.FileRepository(this.context, this.preferences,
                this.storagePathsProvider, this.fileFactory, this.logger));
        // The configured directory is compared, ignoring case, with the first external storage
        // root.
        String directoryPath = ((StoragePathSettings) preferences).getDirPath();
        FilePath filePath = (FilePath) CollectionsKt.firstOrNull(((StorageRoots) storagePathsProvider).getExternalDirs());

        String extStorageDir = null;
        if (filePath != null) {
            extStorageDir = filePath.path;
        }
        // When no external dir is reported, a path built by PathUtils from an empty string is used
        // for the comparison.
        if (extStorageDir == null) {
            extStorageDir = PathUtils.addTrailingSeparator((String) "");
        }

        // A configured directory equal to the external root selects the legacy repository at any
        // SDK level.
        if (directoryPath.equalsIgnoreCase(extStorageDir)) {
            fileRepository = (app.files.mediastore.FileRepository) legacyFileRepository.getValue();
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            // R is Android 11 (API 30) and Q is Android 10 (API 29). Releases before Q reuse the
            // lazily built legacy repository.
            if (sdkInt >= Build.VERSION_CODES.R) {
                fileRepository = new MediaStoreFileRepositoryV30(context, preferences, storagePathsProvider, fileFactory, logger);
            } else if (sdkInt == Build.VERSION_CODES.Q) {
                fileRepository = new MediaStoreFileRepositoryV29(context, preferences, storagePathsProvider, fileFactory, logger);
            } else {
                fileRepository = (app.files.mediastore.FileRepository) legacyFileRepository.getValue();
            }
        }

        this.fileRepository = fileRepository;
    }

    /**
     * An empty list succeeds at once. Otherwise the first file alone chooses the route for the
     * whole list, so mixed lists are not split between the two routes.
     */
    public final Result deleteFiles(List<? extends DocumentFile> filesList) {
        if (filesList.isEmpty()) {
            return new Ok(Unit.INSTANCE);
        }

        DocumentFile first = (DocumentFile) CollectionsKt.first(filesList);
        // The first file is a file URI, so every entry is converted to a File. requireNonNull
        // throws NullPointerException if a later entry is not a file URI.
        if (getFile(first) != null) {
            List<? extends DocumentFile> files = filesList;
            List<File> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            for (DocumentFile file : files) {
                File internalFile = getFile(file);
                Objects.requireNonNull(internalFile);
                list.add(internalFile);
            }
            // The whole list is deleted in one call, and its Result is returned as is.
            return this.fileRepository.deleteFiles(list);
        }

        DocumentFileRepository repository = (DocumentFileRepository) this.documentFileRepository;
        if (filesList.isEmpty()) {
            return new Ok(Unit.INSTANCE);
        }

        List<? extends DocumentFile> files = filesList;
        List<Result> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));

        // Every file is tried even after a failure. A null entry, false from delete and a thrown
        // error each become DeleteError, and only the thrown case is logged.
        for (DocumentFile file : files) {
            Result result;
            try {
                if (file != null && file.delete()) {
                    result = new Ok(Unit.INSTANCE);
                } else {
                    result = new Err(DeleteError.INSTANCE);
                }
            } catch (Throwable th) {
                StringBuilder revert = new StringBuilder("DocumentFileRepository.deleteFileWithFileApi(file = ");
                // The log message holds the failing document's URI, or null when the entry was
                // null.
                revert.append(file != null ? file.getUri() : null);
                revert.append(") - failed with ");
                revert.append(th);
                String msg = revert.toString();
                ((AndroidLogger) repository.logger).log(msg);
                result = new Err(DeleteError.INSTANCE);
            }
            list.add(result);
        }

        // One failure makes the whole result DeleteError, and the result does not say which
        // files were already deleted.
        if (!list.isEmpty()) {
            for (Result result : list) {
                if (!(result instanceof Ok)) {
                    return new Err(DeleteError.INSTANCE);
                }
            }
        }
        return new Ok(Unit.INSTANCE);
    }

    /**
     * This always goes to the file repository, whatever route isFilePath would pick. It returns
     * true only for an Ok result.
     */
    public final boolean deleteFile(File file) {
        app.files.mediastore.FileRepository repository = this.fileRepository;
        return repository.deleteFile(file) instanceof Ok;
    }

    /**
     * Returns PendingImportState when a file named filename already exists under path. Otherwise
     * it returns StartedImportState when a temporary file with that name can be created, and
     * PausedImportState when it cannot.
     */
    public final ImportState createFile(String path, String filename) {
        app.files.mediastore.FileRepository repository = this.fileRepository;
        boolean isValidFileName;

        // The file route asks the repository. The document route lists the tree URI's children and
        // looks for an exact, case-sensitive name match.
        if (isFilePath(path)) {
            isValidFileName = repository.fileExists(path, filename);
        } else {
            DocumentFileRepository documentFileRepository = (DocumentFileRepository) this.documentFileRepository;
            Uri uri = Uri.parse(path);
            DocumentFile[] filesArray = ((DocumentFileFactory) documentFileRepository.documentFileFactory)
                    .fromTreeUri(uri).listFiles();
            int filesCount = filesArray.length;
            DocumentFile matchedFile = null;
            for (int i = 0; i < filesCount; i++) {
                DocumentFile file = filesArray[i];
                // Calling equals on filename also handles a child whose getName is null.
                if (filename.equals(file.getName())) {
                    matchedFile = file;
                    break;
                }
            }
            isValidFileName = matchedFile != null;
        }

        if (isValidFileName) {
            return PendingImportState.INSTANCE;
        }

        // The name is valid if a temporary file with it can be created
        boolean isValid;
        try {
            FileFactory fileFactory = repository.fileFactory;
            File testFile = ((FileFactory) fileFactory).createFileInTempDir(TempFileType.FILENAME_VALIDATION, filename);

            // The temporary directory is created first, so that createNewFile below has a parent
            // to write into.
            File parentDir = testFile.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            // Any file already in the temporary directory is deleted before the test. A failure
            // during this cleanup is caught and ignored, so the test still runs.
            try {
                File testFileParent = testFile.getParentFile();
                if (testFileParent != null) {
                    File[] files = testFileParent.listFiles();
                    if (files != null) {
                        for (File tempFile : files) {
                            repository.deleteFile(tempFile);
                        }
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            // createNewFile returns false when the file already exists, which counts as an invalid
            // name. A test file that was created is deleted right away.
            if (testFile.createNewFile()) {
                repository.deleteFile(testFile);
                isValid = true;
            } else {
                isValid = false;
            }
        } catch (IOException e) {
            StringBuilder revert = new StringBuilder("app.files.mediastore.FileRepository.isFileNameValid(filename = ");
            revert.append(filename);
            revert.append("), failed to create file - ");
            revert.append(e);
            String msg = revert.toString();
            ((AndroidLogger) repository.logger).log(msg);
            isValid = false;
        }
        return isValid ? StartedImportState.INSTANCE : PausedImportState.INSTANCE;
    }

    /**
     * Returns DocumentFile entries for a directory, built by the file route or the document route
     * as isFilePath decides.
     */
    public final ArrayList listFiles(String directoryPath) {
        ArrayList files;
        if (isFilePath(directoryPath)) {
            app.files.mediastore.FileRepository repository = this.fileRepository;
            FilePath filePath = (FilePath) CollectionsKt.firstOrNull(((StorageRoots) repository.storagePathsProvider).getExternalDirs());

            String extStorageDir = null;
            if (filePath != null) {
                extStorageDir = filePath.path;
            }
            if (extStorageDir == null) {
                extStorageDir = PathUtils.addTrailingSeparator((String) "");
            }

            List<File> internalFiles;
            // The prefix test against the external root is case-sensitive. Paths under that root
            // or under filesDirPath are listed directly, and other paths are listed through the
            // repository's file infos.
            if (StringsKt.startsWith(directoryPath, extStorageDir, false) || FilePath.startsWith(directoryPath, ((StoragePathSettings) repository.preferences).filesDirPath)) {
                internalFiles = app.files.mediastore.FileRepository.listFiles2(directoryPath);
            } else {
                List<FileHandle> fileInfos = repository.listFileInfos(directoryPath);

                internalFiles = new ArrayList<File>(CollectionsKt.collectionSizeOrDefault(fileInfos, 10));
                for (FileHandle fileInfo : fileInfos) {
                    internalFiles.add(fileInfo.file);
                }
            }

            List<File> files2 = internalFiles;
            // Each File is wrapped with fromFile, so both routes return the same element type.
            ArrayList documentFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files2, 10));
            for (File file2 : files2) {
                documentFiles.add(((DocumentFileFactory) this.documentFileFactory).fromFile(file2));
            }
            files = documentFiles;
        } else {
            DocumentFileRepository documentRepository = (DocumentFileRepository) this.documentFileRepository;

            Uri uri = Uri.parse(directoryPath);
            DocumentFile externalFileImpl = ((DocumentFileFactory) documentRepository.documentFileFactory).fromTreeUri(uri);
            DocumentFile[] children = externalFileImpl.listFiles();
            ArrayList filtered = new ArrayList<>();
            // Only regular files are kept, so subdirectories of the tree are dropped.
            for (DocumentFile file : children) {
                if (file.isFile()) {
                    filtered.add(file);
                }
            }
            files = filtered;
        }
        return files;
    }

    /**
     * The route is chosen from the configured directory, not from src or dest, so both files are
     * expected to belong to that storage.
     */
    public final Result moveFile(File src, File dest, boolean force) {
        if (isFilePath(((StoragePathSettings) this.preferences).getDirPath())) {
            // The file route's Ok holds a File, and wrapResult turns it into a DocumentFile.
            return wrapResult(this.fileRepository.moveFile(src, dest, force));
        }

        // This copies and then deletes the source. A failed delete returns DeleteError, and both
        // files remain.
        DocumentFile documentFile = ((DocumentFileFactory) this.documentFileFactory).fromFile(src);
        DocumentFileRepository repository = (DocumentFileRepository) this.documentFileRepository;
        Uri uri = documentFile.getUri();
        Result copyFile = repository.copyFile(uri, dest);
        // Only a successful copy leads to deleting the source. A failed copy's Err is returned
        // unchanged, and src is left in place.
        if (copyFile instanceof Ok) {
            DocumentFile copiedFile = (DocumentFile) ((Ok) copyFile).value;
            if (!documentFile.delete()) {
                return new Err(DeleteError.INSTANCE);
            }
        }
        // On success, this is the Ok holding the copied DocumentFile.
        return copyFile;
    }

    /**
     * Copies src into dest along the same route as moveFile; Ok carries the copied DocumentFile.
     */
    public final Result copyFile(Uri src, File dest) {
        if (isFilePath(((StoragePathSettings) this.preferences).getDirPath())) {
            return wrapResult(this.fileRepository.copyFile(src, dest));
        }
        // The document route's Result is returned without wrapping.
        return ((DocumentFileRepository) this.documentFileRepository).copyFile(src, dest);
    }

    /**
     * Turns an Ok holding a File into an Ok holding the DocumentFile from fromFile, and passes Err
     * through unchanged. Any other Result subtype throws NoWhenBranchMatchedException, so a new
     * subtype needs a branch here.
     */
    public final Result wrapResult(Result result) {
        Result result2;
        if (result instanceof Ok) {
            File internalFile = (File) ((Ok) result).value;
            result2 = new Ok(((DocumentFileFactory) this.documentFileFactory).fromFile(internalFile));
        } else if (result instanceof Err) {
            result2 = result;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result2;
    }

    // Before Android 10 a tree URI has to go through the document file API
    public static boolean isFilePath(String filePath) {
        // From Android 10 on, every path takes the file route, so the document route is reached
        // only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        // A string that does not parse as a tree URI, such as a plain path, counts as a file path.
        return !DocumentsContract.isTreeUri(Uri.parse(filePath));
    }

    // A document backed by a plain file (the file-uri route of DocumentFile.fromFile), else null.
    public static File getFile(DocumentFile documentFile) {
        Uri uri = documentFile.getUri();
        // Only the file scheme qualifies, and any other scheme, such as content, gives null.
        // deleteFiles relies on this null to choose its route.
        return "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }
}
