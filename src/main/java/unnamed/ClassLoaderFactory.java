/*
 * Creates a DelegateLastClassLoader over sourceDir, which searches its own path before the given
 * parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {
	public static void warmUp() {
	}

	public static DelegateLastClassLoader buildV27(String sourceDir, ClassLoader parent) {
		return new DelegateLastClassLoader(sourceDir, parent);
	}
}
