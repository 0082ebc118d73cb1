/*
 * Reads the RFC 2253 form of an X500 principal one token at a time, moving a shared cursor through
 * chars. readAttributeType reads an attribute keyword and leaves cursor at the first character of
 * its value. readEscapedChar turns a backslash escape into a char, and readHexByte decodes the two
 * hex digits used by escapes. chars is indexed against dnLength, and every method throws
 * IllegalStateException on malformed input.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    /**
     * Index into chars that all read methods share and advance.
     */
    public int cursor;
    public final String dn;
    public final int dnLength;
    /**
     * keywordStart and keywordEnd mark the half-open span of the most recently read attribute
     * keyword.
     */
    public int keywordEnd;
    public int mark;
    public char[] chars;
    public int keywordStart;

    public DistinguishedNameParser(X500Principal x500Principal) {
        this.dn = x500Principal.getName("RFC2253");
        this.dnLength = this.dn.length();
    }

    /**
     * Converts the hex digits at pos and pos+1 into a value from 0 to 255; both positions must lie
     * before dnLength.
     */
    public final int readHexByte(int pos) {
        if (pos + 1 >= this.dnLength) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        int b1 = this.chars[pos];
        if (b1 >= 48 && b1 <= 57) {
            b1 -= 48;
        } else if (b1 >= 97 && b1 <= 102) {
            b1 -= 87;
        } else if (b1 < 65 || b1 > 70) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        } else {
            b1 -= 55;
        }
        int b2 = this.chars[pos + 1];
        if (b2 >= 48 && b2 <= 57) {
            b2 -= 48;
        } else if (b2 >= 97 && b2 <= 102) {
            b2 -= 87;
        } else if (b2 < 65 || b2 > 70) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        } else {
            b2 -= 55;
        }
        // Example: "4A" gives 52-48=4 and 65-55=10, so (4<<4)+10 = 74; lowercase "a" gives
        // 97-87=10, the same value.
        return (b1 << 4) + b2;
    }

    /**
     * Expects cursor on a backslash, and on return leaves cursor on the last character the escape
     * consumed.
     */
    public final char readEscapedChar() {
        this.cursor++;
        if (this.cursor == this.dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }

        char escaped = this.chars[this.cursor];
        switch (escaped) {
            case ' ':
            case '\"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
                // Each special character escaped by a single backslash is returned as it is.
                return escaped;
            default:
                // hex-escaped UTF-8 sequence
                int utf8bytes = readHexByte(this.cursor);
                this.cursor++;
                // A hex byte below 128 is plain ASCII and needs no further bytes.
                if (utf8bytes < 128) {
                    return (char) utf8bytes;
                }
                // 128 to 191 is a UTF-8 continuation byte and cannot start a sequence; above 247
                // is out of range; both give '?' (63).
                if (utf8bytes < 192 || utf8bytes > 247) {
                    return 63;
                }
                int count;
                // The lead byte sets how many continuation bytes follow: 192–223 means 1, 224–239
                // means 2, and 240–247 means 3; the mask keeps only the payload bits.
                if (utf8bytes <= 223) {
                    count = 1;
                    utf8bytes &= 31;
                } else if (utf8bytes <= 239) {
                    count = 2;
                    utf8bytes &= 15;
                } else {
                    count = 3;
                    utf8bytes &= 7;
                }
                for (int i = 0; i < count; i++) {
                    this.cursor++;
                    // Each continuation byte must come as its own backslash-hex escape; running
                    // out of input or finding any other character gives '?'.
                    if (this.cursor == this.dnLength || this.chars[this.cursor] != '\\') {
                        return 63;
                    }
                    this.cursor++;
                    int v = readHexByte(this.cursor);
                    this.cursor++;
                    // A continuation byte must match the bit pattern 10xxxxxx.
                    if ((v & 192) != 128) {
                        return 63;
                    }
                    // Example: "\C3\A9" gives 195&31=3 and then 169&63=41, so (3<<6)+41 = 233,
                    // which is 'é'.
                    utf8bytes = (utf8bytes << 6) + (v & 63);
                }
                return (char) utf8bytes;
        }
    }

    /**
     * Returns null when only spaces remain before the end of the DN. Otherwise it returns the
     * keyword and leaves cursor after the '=' and any spaces that follow it.
     */
    public final String readAttributeType() {
        int cr;
        while (true) {
            cr = this.cursor;
            if (cr >= this.dnLength || this.chars[cr] != ' ') {
                break;
            }
            this.cursor++;
        }
        if (cr == this.dnLength) {
            return null;
        }

        this.keywordStart = cr;
        this.cursor++;
        while (true) {
            cr = this.cursor;
            if (cr >= this.dnLength) {
                break;
            } else if (this.chars[cr] == '=' || this.chars[cr] == ' ') {
                break;
            } else {
                this.cursor++;
            }
        }
        if (cr >= this.dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.keywordEnd = cr;
        // When a space ends the keyword, further spaces are skipped, and the next character has to
        // be '='.
        if (this.chars[cr] == ' ') {
            while (true) {
                cr = this.cursor;
                if (cr >= this.dnLength || this.chars[cr] == '=' || this.chars[cr] != ' ') {
                    break;
                }
                this.cursor++;
            }
            if (this.chars[cr] != '=' || cr == this.dnLength) {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        // Steps past '=' and then skips spaces, so cursor rests at the start of the value.
        this.cursor++;
        while (true) {
            cr = this.cursor;
            if (cr >= this.dnLength || this.chars[cr] != ' ') {
                break;
            }
            this.cursor++;
        }
        // strip a leading "OID." prefix from the keyword
        if (this.keywordEnd - this.keywordStart > 4 && this.chars[this.keywordStart + 3] == '.') {
            char lc = this.chars[this.keywordStart];
            if ((lc == 'O' || lc == 'o') && ((this.chars[this.keywordStart + 1] == 'I' || this.chars[this.keywordStart + 1] == 'i') && (this.chars[this.keywordStart + 2] == 'D' || this.chars[this.keywordStart + 2] == 'd'))) {
                this.keywordStart += 4;
            }
        }
        // Builds a new String from the chosen span of chars.
        return new String(this.chars, this.keywordStart, this.keywordEnd - this.keywordStart);
    }
}
