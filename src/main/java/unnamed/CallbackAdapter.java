package unnamed;

import androidx.collection.ArrayMap;
import kotlin.Unit;

/**
 * Routes a fetched relation map to a DAO: kind 0 goes to PrintTemplateDao, any other kind to
 * TransactionDaoImpl.
 */
public final class CallbackAdapter implements ResultFunction {

	public final Object target;
	public final int kind;

	public CallbackAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object result) {
		// kind selects which DAO receives the fetched relation map
		switch (kind) {
		case 0:
			((PrintTemplateDao) target).fetchSections((ArrayMap) result);
			return Unit.INSTANCE;
		default:
			((TransactionDaoImpl) target).fetchTransactionRelations((ArrayMap) result);
			return Unit.INSTANCE;
		}
	}
}
