/*
 * Appends the given string to the builder wrapped in double quotes, with its content unchanged.
 */
package app.json;

public final class JsonQuoter {

    public static void appendQuoted(String str, StringBuilder sb) {
        sb.append('\"' + str + '\"');
    }
}
