/*
 * Adapts a Runnable to Choreographer: each frame callback runs the task and ignores the frame
 * time.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {

    public final Runnable task;

    public RunnableFrameCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}
