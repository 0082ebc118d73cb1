package unnamed;

public class FunctionCallAdapter extends FunctionReferenceBase {
    public FunctionCallAdapter(int i, DeclarationContainer container, String str, String str2) {
        // Receiverless function reference; the last argument is 1 unless the container is a
        // ClassType.
        super(i, CallableRef.NO_RECEIVER, ((KClass) container).getJavaClass(), str, str2,
                !(container instanceof ClassType) ? 1 : 0);
    }

    public FunctionCallAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableRef.NO_RECEIVER, cls, str, str2, i2);
    }

    public FunctionCallAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
