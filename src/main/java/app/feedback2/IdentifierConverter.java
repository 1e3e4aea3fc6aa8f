package app.feedback2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.debugmenu.DispatchFunction;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds a shared map and a word-splitting helper for identifiers.
 */
public abstract class IdentifierConverter {
    public static final LinkedHashMap values = new LinkedHashMap();

    /**
     * Splits before each upper-case letter, space or underscore, drops blank pieces and turns
     * spaces into underscores. For example, "a _b" gives "a", " " and "_b", and the blank " " is
     * dropped. A leading capital yields an empty first piece, which is dropped too.
     */
    public static String toSnakeCase(String word) {
        // Split before every upper-case letter, space or underscore
        Iterable parts = new Regex("(?=[\\p{Lu} _])").split(word, 0);
        ArrayList nonBlankParts = new ArrayList();
        for (Object element : parts) {
            if (!StringsKt.isBlank((String) element)) {
                nonBlankParts.add(element);
            }
        }
        ArrayList replacedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankParts, 10));
        for (Object part : nonBlankParts) {
            replacedParts.add(((String) part).replace(' ', '_'));
        }
        // Pieces are joined with no separator after the given per-item transform; a limit of -1
        // means the "..." truncation is never used.
        return CollectionsKt.joinToString(replacedParts, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new DispatchFunction(29));
    }
}
