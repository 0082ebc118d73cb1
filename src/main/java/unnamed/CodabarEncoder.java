/*
 * Encodes a Codabar message as a row of modules, true for a bar and false for a space. encodeBits
 * first makes sure the text starts and ends with a guard. It then walks the inner characters once
 * to reject unknown ones and total their widths. Finally it looks each character up in
 * CodabarTables and expands its seven-element pattern into the array, with one narrow space
 * between characters.
 */
package unnamed;

public final class CodabarEncoder extends TransitionBase {
    public static final char[] startGuards = new char[] {
            'A',
            'B',
            'C',
            'D'
    };

    public static final char[] endGuards = new char[] {
            'T',
            'N',
            '*',
            'E'
    };

    public static final char[] symbols = new char[] {
            '/',
            ':',
            '+',
            '.'
    };

    /**
     * 'A' is the guard wrapped around text that brings none of its own.
     */
    public static final char defaultGuard = startGuards[0];

    @Override
    public final boolean[] encodeBits(String contents) {

        int length = contents.length();
        char defaultGuard = CodabarEncoder.defaultGuard;

        // Text of zero or one character is wrapped without any guard check, so "" becomes "AA" and
        // "5" becomes "A5A".
        if (length < 2) {
            contents = defaultGuard + contents + defaultGuard;
        }
        else {
            char chr = contents.charAt(0);

            chr = Character.toUpperCase(chr);
            char lastChr = Character.toUpperCase(contents.charAt(contents.length() - 1));

            char[] startGuards = CodabarEncoder.startGuards;
            char[] endGuards = CodabarEncoder.endGuards;

            // The first character picks the set the last one must come from, and the A-D set is
            // checked first: "A12B" and "t12*" pass, while "A12T" and "12B" throw.
            boolean stGuardFound = CodabarTables.contains(startGuards, chr);
            boolean enGuardFound = CodabarTables.contains(startGuards, lastChr);

            boolean stFound = CodabarTables.contains(endGuards, chr);
            boolean enFound = CodabarTables.contains(endGuards, lastChr);

            // Both guards must come from the same set; without guards the default one is added
            if (stGuardFound) {
                if (!enGuardFound) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            }
            else if (stFound) {
                if (!enFound) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            }
            else if (enFound || enGuardFound) {
                throw new IllegalArgumentException("Invalid start/end guards: " + contents);
            }
            else {
                contents = defaultGuard + contents + defaultGuard;
            }
        }

        int pos = 1;

        // The starting 20 reserves ten modules for each of the two guards.
        int width = 20;

        while (pos < (contents.length()-1)) {

            char ch = contents.charAt(pos);

            // A character takes seven modules plus one for each set bit, so digits, '-' and '$'
            // cost 9 and the four symbols cost 10. Any letter here, guard letters included, is
            // rejected.
            if (Character.isDigit(ch) || (ch == '-') || (ch == '$')) {

                width += 9;
            }
            else if (CodabarTables.contains(symbols, ch)) {
                width += 10;
            }
            else {
                throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(pos) + "'");
            }
            pos++;
        }

        // length - 1 counts the one-module gaps; "123" wrapped to "A123A" gives width 20 + 3 × 9 =
        // 47 and an array of 4 + 47 = 51.
        int resultLength = contents.length() - 1 + width;

        boolean[] returnable = new boolean[resultLength];

        int position = 0;
        int charIndex = 0;

        while (charIndex < contents.length()) {

            char symbol = Character.toUpperCase(contents.charAt(charIndex));

            if (charIndex == 0 || charIndex == (contents.length() - 1)) {
                // Alternative guards are encoded as their A-D counterparts
                if (symbol != '*') {
                    if (symbol != 'E') {
                        if (symbol != 'N') {
                            char mapped = symbol == 'T' ? 'A' : symbol;
                            symbol = mapped;
                        } else {
                            symbol = 'B';
                        }
                    } else {
                        symbol = 'D';
                    }
                } else {
                    symbol = 'C';
                }
            }

            int encoding = 0;
            int lookup = 0;

            // ALPHABET and CHARACTER_ENCODINGS are read in parallel: the index where the symbol is
            // found selects its seven-bit pattern.
            char[] chars = CodabarTables.ALPHABET;

            while (true) {
                if (lookup < chars.length) {
                    char candidate = chars[lookup];

                    if (symbol != candidate) {
                        lookup++;
                    }
                    else {
                        encoding = CodabarTables.CHARACTER_ENCODINGS[lookup];
                        break;
                    }
                }
                else {
                    break;
                }
            }

            int onesCount = 0;

            int bit = 0;
            boolean blackMark = true;

            // A set bit widens the current bar or space to two modules
            while (bit < 7) {
                returnable[position] = blackMark;
                position++;

                // Elements are read from bit 6 down to bit 0. On a set bit the loop runs once more
                // without advancing, and onesCount == 1 then ends the element, so no element
                // exceeds two modules.
                int bitValue = encoding >> (6 - bit) & 1;

                if (bitValue == 0 || onesCount == 1) {
                    blackMark = !blackMark;
                    bit++;
                    onesCount = 0;
                }
                else {
                    onesCount++;
                }
            }
            // No gap follows the closing guard, which is why the size counts length - 1 gaps.
            if (charIndex < (contents.length() - 1)) {
                // Narrow gap between characters
                returnable[position] = false;
                position++;
            }

            charIndex++;
        }
        return returnable;
    }
}
