package storage2;

import android.net.Uri;

import app.result.Result;

import java.io.File;

/**
 * Files inside the storage tree the user picked (DocumentFileRepository): the tree's root uri and
 * copying a uri's content into a new document there.
 */
public interface FileRepository {
    Uri getRootUri();

    Result copyFile(Uri sourceUri, File destination);
}
