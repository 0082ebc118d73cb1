/*
 * Lets Glide treat a File source as a ready resource: every file is accepted and is wrapped as it
 * is, without reading its contents.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.file.FileResource;
import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(final Object obj, final Options options)
            throws IOException {
        // The cast makes a non-File source throw ClassCastException; otherwise the result is true
        // whatever the file.
        final File file = (File)obj;
        return true;
    }

    @Override
    public final Resource decode(final Object source, final int width, final int height, final Options options)
            throws IOException {
        // Width, height and options are ignored; the resource simply refers to the given File.
        return new FileResource((File) source);
    }

}
