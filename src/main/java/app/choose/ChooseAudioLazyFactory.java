/*
 * Builds the chooser screen's adapters on demand as a Kotlin Function0, picking what to build from
 * an integer kind fixed at construction. Kind 0 builds the header adapter, whose two callbacks
 * forward to the view model's file-browser and studio handlers. Kind 1 joins the header and list
 * adapters into one ConcatAdapter. Any other kind builds the list adapter, wired to item clicks
 * and native ad visibility. Kind 1 reads the fragment's selectionHeader and listAdapter lazies, so
 * it creates those adapters if they have not been built yet.
 */
package app.choose;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.debugmenu.FunctionRefAdapter;
import audio.chooser.ChooseAudioHeaderAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import slider.AudioEditorFunctionReference;

/**
 * Lazy factory function that creates UI components.
 */
public final class ChooseAudioLazyFactory implements Function0 {

    /**
     * Selects the branch in invoke: 0 builds the header, 1 the concatenated adapter, and any other
     * value the list adapter.
     */
    public final int kind;

    public final ChooseAudioFragment fragment;

    public ChooseAudioLazyFactory(
            final ChooseAudioFragment fragment, final int kind
    ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final ChooseAudioFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                final ChooseAudioFragmentFactory companion =
                        ChooseAudioFragment.Companion;
                final Object headerCompanion =
                        ChooseAudioHeaderAdapter.Companion;
                // Zero-argument references to the view model's handlers, bound to the instance
                // getViewModel returns at this moment.
                final AudioEditorFunctionReference onFileBrowserClicked =
                        new AudioEditorFunctionReference(0,
                                fragment.getViewModel(),
                                ChooseAudioViewModel.class,
                                "onFileBrowserClicked",
                                "onFileBrowserClicked()V", 0, 1);
                final AudioEditorFunctionReference onMyStudioClicked =
                        new AudioEditorFunctionReference(0,
                                fragment.getViewModel(),
                                ChooseAudioViewModel.class,
                                "onMyStudioClicked",
                                "onMyStudioClicked()V", 0, 2);
                final ChooseAudioHeaderAdapter self =
                        new ChooseAudioHeaderAdapter(
                                onFileBrowserClicked, onMyStudioClicked);
                return self;

            case 1:
                final ChooseAudioFragmentFactory companion2 =
                        ChooseAudioFragment.Companion;
                // Header first, list second, so the header items come before the list items in the
                // combined adapter; getValue creates each adapter on first use.
                final RecyclerView.Adapter[] adapters =
                        new RecyclerView.Adapter[]{
                                (ChooseAudioHeaderAdapter) 
                                ((Lazy) fragment
                                        .selectionHeader).getValue(),
                                (ChooseAudioCallbacks) ((Lazy) fragment
                                        .listAdapter).getValue()};
                final ConcatAdapter self2 =
                        new ConcatAdapter(adapters);
                return self2;
            default:
                final ChooseAudioFragmentFactory companion3 =
                        ChooseAudioFragment.Companion;
                // One-argument references: per their JVM signatures, onItemClicked takes an
                // AudioItem and onNativeAdShown takes a boolean.
                final FunctionRefAdapter onItemClicked =
                        new FunctionRefAdapter(1,
                                fragment.getViewModel(),
                                ChooseAudioViewModel.class,
                                "onItemClicked",
                                "onItemClicked(Lcom/zenrolio/audio/editor/ui/main/studio/item/AudioItem;)V",
                                0, 6);
                final FunctionRefAdapter onNativeAdShown =
                        new FunctionRefAdapter(1,
                                fragment.getViewModel(),
                                ChooseAudioViewModel.class,
                                "onNativeAdShown",
                                "onNativeAdShown(Z)V",
                                0, 7);
                // Argument order matters here: the ad callback is passed first and the item-click
                // callback second.
                final ChooseAudioCallbacks self3 =
                        new ChooseAudioCallbacks(
                                onNativeAdShown, onItemClicked);
                return self3;
        }
    }
}
