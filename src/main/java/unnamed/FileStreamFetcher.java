/*
 * Opens files as InputStreams for a FileStreamRegistry: openData creates a FileInputStream,
 * closeData closes it, and getDataClass names InputStream as the type produced.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamFetcher implements FileStreamRegistry.FileStreamFactory {
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void closeData(Object inputStream) throws IOException {
        ((InputStream) inputStream).close();
    }

    @Override
    public final Object openData(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
