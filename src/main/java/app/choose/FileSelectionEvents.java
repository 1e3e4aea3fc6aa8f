/*
 * Events raised while choosing files: clicks, selection counts, picked URIs and opened edit
 * functions. Both file-picked methods are suspending and take a Continuation.
 */
package app.choose;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import app.listing.EditFunction;

public interface FileSelectionEvents {
    public void onItemSelected(int count);

    public void onMyStudioItemSelected(int count);

    public void onSearchClick();

    public void onMyStudioClick();

    public void onFilesClick();

    public Object onMyStudioFilePicked(Uri uri, Continuation continuation);

    public Object onAudioOnDeviceFilePicked(Uri uri, Continuation continuation);

    public void onFunctionOpened(EditFunction function);

    public void onPickedFromFileBrowser(Uri uri);
}
