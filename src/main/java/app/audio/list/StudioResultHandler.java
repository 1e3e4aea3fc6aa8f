/*
 * Turns activity and permission results into studio view-model calls, chosen by kind. Kind 0 maps
 * a file-operation result: a rename becomes renameIfChanged with the old base name, the extension
 * and the new name, and a delete becomes deleteAudios with file URIs. Other result types are
 * dropped. Any other kind waits for the fragment's view to resume before reporting a
 * write-settings result for the URI.
 */
package app.audio.list;

import android.net.Uri;

import androidx.lifecycle.DefaultLifecycleObserver;
import app.fileops.ContractResult;
import app.fileops.DeleteFilesAction;
import app.fileops.RenameFileAction;
import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public final class StudioResultHandler implements Function1 {
    public final int kind;
    public final AudioListFragment fragment;

    public StudioResultHandler(AudioListFragment audioListFragment, int i) {
        this.kind = i;
        this.fragment = audioListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int defaultIndex;
        Unit unit = Unit.INSTANCE;
        AudioListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ContractResult output = (ContractResult) obj;
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                AudioListViewModel viewModel = fragment.getViewModel();
                if (output instanceof RenameFileAction) {
                    RenameFileAction action = (RenameFileAction) output;
                    // For a file named song.mp3 these give song and mp3.
                    String originalName = FilesKt.getNameWithoutExtension(action.getFile());
                    String extension = FilesKt.getExtension(action.getFile());
                    String newName = action.getNewFilename();

                    viewModel.renameIfChanged(originalName, extension, newName);
                } else if (output instanceof DeleteFilesAction) {
                    Iterable<File> files = ((DeleteFilesAction) output).getFiles();
                    ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                    for (File file : files) {
                        Uri fileUri = Uri.fromFile(file);
                        uris.add(fileUri);
                    }
                    viewModel.deleteAudios(uris);
                }
                return unit;
            default:
                Uri uri = (Uri) obj;
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                androidx.lifecycle.Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                final AudioListFragment audioListFragment = fragment;
                // The observer removes itself first so it fires only once. If the view is already
                // resumed, adding the observer triggers onResume at once.
                lifecycle.addObserver(new DefaultLifecycleObserver() { @Override public void onResume(LifecycleOwner owner) { owner.getLifecycle().removeObserver(this); audioListFragment.getViewModel().onWriteSettingsResult(uri); } });
                return unit;
        }
    }
}
