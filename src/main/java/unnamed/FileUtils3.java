package unnamed;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;

import org.apache.commons.io.file.AccumulatorPathVisitor;

/**
 * Static pass-throughs to java.nio.file.Files for deleting, copying and walking a file tree. Each
 * one lets the IOException from Files propagate to the caller.
 */
public final class FileUtils3 {
    public static void deleteIfExists(Path path) throws IOException {
        Files.deleteIfExists(path);
    }

    public static void copyFile(Path path, Path path2, CopyOption[] copyOptionArr) throws IOException {
        Files.copy(path, path2, copyOptionArr);
    }

    /**
     * hashSet holds FileVisitOption values such as FOLLOW_LINKS, and i is the maximum depth, where
     * 0 visits only path itself. The visitor is given each entry within that depth.
     */
    public static void walkFileTree(Path path, HashSet hashSet, int i, AccumulatorPathVisitor accumulatorPathVisitor) throws IOException {
        Files.walkFileTree(path, hashSet, i, accumulatorPathVisitor);
    }
}
