/*
 * Holds the mutable state of a Data Matrix encoding pass: the input as ISO-8859-1 characters, the
 * read position, the codewords written so far, and the symbol size chosen for them.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String msg;
    public Dimension minSize;
    public Dimension maxSize;
    public final StringBuilder codewords;
    public int pos = 0;
    public int newEncoding = -1;
    public SymbolShapeHint shapeHint = SymbolShapeHint.FORCE_NONE;
    public int skipAtEnd = 0;

    public EncoderContext(String s) {
        // ISO-8859-1 gives one byte per char, so index i also matches the char at i in s.
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder builder = new StringBuilder(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            char c = (char) (bytes[i] & 0xff);
            // an unmappable character is encoded as '?'
            if (c == '?' && s.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            builder.append(c);
        }
        this.msg = builder.toString();
        this.codewords = new StringBuilder(s.length());
    }

    public final char currentChar() {
        return this.msg.charAt(this.pos);
    }

    public final boolean hasMore() {
        // The last skipAtEnd characters are excluded, so a message of length 10 with skipAtEnd 2
        // ends at pos 8.
        return this.pos < this.msg.length() - this.skipAtEnd;
    }

    public final void updateSymbolInfo(int minimum) {
        SymbolInfo symbolInfo = this.symbolInfo;
        // The symbol is looked up again only when none is chosen yet or the needed capacity has
        // outgrown it. The lookup's final true argument makes it throw when no symbol fits.
        if (symbolInfo == null || minimum > symbolInfo.getDataCapacity()) {
            this.symbolInfo = SymbolInfo.lookup(minimum, this.shapeHint, this.minSize, this.maxSize, true);
        }
    }

    public final void writeChar(char c) {
        this.codewords.append(c);
    }

    public SymbolInfo symbolInfo = null;
}
