/*
 * RecyclerView adapter for a header that is either one item or none. The isVisible flag lives in a
 * HeaderVisibilityObserver delegate: getItemCount reads it, and the observer sends insert or
 * remove notifications at position 0 when it flips. Each created HeaderViewHolder receives both
 * click callbacks, and binding fills the titles and the two selection-count badges from
 * selectionState.
 */
package audio.chooser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.selection.SelectionCount;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.ItemChooseAudioHeaderBinding;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;

public final class ChooseAudioHeaderAdapter extends RecyclerView.Adapter {
    /**
     * Property metadata for isVisible; it is passed to the delegate on each read.
     */
    public static final KProperty[] $$delegatedProperties;

    public final Function0 fileBrowserClickListener;

    public final Function0 myStudioClickListener;

    /**
     * Starts as true, so the header is shown from the first layout pass.
     */
    public final HeaderVisibilityObserver headerVisibilityObserver;

    /**
     * Read only during binding; assigning a new value does not by itself trigger a rebind, so a
     * separate notify is needed before new counts appear.
     */
    public SelectionCount selectionState;

    static {
        MutablePropertyReference1Impl $$delegatedProperties0 = new MutablePropertyReference1Impl(ChooseAudioHeaderAdapter.class, "isVisible", "isVisible()Z", 0);
        $$delegatedProperties = new KProperty[]{$$delegatedProperties0};
    }

    public ChooseAudioHeaderAdapter(Function0 fileBrowserClickListener, Function0 myStudioClickListener) {
        super();
        this.fileBrowserClickListener = fileBrowserClickListener;
        this.myStudioClickListener = myStudioClickListener;
        // With at most one item, the position-based id is always 0, and that stays stable across
        // the header's insert and remove.
        this.setHasStableIds(true);
        final Boolean initialValue = true;
        this.headerVisibilityObserver = new HeaderVisibilityObserver(initialValue, this);
        this.selectionState = new SelectionCount(0, 0, 3, null);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 is the only index this adapter produces, so the id never changes.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        KProperty property = $$delegatedProperties[0];
        // The delegate returns a boxed Boolean: true yields one item, false an empty adapter.
        return ((Boolean) this.headerVisibilityObserver.getValue(this, property)) ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context $this$inflate$iv = parent.getContext();
        Intrinsics.checkNotNullExpressionValue($this$inflate$iv, "getContext(...)");
        LayoutInflater layoutInflater = LayoutInflater.from($this$inflate$iv);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.item_choose_audio_header, parent, false);
        // The binding is built from the inflated view, so its root is the item view handed to the
        // view holder.
        ItemChooseAudioHeaderBinding binding = ItemChooseAudioHeaderBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new HeaderViewHolder(binding, fileBrowserClickListener, myStudioClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HeaderViewHolder instances.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        Intrinsics.checkNotNullParameter(headerViewHolder, "holder");
        SelectionCount selectionCount = selectionState;
        Intrinsics.checkNotNullParameter(selectionCount, "state");
        ItemChooseAudioHeaderBinding headerBinding = headerViewHolder.binding;
        headerBinding.titleFolder.setText(R.string.files);
        MaterialTextView $this$with = headerBinding.fileBrowserSelectedCount;
        Intrinsics.checkNotNullExpressionValue($this$with, "fileBrowserSelectedCount");
        int $this$with0 = selectionCount.fileBrowserSelectedCount;
        // 0 and 8 are View.VISIBLE and View.GONE. A count of 0 or less hides the badge, while 3
        // shows it with the text "3".
        $this$with.setVisibility($this$with0 > 0 ? 0 : 8);
        $this$with.setText(String.valueOf($this$with0));
        headerBinding.titleMyStudio.setText(R.string.my_studio);
        MaterialTextView $this$with1 = headerBinding.myStudioSelectedCount;
        Intrinsics.checkNotNullExpressionValue($this$with1, "myStudioSelectedCount");
        int $this$with2 = selectionCount.myStudioSelectedCount;
        $this$with1.setVisibility($this$with2 > 0 ? 0 : 8);
        // Same rule for the studio badge. The text is set even when the badge is hidden, so it is
        // already current if the count later rises.
        $this$with1.setText(String.valueOf($this$with2));
    }
}
