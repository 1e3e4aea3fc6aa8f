/*
 * The row holder for MenuAdapter. It exposes the row's ItemMenuBinding through a
 * ViewHolderBindingProperty whose factory is a MenuItemBinder tied to this holder, and it records
 * the option currently bound to the row.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding2.ViewHolderBindingProperty;

import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuOption;
import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuOptionStub;

public final class MenuViewHolder extends RecyclerView.ViewHolder {

    /**
     * Its single entry describes the binding property; MenuAdapter passes it as the KProperty when
     * reading binding.
     */
    public static final KProperty[] bindingProperties;

    public final ViewHolderBindingProperty binding;
    public MenuOption menuOption;

    static {
        bindingProperties = new KProperty[]{new PropertyReference1Impl(MenuViewHolder.class, "binding", "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/ItemMenuBinding;", 0)};
    }

    public MenuViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The MenuItemBinder captures this holder, so it binds this row's itemView.
        this.binding = new ViewHolderBindingProperty(new MenuItemBinder(this));
        // Placeholder until onBindViewHolder assigns the real option.
        this.menuOption = new MenuOptionStub(0, 0, false, false, false, 31, null);
    }

}
