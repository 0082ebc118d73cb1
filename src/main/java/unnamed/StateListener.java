package unnamed;

import com.google.android.play.core.install.InstallState;

public interface StateListener<StateT> {
    /**
     * Receives an InstallState; StateT does not appear in this signature.
     */
    void onState(InstallState state);
}
