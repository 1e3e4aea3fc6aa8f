/*
 * Coroutine body that measures the free bytes at the configured recording location and returns
 * them boxed as a Long, or -1 when the measurement fails. It reads the holder's repository as a
 * DocumentStorage. A plain file path is measured with StatFs and compared with internal free
 * space. A SAF folder is measured with statvfs on an opened descriptor. The body runs straight
 * through without suspending, and a SAF folder that no longer exists raises
 * SafFolderNotAvailableException.
 */
package app.storage2;

import kotlin.ResultKt;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.system.StructStatVfs;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.files.mediastore.FileRepository;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;
import app.recorder.path.PathUtils;
import app.settings2.FileLocationPreferences;
import app.settings4.StoragePathSettings;
import storage.DocumentStorage;
import app.storage.StoragePathsProvider;
import app.storage.StorageRoots;
import app.storage.files.DocumentFileCreator;
import app.storage.files.DocumentFileFactory;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.zenrolio.recorder.commons.path.FilePath;
import com.zenrolio.recorder.storage.exception.SafFolderNotAvailableException;

import androidx.documentfile.provider.DocumentFile;

import storage2.DocumentFileRepository;
import storage2.StorageStats;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.Unit;

public final class AvailableSpaceFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the repository; create passes the same holder to each new instance.
     */
    public final FileRepositoryHolder holder;

    public AvailableSpaceFetcher(FileRepositoryHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvailableSpaceFetcher(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once;
        // the scope argument is only cast, never used.
        return ((AvailableSpaceFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            boolean inStorage;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows at once if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            DocumentStorage documentStorage = (DocumentStorage) this.holder.fileRepository;
            boolean localPath = DocumentStorage.isFilePath(((StoragePathSettings) documentStorage.preferences).getDirPath());
            FileRepository fileRepository = documentStorage.fileRepository;
            // This stays the result whenever a measurement fails.
            long availableSpace = -1L;
            if (localPath) {
                fileRepository.getClass();
                StoragePathsProvider storagePathsProvider = fileRepository.storagePathsProvider;
                FileLocationPreferences fileLocationPreferences = fileRepository.preferences;
                try {
                    // Internal free space is the baseline. When the directory lies in storage, the
                    // root volume is also measured and the smaller value is kept, so 8 GB internal
                    // and 3 GB on the root gives 3 GB.
                    long internalStorageAvailableSpace = fileRepository.getInternalStorageAvailableSpace();
                    inStorage = ((StorageRoots) storagePathsProvider).isInStorage(((StoragePathSettings) fileLocationPreferences).getDirPath());
                    if (inStorage) {
                        String dirPath = ((StoragePathSettings) fileLocationPreferences).getDirPath();
                        String rootPath = ((StorageRoots) storagePathsProvider).isInStorage(dirPath) ? ((StorageRoots) storagePathsProvider).getSecondaryRootPath() : ((StorageRoots) storagePathsProvider).getPrimaryRootPath();
                        PathUtils pathUtils = FilePath.Companion;
                        internalStorageAvailableSpace = Math.min(internalStorageAvailableSpace, new StatFs(new File(rootPath).getAbsolutePath()).getAvailableBytes());
                    }
                    availableSpace = internalStorageAvailableSpace;
                } catch (IllegalArgumentException e) {
                    // StatFs rejects an unusable path with IllegalArgumentException. The warning
                    // is logged and -1 is returned, even if internal space was already read
                    // successfully.
                    String dirPath = ((StoragePathSettings) fileLocationPreferences).getDirPath();
                    StorageRoots storageRoots = (StorageRoots) storagePathsProvider;
                    String rootPath = storageRoots.isInStorage(dirPath) ? storageRoots.getSecondaryRootPath() : storageRoots.getPrimaryRootPath();
                    PathUtils pathUtils2 = FilePath.Companion;
                    String absolutePath = new File(rootPath).getAbsolutePath();
                    String message = e.getMessage();
                    ((AndroidLogger) fileRepository.logger).logWarning("FileRepositoryV23.getAvailableSpace(path = " + absolutePath + ") failed with " + message);
                }
            } else {
                DocumentFileRepository documentFileRepository = (DocumentFileRepository) documentStorage.documentFileRepository;
                Uri uri = documentFileRepository.getRootUri();
                DocumentFileCreator documentFileCreator = documentFileRepository.documentFileFactory;
                // The tree root must still exist. If it does not, the exception leaves through the
                // catch-all at the end.
                boolean exists = ((DocumentFileFactory) documentFileCreator).fromTreeUri(uri).exists();
                if (!exists) {
                    ((AndroidLogger) documentStorage.logger).logWarning("CommonFileRepository.getAvailableSpace() - failed. The documentFile directory is not available.");
                    throw new SafFolderNotAvailableException();
                }
                long internalStorageAvailableSpace2 = fileRepository.getInternalStorageAvailableSpace();
                Logger2 logger = documentFileRepository.logger;
                try {
                    Uri rootUri = documentFileRepository.getRootUri();
                    DocumentFile uriDocument = ((DocumentFileFactory) documentFileCreator).fromTreeUri(rootUri);
                    // Opens the tree root read-only so that filesystem statistics can be taken
                    // from its descriptor.
                    ParcelFileDescriptor descriptor = documentFileRepository.contentResolver.openFileDescriptor(uriDocument.getUri(), "r");
                    StructStatVfs statVfs = new StorageStats(descriptor).stats;
                    if (statVfs != null) {
                        // Bytes usable by the app are available blocks times block size, so 1000
                        // blocks of 4096 bytes give 4,096,000. A null stats result leaves -1.
                        availableSpace = statVfs.f_bavail * statVfs.f_bsize;
                    }
                } catch (IllegalArgumentException e) {
                    // Both failure paths only log, which leaves -1 in place.
                    String message = "DocumentFileRepositoryImpl.getSdCardStorageAvailableSpace(path = " + documentFileRepository.getRootUri().getPath() + ")";
                    ((AndroidLogger) logger).logError(message, e);
                } catch (FileNotFoundException e) {
                    String message = "DocumentFileRepositoryImpl.getSdCardStorageAvailableSpace(path = " + documentFileRepository.getRootUri().getPath() + ") - failed: " + e.getMessage();
                    ((AndroidLogger) logger).logWarning(message);
                }
                // Keeps the smaller of internal and SAF space. A failed SAF read leaves -1, so the
                // result is -1 as well.
                availableSpace = Math.min(internalStorageAvailableSpace2, availableSpace);
            }
            return new Long(availableSpace);
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked or not, including the SAF-folder
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
