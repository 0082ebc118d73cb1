/*
 * Callable that runs one of three Firebase calls, chosen by kind. With kind 0 it passes the target
 * to DefaultHeartBeatController.b. With kind 1 it returns the FirebaseRemoteConfig info, and with
 * any other value it reads the ConfigStorageClient.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    /**
     * Picks the branch in call. The target must have the type that branch casts to, or call throws
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public CallableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0 :
                return DefaultHeartBeatController.b(((DefaultHeartBeatController) (target)));
            case 1 :
                return ((FirebaseRemoteConfig) (target)).getInfo();
            default :
                return ((ConfigStorageClient) (target)).read();
        }
    }
}
