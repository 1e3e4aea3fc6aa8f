/*
 * Holds a flag for whether the Unicode minus sign is used; only the four-argument constructor sets
 * it, otherwise it stays false.
 */
package locale;

public final class NumberSymbols {
    public boolean useUnicodeMinus;

    public NumberSymbols(char decimalSeparator, char groupingSeparator, char minusSign) {
    }

    public NumberSymbols(char decimalSeparator, char groupingSeparator, char minusSign, boolean useUnicodeMinus) {
        this.useUnicodeMinus = useUnicodeMinus;
    }
}
