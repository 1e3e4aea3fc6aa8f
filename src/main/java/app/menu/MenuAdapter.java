/*
 * Shows a list of menu options as RecyclerView rows, inflating one item_menu layout per option.
 * onCreateViewHolder wraps the inflated row in a MenuViewHolder. onBindViewHolder then reads that
 * row's ItemMenuBinding through the holder's binding property, fills the title, image, tint and
 * label from the option, and installs a click listener built from this adapter and the option. The
 * one piece of state shared across rows is the image tint captured on the first bind.
 */
package app.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.OptionClickListener;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.ItemMenuBinding;
import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuOption;
import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuOptionStub;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {

    public final List menuOptions;
    public final Function1 onMenuClickListener;
    /**
     * Null until the first bind, then the image view's tint from the inflated layout, reused to
     * restore a tint that was cleared.
     */
    private ColorStateList defaultImageTint;

    public MenuAdapter(List<? extends MenuOption> list, Function1 function1) {
        Intrinsics.checkNotNullParameter(list, "menuOptions");
        Intrinsics.checkNotNullParameter(function1, "onMenuClickListener");
        this.menuOptions = list;
        this.onMenuClickListener = function1;
    }

    @Override
    public final int getItemCount() {
        return this.menuOptions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(menuViewHolder, "holder");
        MenuOption item = (MenuOption) this.menuOptions.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        // bindingProperties[0] is the key the holder's binding delegate is read with.
        ItemMenuBinding itemMenuBindingInvoke = (ItemMenuBinding) menuViewHolder.binding.getValue(menuViewHolder, MenuViewHolder.bindingProperties[0]);
        // Replaces the placeholder option the holder was created with.
        menuViewHolder.menuOption = item;
        MenuOptionStub menuOptionStub = (MenuOptionStub) item;
        itemMenuBindingInvoke.title.setText(menuOptionStub.iconRes);
        ImageView imageView = itemMenuBindingInvoke.image;
        imageView.setImageResource(menuOptionStub.titleRes);
        // Captured on the first bind, before this method changes any tint, so it holds the
        // layout's own tint.
        if (this.defaultImageTint == null) {
            this.defaultImageTint = imageView.getImageTintList();
        }
        // Both branches set the tint because holders are recycled, and a row last bound to a
        // hidden option would otherwise keep its cleared tint.
        if (menuOptionStub.isHidden) {
            imageView.setImageTintList(null);
        } else {
            imageView.setImageTintList(this.defaultImageTint);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the label shows only for enabled options and
        // takes no space otherwise.
        itemMenuBindingInvoke.proFeatureLabel.setVisibility(menuOptionStub.isEnabled ? 0 : 8);
        // A new listener replaces the old one on every bind, so a recycled row is tied to its
        // current option.
        menuViewHolder.itemView.setOnClickListener(new OptionClickListener(5, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Reading the static field makes sure the holder class is initialized first
        Object properties = MenuViewHolder.bindingProperties;
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Passing false leaves attaching the row to RecyclerView, while the parent still supplies
        // the layout params.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.item_menu, viewGroup, false);
        if (viewInflate != null) {
            return new MenuViewHolder(viewInflate);
        }
        throw new IllegalStateException("Required value was null.");
    }
}
