package callbacks;

import ads.MenuItemListener;
import app.listing.EditFunction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.editor.menu.FunctionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small callbacks picked by kind: 7 runs an edit function once the editor list resumes; 14 is
 * the listener an app-open ad load takes.
 */
public final class IndexedCallback implements Function1, MenuItemListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallback(int kind) {
        this(kind, null, null);
    }

    public IndexedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 7:
                // second is the EditFunctionListFragment; its own (Hilt) factory gives back the
                // screen's FunctionsViewModel.
                new ViewModelProvider((ViewModelStoreOwner) this.second).get(FunctionsViewModel.class).handleFunction((EditFunction) this.first);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
