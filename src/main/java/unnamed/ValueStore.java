/*
 * Store exposing its values as a Flow and updating them through a suspending transform function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ValueStore<T> {

    Flow<T> getData();


    Object transform(Function2<? super T, ? super Continuation<? super T>, ?> function2, Continuation<? super T> continuation2);
}
