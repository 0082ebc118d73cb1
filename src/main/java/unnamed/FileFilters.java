package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.NotFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

/**
 * Static helpers that combine {@link IOFileFilter} instances.
 *
 * @see IOFileFilter
 */
public final class FileFilters {

    /**
     * Maps the filter's decision on the path's file to a file visit result.
     */
    public static FileVisitResult toVisitResult(IOFileFilter ioFileFilter, Path file, BasicFileAttributes attrs) {
        // The file attributes are ignored; only the filter's accept result on the File is used.
        return ioFileFilter.accept(file.toFile()) ? FileVisitResult.CONTINUE : FileVisitResult.TERMINATE;
    }

    /**
     * Returns a file filter that is the logical AND combination of {first and second}.
     *
     * @param first  first file filter.
     * @param second second file filter.
     * @return a file filter that is the logical AND combination of {first and second}.
     */
    public static IOFileFilter andFilter(final IOFileFilter first, final IOFileFilter second) {
        return new AndFileFilter(first, second);
    }

    /**
     * Returns a file filter that is the logical NOT combination of {filter}.
     *
     * @param filter the IOFileFilter to use.
     * @return a file filter that is the logical NOT combination of {filter}.
     */
    public static IOFileFilter notFilter(final IOFileFilter filter) {
        return new NotFileFilter(filter);
    }

    /**
     * Returns a file filter that is the logical OR combination of {first and second}.
     *
     * @param first  first file filter.
     * @param second second file filter.
     * @return a file filter that is the logical OR combination of {first and second}.
     */
    public static IOFileFilter orFilter(final IOFileFilter first, final IOFileFilter second) {
        return new OrFileFilter(first, second);
    }

}
