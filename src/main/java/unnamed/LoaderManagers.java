/*
 * Holds the loader callback contract and a factory that builds a LoaderManagerImpl from an owner
 * and its view-model store.
 */
package unnamed;

import android.os.Bundle;

public abstract class LoaderManagers {

	public interface LoaderCallbacks<D> {

		Loader<D> onCreateLoader(int id, Bundle args);

		void onLoadFinished(Loader<D> loader, D data);

		void onLoaderReset(Loader<D> loader);
	}

	public static LoaderManagerImpl getLoaderManager(LifecycleOwner owner) {
		// The owner must also be a ComponentActivity2, or the cast throws ClassCastException.
		return new LoaderManagerImpl(owner, ((ComponentActivity2) owner).getViewModelStore());
	}
}
