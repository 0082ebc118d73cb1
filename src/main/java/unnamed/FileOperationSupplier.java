/*
 * Defers one of two FileUtils calls on a source and a target file until get() runs, with the mode
 * fixed at construction picking which one. The three fields are final, so an instance always
 * repeats the same operation.
 */
package unnamed;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileOperationSupplier implements IOSupplier {
	public final int mode;
	public final File source;
	public final File target;

	public FileOperationSupplier(File source, File target, int mode) {
		this.mode = mode;
		this.source = source;
		this.target = target;
	}

	@Override
	public final Object get() {
		int mode = this.mode;
		File target = this.target;
		File source = this.source;
		switch (mode) {
			case 0:
				return FileUtils.j(source, target);
			// Every mode other than 0 lands here, including negative values.
			default:
				return FileUtils.a(source, target);
		}
	}

	@Override
	public final Supplier asSupplier() {
		// Both branches return the IOSupplier default adapter, so asSupplier behaves the same for
		// every mode.
		switch (this.mode) {
			case 0:
				return IOSupplier.super.asSupplier();
			default:
				return IOSupplier.super.asSupplier();
		}
	}
}
