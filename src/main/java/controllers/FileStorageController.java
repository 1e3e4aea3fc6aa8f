package controllers;

import app.audio.AppDispatchers;
import storage.DocumentStorage;

/**
 * The file storage the app writes records into, with the dispatchers its work runs on.
 */
public final class FileStorageController {
    public final DocumentStorage storage;
    public final AppDispatchers dispatchers;

    public FileStorageController(DocumentStorage storage, AppDispatchers dispatchers) {
        this.storage = storage;
        this.dispatchers = dispatchers;
    }
}
