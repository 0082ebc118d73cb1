/*
 * Reads one entry, selected by index, of a list stored in a binary table buffer, and reports its
 * id and its codepoints. getTableView points a per-thread view at that entry, and the other
 * methods read the entry's fields through the view's vtable offsets. The view is shared by every
 * caller on the same thread, so each call repoints it to the entry last asked for.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSpanInfo {

    public static final ThreadLocal<TableView> TABLE_VIEW = new ThreadLocal<>();

    public final androidx.emoji2.text.h repository;

    public final int index;
    public volatile int state = 0;

    public EmojiSpanInfo(androidx.emoji2.text.h repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    /**
     * Slot 16 holds a vector of ints. Its data begins four bytes past where the stored relative
     * offset points, which skips the length word, and element i lies 4*i bytes further on. For
     * example, i = 3 reads 12 bytes past the first element. Returns 0 when the field is absent.
     */
    public final int getCodepointAt(int i) {
        TableBuffer table = getTableView();
        int offset = table.offset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = table.buffer;
            int i2 = offset + table.position;
            return byteBuffer.getInt((i * 4) + (byteBuffer.getInt(i2) + i2 + 4));
        }
        return 0;
    }

    // Reuses a per-thread view, pointed at this entry of the metadata list.
    public final TableView getTableView() {
        ThreadLocal<TableView> threadLocal = TABLE_VIEW;
        TableView tableView = threadLocal.get();
        if (tableView == null) {
            tableView = new TableView();
            threadLocal.set(tableView);
        }
        TableBuffer metadataList = this.repository.a;
        int offset = metadataList.offset(6);
        if (offset != 0) {
            int i = offset + metadataList.position;
            int i2 = metadataList.buffer.getInt(i) + i + 4;
            // Each list element is a four-byte relative offset to its own table. Index 2 reads the
            // word 8 bytes after i2, and adding that word to i4 gives the table start i5.
            int i4 = (this.index * 4) + i2;
            int i5 = i4 + metadataList.buffer.getInt(i4);
            ByteBuffer byteBuffer = metadataList.buffer;
            tableView.buffer = byteBuffer;
            if (byteBuffer != null) {
                tableView.position = i5;
                // The table begins with a signed distance back to its vtable, and the first short
                // of the vtable is the vtable's size.
                int i6 = i5 - byteBuffer.getInt(i5);
                tableView.vtableStart = i6;
                tableView.vtableSize = tableView.buffer.getShort(i6);
            } else {
                tableView.position = 0;
                tableView.vtableStart = 0;
                tableView.vtableSize = 0;
            }
        }
        return tableView;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableBuffer table = getTableView();
        int offset = table.offset(4);
        sb.append(Integer.toHexString(offset != 0 ? table.buffer.getInt(offset + table.position) : 0));
        sb.append(", codepoints:");
        int length = getCodepointsLength();
        for (int i = 0; i < length; i++) {
            sb.append(Integer.toHexString(getCodepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Reads the word where the vector offset points, which is the vector's length word, so it
     * returns the number of codepoints, or 0 when the field is absent.
     */
    public final int getCodepointsLength() {
        TableBuffer table = getTableView();
        int offset = table.offset(16);
        return offset != 0 ? table.buffer.getInt(table.buffer.getInt(offset + table.position) + offset + table.position) : 0;
    }
}
