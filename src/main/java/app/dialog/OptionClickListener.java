package app.dialog;

import android.view.View;

import app.menu.MenuAdapter;

/**
 * Menu row click listener. Kind 5, the one the app builds (MenuAdapter), hands the row's menu
 * option to the adapter's click listener.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final MenuAdapter adapter;
    public final Object option;

    public OptionClickListener(int kind, MenuAdapter adapter, Object option) {
        this.kind = kind;
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        adapter.onMenuClickListener.invoke(option);
    }
}
