/*
 * Runs Firebase phone-number verification for a web-app bridge and reports each outcome to
 * ActionHandler under a callback id. beginVerification sends codes to one or two numbers, and the
 * shared callbacks object turns Firebase events into replies. startNumberVerification and
 * verifyCode turn submitted codes into credentials and sign-ins. All paths share mutable fields:
 * callBackId, count, numbers, phoneVerify, phoneItemModel and credential. A reply is a result
 * string put into results plus a status of "1" or "0" sent via respondOnUi, so only one flow
 * should run at a time.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.bribebex.app.dbroom.itemmodels.NewNumber;
import com.bribebex.app.dbroom.itemmodels.OldNumber;
import com.bribebex.app.dbroom.itemmodels.VerificationPhoneItemModel;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class PhoneVerificationHelper {

    public final String TAG;
    public final AppCompatActivity activity;
    @SerializedName("numbers")
    private ArrayList<String> numbers;
    @SerializedName("actionHandler")
    private ActionHandler actionHandler;
    /**
     * Index of the current number, where 0 is the old-number step and 1 is the new-number step in
     * finishVerification.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("verificationId")
    private String verificationId;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("callBackId")
    private String callBackId;
    /**
     * When true, an instantly verified credential is kept for later instead of being used to sign
     * in at once.
     */
    public boolean changeRequest;
    /**
     * Last credential received or built; signInWithStoredCredential signs in with it.
     */
    public PhoneAuthCredential credential;
    @SerializedName("mAuth")
    private FirebaseAuth auth;
    @SerializedName("phoneItemModel")
    private VerificationPhoneItemModel phoneItemModel;
    @SerializedName("phoneVerify")
    private ArrayList<OtpVerification> phoneVerify;
    /**
     * Firebase reports every send and verification event here; the callbacks read the helper's
     * fields at the moment they fire.
     */
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    public PhoneVerificationHelper(ActionHandler actionHandler, FirebaseAuth instance, MasterListWebAppActivity mActivity) {

        // Initialization block
        TAG = PhoneVerificationHelper.class.getSimpleName();
        numbers = new ArrayList<>();
        count = 0;
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                try {
                    System.out.println("onVarificationCompleted 1 changeRequest: " + changeRequest);
                    // A non-null SMS code means Firebase read the message itself. It is recorded
                    // like a sent code, then handed to the UI thread. Without a code the number
                    // was verified instantly.
                    String code = phoneAuthCredential.getSmsCode();
                    if (code != null) {
                        System.out.println("onVarificationCompleted 2 code");
                        finishVerification(callBackId, code, activity);
                        signInOnMainThread(code);
                    } else {
                        System.out.println("onVarificationCompleted 3 phoneAuthCredential");
                        // For a change request, success is reported and the credential is stored,
                        // so a later signInWithStoredCredential can use it.
                        if (changeRequest) {
                            handleVerifiedNumber(callBackId);
                            credential = phoneAuthCredential;
                        } else {
                            System.out.println("onVarificationCompleted 4 signInWithCredential");
                            signInWithCredential(phoneAuthCredential);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException firebaseException) {
                try {
                    if (firebaseException instanceof FirebaseAuthInvalidCredentialsException) {
                        new Gson().toJson(firebaseException);
                    } else if (firebaseException instanceof FirebaseTooManyRequestsException) {
                        new Gson().toJson(firebaseException);
                    }
                    new Gson().toJson(firebaseException);
                    handleVerificationFailure(firebaseException);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                try {
                    // The id is stored so finishVerification records it with a null code; the code
                    // the user types later comes back through verifyCode.
                    verificationId = s;
                    finishVerification(getCallBackId(), null, activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCodeAutoRetrievalTimeOut(String i) {
                super.onCodeAutoRetrievalTimeOut(i);
            }
        };
        this.actionHandler = actionHandler;
        auth = instance;
        // Set after the callbacks are created; the callbacks read activity only when Firebase
        // fires them, after construction.
        activity = mActivity;
    }

    private String getCallBackId() {
        return callBackId;
    }

    /**
     * Clears verificationId and asks Firebase to send a code with a 60-second timeout. There is no
     * return value; the outcome arrives through callbacks.
     */
    public void startPhoneVerification(String phoneNumber, AppCompatActivity mActivity) {
        this.phoneNumber = phoneNumber;
        verificationId = null;
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(this.auth)
                .setPhoneNumber(this.phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(mActivity)
                .setCallbacks(callbacks)
                .build();

        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Resets per-flow fields and sends to numbers[count]. count is not reset here, so this relies
     * on the previous flow having reset it to 0.
     */
    public void beginVerification(String mCallBackId, ArrayList numbers, boolean changeRequest, MasterListWebAppActivity mActivity) {
        this.verificationId = null;
        this.phoneVerify = null;
        this.phoneNumber = null;
        this.phoneItemModel = null;
        this.credential = null;

        this.callBackId = mCallBackId;
        this.numbers = numbers;
        this.changeRequest = changeRequest;
        startPhoneVerification((String) numbers.get(this.count), mActivity);
    }

    /**
     * Posts a SmsCodeTask carrying the auto-read code to the UI thread of actionHandler.activity.
     */
    private void signInOnMainThread(String smsCode) {
        actionHandler.activity.runOnUiThread(new SmsCodeTask(actionHandler, smsCode));
    }

    /**
     * Replies with message and status "0" for the current callBackId, then clears flow state,
     * including phoneVerify, which handleVerificationFailure keeps.
     */
    public void failVerification(String message) {
        this.actionHandler.results.put(this.callBackId, message);
        this.actionHandler.respondOnUi(this.callBackId, "0");
        this.verificationId = null;
        this.count = 0;
        this.callBackId = null;
        this.phoneVerify = null;
    }

    private void handleVerificationFailure(FirebaseException firebaseException) {
        this.actionHandler.results.put(this.callBackId, firebaseException.getLocalizedMessage());
        this.actionHandler.respondOnUi(this.callBackId, "0");
        this.verificationId = null;
        this.count = 0;
        this.callBackId = null;
    }

    /**
     * Records a sent or auto-read code. With count 0 it fills the old-number slot, and if numbers
     * holds two or more entries it sets count to 1 and sends to numbers[1]. That send's onCodeSent
     * returns here with count 1 and fills the new-number slot. Example: for numbers [A, B], two
     * sends produce one reply with status "1" holding both verification ids as JSON. For [A]
     * alone, the reply holds only the old number.
     */
    private void finishVerification(String mCallBackId, String code, AppCompatActivity mActivity) {
        if (this.phoneItemModel == null) {
            this.phoneItemModel = new VerificationPhoneItemModel();
        }
        if (this.count == 0) {
            OldNumber oldNumber = new OldNumber();
            oldNumber.setCode(code);
            oldNumber.setVerificationId(this.verificationId);
            this.phoneItemModel.setOldNumber(oldNumber);
            // With numbers null, the old number is stored but no reply is sent.
            if (this.numbers != null) {
                if (this.numbers.size() > 1) {
                    int i = this.count + 1;
                    this.count = i;
                    String str = numbers.get(i);
                    startPhoneVerification(str, mActivity);
                } else {
                    this.actionHandler.results.put(mCallBackId, new Gson().toJson(this.phoneItemModel));
                    this.actionHandler.respondOnUi(mCallBackId, "1");
                    this.count = 0;
                    this.callBackId = null;
                }
            }
            return;
        }
        NewNumber newNumber = new NewNumber();
        newNumber.setCode(code);
        newNumber.setVerificationId(this.verificationId);
        this.phoneItemModel.setNewNumber(newNumber);
        this.actionHandler.results.put(mCallBackId, new Gson().toJson(this.phoneItemModel));
        this.actionHandler.respondOnUi(mCallBackId, "1");
        this.count = 0;
        this.callBackId = null;
    }

    public void handleVerifiedNumber(String mCallBackId) {
        int i = this.count;
        this.count = i + 1;
        if (this.count == 0) {
            this.count = i + 2;
            if (this.phoneVerify != null) {
                if (this.phoneVerify.size() > 1) {
                    int index = this.count;
                    verifyCode(this.phoneVerify.get(index).getVerificationId(), mCallBackId,
                            this.phoneVerify.get(index).getCode(), false);
                } else {
                    this.actionHandler.results.put(mCallBackId, "phone number verified!");
                    this.actionHandler.respondOnUi(mCallBackId, "1");
                }
            } else {
                this.actionHandler.results.put(mCallBackId, "phone number verified!");
                this.actionHandler.respondOnUi(mCallBackId, "1");
            }
        } else {
            // Reached when count is 0 or more on entry. It replies "phone number verified!" with
            // status "1" and ends the flow by clearing count, callBackId and phoneVerify.
            this.actionHandler.results.put(mCallBackId, "phone number verified!");
            this.actionHandler.respondOnUi(mCallBackId, "1");
            this.count = 0;
            this.callBackId = null;
            this.phoneVerify = null;
        }
    }

    /**
     * callBackId is set first because the sign-in listener reads it through getCallBackId.
     */
    public void signInWithStoredCredential(String mCallBackId) {
        this.callBackId = mCallBackId;
        signInWithCredential(this.credential);
    }

    public void signInWithCredential(PhoneAuthCredential credential) {
        new Gson().toJson(credential);
        // The completion listener decides the outcome: success goes to handleVerifiedNumber and
        // failure to failVerification with the task's message.
        this.auth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            handleVerifiedNumber(getCallBackId());
                        } else {
                            failVerification(task.getException().getMessage());
                        }
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        // Success is handled by the completion listener.
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        failVerification(e.getMessage());
                    }
                });
    }

    /**
     * Builds a credential from a verification id and a typed code. For a change request it reports
     * success once the credential exists, without signing in; otherwise the sign-in result decides
     * the reply.
     */
    public void verifyCode(String verificationId, String mCallBackId, String code, boolean changeRequest) {
        this.callBackId = mCallBackId;
        this.credential = PhoneAuthProvider.getCredential(verificationId, code);
        if (changeRequest) {
            if (this.credential != null) {
                handleVerifiedNumber(mCallBackId);
            } else {
                failVerification("Not Able To Login Please Try After Some Time");
            }
        } else if (this.credential != null) {
            signInWithCredential(this.credential);
        } else {
            failVerification("Not Able TO Login Please Try After Some Time");
        }
    }

    /**
     * Code-entry flow. It resets state, keeps the submitted list in phoneVerify and verifies its
     * first entry using that entry's own change-request flag; an empty list makes get(0) throw.
     */
    public void startNumberVerification(ArrayList<OtpVerification> numbers, String mCallBackId) {
        this.verificationId = null;
        this.numbers = null;
        this.count = 0;
        this.phoneItemModel = null;
        this.phoneVerify = numbers;
        this.callBackId = mCallBackId;
        this.changeRequest = false;
        this.credential = null;
        verifyCode(numbers.get(0).getVerificationId(), mCallBackId,
                numbers.get(this.count).getCode(), numbers.get(this.count).isChangeRequest());
    }
}
