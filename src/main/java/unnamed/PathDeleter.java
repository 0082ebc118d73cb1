/*
 * Deletes the file or empty directory at a given Path, packaged as an IOConsumer for use with
 * callbacks that may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class PathDeleter implements IOConsumer
{
    /**
     * Files.delete throws NoSuchFileException when nothing exists there and
     * DirectoryNotEmptyException for a non-empty directory; a non-Path argument throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object path) throws IOException{
        Files.delete((Path)path);
        return;
    }
    @Override
    public final IOConsumer andThen(IOConsumer next)
    {
        return IOConsumer.super.andThen(next);
    }
    public PathDeleter()
    {
        super();
    }

    @Override
    public final Consumer asConsumer() {
        return IOConsumer.super.asConsumer();
    }
}
