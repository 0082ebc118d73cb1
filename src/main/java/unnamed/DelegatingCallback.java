/*
 * One object stands in for several callback interfaces by holding a kind number and three untyped
 * objects. Each interface method casts target, first and second to the types its callee needs and
 * forwards them with its own argument. Only then() reads kind. The constructor arguments must
 * match the method that will later be called, because a mismatch surfaces as a ClassCastException
 * at call time rather than at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOSupplier;

public final class DelegatingCallback implements Function, Continuation, IOSupplier {

	public final int kind;
	public final Object second;
	public final Object target;
	public final Object first;

	public DelegatingCallback(int kind, Object target, Object first, Object second) {
		this.kind = kind;
		this.target = target;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object apply(Object o) {
		// Casts run in the order target, first, second, then the incoming core transaction.
		return FirebaseFirestore.c(
				(FirebaseFirestore) target,
				(Executor) first,
				(Transaction.Function) second,
				(com.google.firebase.firestore.core.Transaction) o
		);
	}

	@Override
	public final Supplier asSupplier() {
		return SupplierAdapters.toJavaSupplier(this);
	}

	@Override
	public final Object get() {
		return PathVisitorFileFilter.a(
				(PathVisitorFileFilter) target,
				(Path) first,
				(BasicFileAttributes) second
		);
	}

	@Override
	public final Object then(Task task) {
		// Kind 1 goes to the remote-config call; every other value, 0 included, goes to the
		// realtime HTTP client call.
		switch (kind) {
			case 1:
				return FirebaseRemoteConfig.g(
						(FirebaseRemoteConfig) target,
						(Task) first,
						(Task) second,
						task
				);

			default:
				return ConfigRealtimeHttpClient.b(
						(ConfigRealtimeHttpClient) target,
						(Task) first,
						(Task) second,
						task
				);
		}
	}
}
