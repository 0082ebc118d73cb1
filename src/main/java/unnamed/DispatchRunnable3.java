package unnamed;

import java.io.Serializable;

public final class DispatchRunnable3 implements Runnable {

    public final Object target;

    public final Object payload;

    public final int code;

    public final int caseId;

    /**
     * The payload must be Serializable when constructed, though it is stored as Object.
     */
    public DispatchRunnable3(Object target, int code, int caseId, Serializable payload) {
        this.caseId = caseId;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {

        // caseId 0 expects the first cast type for target and any other value the second; a
        // mismatched target throws ClassCastException when run.
        switch (caseId) {

            case 0:
                ((androidx.profileinstaller.b) target).b.b(code, payload);
                break;

            default:
                ((androidx.profileinstaller.c.c_2) target).b(code, payload);
                break;

        }

    }

}
