/*
 * Watches the phone's call state. When a call rings, it hands the caller's number to
 * CodeVerificationPresenter as the verification code and submits it. If the number is null or
 * empty, it fails the verification through the presenter's callback with error code 4.
 */
package unnamed;

import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.truecaller.android.sdk.common.TrueException;

public final class TruecallerPhoneStateListener extends PhoneStateListener
{
    public final CodeVerificationPresenter verifier;

    public TruecallerPhoneStateListener(CodeVerificationPresenter presenter)
    {
        verifier = presenter;
    }

    @Override
    public final void onCallStateChanged(final int state, final String incomingNumber)
    {
        super.onCallStateChanged(state, incomingNumber);

        // Idle and off-hook states are ignored; only ringing is handled.
        if(state != TelephonyManager.CALL_STATE_RINGING)
            return;

        final CodeVerificationPresenter presenter = verifier;

        if(incomingNumber == null || incomingNumber.length() == 0)
        {
            // Cancels the pending timeout and clears the handler first, so the timeout cannot fire
            // after the failure has been reported.
            final Handler handler = presenter.handler;
            if(handler != null)
            {
                handler.removeCallbacks(presenter.timeoutRunnable);
                presenter.handler = null;
            }

            final TrueException trueException = new TrueException(4, "Required permissions missing");
            presenter.callback.onRequestFailure(4, trueException);
        }
        else
        {
            presenter.code = incomingNumber;
            presenter.submitCode(false);
        }
    }
}
