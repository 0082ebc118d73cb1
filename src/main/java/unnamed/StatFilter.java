/*
 * A one-argument predicate shared through INSTANCE: it casts its argument to AppOpenMetric, throws
 * on null and returns true when the metric's type is 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatFilter extends Lambda implements ResultFunction {
    public static final StatFilter INSTANCE = new StatFilter(1);
    public StatFilter(int arity) { super(arity); }

    @Override
    public Object invoke(Object o) {
        AppOpenMetric appOpenMetric = (AppOpenMetric) o;
        Intrinsics.checkNotNullParameter(appOpenMetric, "it");
        return appOpenMetric.getType() == 0;
    }
}
