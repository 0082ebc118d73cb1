/*
 * Produces the preferences file from the wrapped producer and checks it before returning. If
 * StringUtils2.extension of the file name is not preferences_pb, invoke throws
 * IllegalStateException naming the file. The producer runs on every invoke, with nothing cached.
 */
package unnamed;

import java.io.File;

public final class PreferencesFileProvider extends LambdaBase implements Producer {
    public final Producer<File> producePath;

    public PreferencesFileProvider(PreferencesFileLocator producePath) {
        super(0);
        this.producePath = producePath;
    }

    @Override
    public final Object invoke() {
        File file = this.producePath.invoke();
        String name = file.getName();
        if (!ObjectChecks.areEqual(StringUtils2.extension(name, ""), "preferences_pb")) {
            throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb").toString());
        }
        return file;
    }
}
