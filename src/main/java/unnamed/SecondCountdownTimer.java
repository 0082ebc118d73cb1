/*
 * CountDownTimer that runs for j milliseconds with one-second ticks. It ignores the ticks and
 * unregisters the callback's receiver when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

public final class SecondCountdownTimer extends CountDownTimer {
    public final ReceiverRegistration callback;

    public SecondCountdownTimer(long j, ReceiverRegistration callback2) {
        super(j, 1000L);
        this.callback=callback2;
    }

    @Override
    public final void onTick(long j) {
    }

    @Override
    public final void onFinish() {
        this.callback.unregisterReceiver();
    }
}
