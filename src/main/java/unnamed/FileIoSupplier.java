/*
 * Adapts one File to Commons IO's IOSupplier; mode decides which of three FileUtils helpers get
 * runs on that file.
 */
package unnamed;

import java.io.File;

public final class FileIoSupplier implements org.apache.commons.io.function.IOSupplier {
  public final int mode;
  public final File file;
  public FileIoSupplier(File file, int mode) {
    this.mode = mode;
    this.file = file;
  }

  @Override // org.apache.commons.io.function.IOSupplier
  public final java.util.function.Supplier asSupplier() {
    // All three branches return the same adapter over this object, so mode changes only what get
    // later does.
    switch (mode) {
      case 0:
        return SupplierAdapters.toJavaSupplier(this);
      case 1:
        return SupplierAdapters.toJavaSupplier(this);
      default:
        return SupplierAdapters.toJavaSupplier(this);
    }
  }

  @Override // org.apache.commons.io.function.IOSupplier
  public final Object get() {
    int mode = this.mode;
    File file = this.file;
    // mode 0 calls FileUtils.f, 1 calls o, and any other value, negative ones included, falls
    // through to e.
    switch (mode) {
      case 0:
        return org.apache.commons.io.FileUtils.f(file);
      case 1:
        return org.apache.commons.io.FileUtils.o(file);
      default:
        return org.apache.commons.io.FileUtils.e(file);
    }
  }
}
