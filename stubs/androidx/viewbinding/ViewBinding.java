// Stand-in for androidx.viewbinding (not served on Maven Central): the interface that generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
