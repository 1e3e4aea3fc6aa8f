/*
 * A result state whose getItems returns the items to show, possibly none.
 */
package app.choose;

import java.util.List;

public interface SearchState {
    public List getItems();
}
