package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.input.ReadAheadInputStream;

/**
 * Only kind 1 yields a list, a new one per call. Kinds 3 and 4 give commons-io's byte buffers (a
 * default-size one and a single byte), and every other kind returns the temp directory.
 */
public final class EmptyListFactory implements Supplier {
    public final int kind;

    public EmptyListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return new ArrayList<>();
            case 3:
                return IOUtils.byteArray();
            case 4:
                return new byte[1];
            default:
                return PathUtils.getTempDirectory();
        }
    }
}
