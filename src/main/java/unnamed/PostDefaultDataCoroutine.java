package unnamed;

import kotlinx.coroutines.CoroutineScope;

@j00(
        c = "com.bribebex.app.kotlin.AppUtils$Companion$postDefaultData$2",
        f = "AppUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PostDefaultDataCoroutine extends o53 implements nn0 {

    public PostDefaultDataCoroutine() {
        super(0);
        // Throws at once; only the two-argument constructor builds a usable instance.
        throw null;
    }

    public PostDefaultDataCoroutine(int arity, zv completion) {
        super(arity, completion);
    }

    @Override
    public final zv<eg3> create(Object value, zv<?> completion) {
        return (zv<eg3>) (zv) new PostDefaultDataCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostDefaultDataCoroutine) (Object) this.create((CoroutineScope) p1, (zv) p2)).invokeSuspend(eg3.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so posting happens only on a normal
        // start.
        e63.M(result);

        try {
            BusinessRepository.getInstance().getDatabaseManager().getDatabase().getDao().postDefaultData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return eg3.a;
    }
}
