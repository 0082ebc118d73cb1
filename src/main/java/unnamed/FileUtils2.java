/*
 * Thin static wrappers over java.nio.file.Files and Paths, each forwarding its arguments unchanged
 * and letting IOException propagate. They share no state and may be called in any order.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.Set;

public final class FileUtils2 {

    /**
     * Segments are joined under the relative path ".", so {"a","b"} gives ./a/b and an empty array
     * gives "." itself.
     */
    public static Path resolvePath(String[] segments) {
        return Paths.get(".", segments);
    }

    public static void walkTree(Path path, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, visitor);
    }

    public static void setLastModified(Path path, FileTime time) throws IOException {
        Files.setLastModifiedTime(path, time);
    }

    public static void setPosixPermissions(Path path, Set perms) throws IOException {
        Files.setPosixFilePermissions(path, perms);
    }

    public static void walkTreeWithDepth(Path path, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, options, maxDepth, visitor);
    }

    public static void writeBytes(Path path, byte[] bytes, OpenOption[] opts) throws IOException {
        Files.write(path, bytes, opts);
    }

    /**
     * Fails if the path already exists, unlike writeBytes with no options, which would create or
     * truncate it.
     */
    public static void createEmptyFile(Path path, FileAttribute[] attrs) throws IOException {
        Files.createFile(path, attrs);
    }
}
