/*
 * Thin wrapper over Files.lines: the returned stream reads lazily and keeps the file open, so
 * callers must close it.
 */
package unnamed;

import java.util.stream.Stream;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileLines {

	public static Stream readLines(Path path) throws IOException {
		return Files.lines(path);
	}
}
