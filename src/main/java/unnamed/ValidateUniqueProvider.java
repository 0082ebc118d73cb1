/*
 * Puts list-typed entry points over four abstract hooks that subclasses supply. validateUnique and
 * validateUniqueNames hand back the raw ArrayList from the query hooks without checking element
 * types. prepareAndGetCount calls prepare before getCount, so the count reflects the prepared
 * model.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.ValidateUniqueItemModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ValidateUniqueProvider {
	public abstract int getCount();

	public abstract ArrayList queryDuplicateNames(String[] values);

	public abstract ArrayList queryDuplicates(String[] values);

	public abstract void prepare(UniqueIdModel uniqueIdModel);

	public int getTotalCount() {
		return getCount();
	}

	public List<ValidateUniqueItemModel> validateUnique(String[] values) {
		return queryDuplicates(values);
	}

	public List<String> validateUniqueNames(String[] values) {
		return queryDuplicateNames(values);
	}

	public int prepareAndGetCount(UniqueIdModel uniqueIdModel) {
		prepare(uniqueIdModel);
		return getCount();
	}
}
