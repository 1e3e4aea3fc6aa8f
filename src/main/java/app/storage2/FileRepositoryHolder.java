/*
 * Implements GetAvailableSpaceUseCase by holding the file repository and dispatchers;
 * AvailableSpaceFetcher reads the repository from this holder.
 */
package app.storage2;

import app.audio.AppDispatchers;
import storage.FileRepository;

import app.contracts.GetAvailableSpaceUseCase;

public final class FileRepositoryHolder implements GetAvailableSpaceUseCase {
    public final FileRepository fileRepository;
    public final AppDispatchers dispatchers;

    public FileRepositoryHolder(FileRepository fileRepository, AppDispatchers appDispatchers) {
        this.fileRepository = fileRepository;
        this.dispatchers = appDispatchers;
    }
}
