/*
 * Drives phone-number sign-in through the Truecaller OAuth SDK. initSdk registers the options and
 * the shared callback. startAuth prepares a PKCE verifier and challenge, a state and the scopes,
 * then asks the SDK for an authorization code, and the callback finishes the flow. initSdk must
 * run first, because it stores the activity that startAuth and the callback use. On success,
 * saveProfile keeps the code and the matching verifier in AppUtils and opens the master list,
 * while every failure path goes through resetAndClose.
 */
package unnamed

import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bribebex.app.Application
import com.bribebex.app.activities.SplashActivity
import com.bribebex.app.dbroom.itemmodels.TrueUserProfile
import com.bribebex.app.webform.MasterListWebAppActivity
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Locale
import java.util.UUID

class TruecallerAuth
{
    // Set by initSdk. onSuccess treats it as a SplashActivity, while resetAndClose handles either
    // screen.
    var activity: AppCompatActivity? = null
    // Kept on this instance between startAuth and saveProfile, because the code exchange needs the
    // verifier whose hash was sent as the challenge.
    var codeVerifier: String? = null

    fun initSdk(activity: AppCompatActivity) {
        try {
            this.activity = activity
            TcSdk.clear()
            // The builder gets the application context, so the activity is used only for the
            // colour lookups.
            val sdkOptions = TcSdkOptions.Builder(Application.instance.applicationContext, callback)
                .buttonColor(ContextCompat.getColor(activity, ColorIds.action_bar))
                .buttonTextColor(ContextCompat.getColor(activity, ColorIds.white))
                .loginTextPrefix(0)
                .ctaText(1)
                .buttonShapeOptions(128)
                .footerType(2)
                .consentTitleOption(1).sdkOptions(32).build()
            TcSdk.init(sdkOptions)
        } catch (ex: java.lang.Exception) {
            // A failure to initialise is only printed, and nothing else is signalled here.
            ex.printStackTrace()
            ex.message
        }
    }

    fun startAuth() {
        try {
            if (TcSdk.getInstance().isOAuthFlowUsable) {
                val locale = "en"
                if (locale.length != 0) {
                    TcSdk.getInstance().setLocale(Locale(locale))
                }
                // 64 random bytes encode to an 86-character URL-safe verifier with no padding or
                // line breaks. Its SHA-256 digest of 32 bytes encodes to a 43-character challenge.
                val bytes = ByteArray(64)
                SecureRandom().nextBytes(bytes)
                codeVerifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                var codeChallenge: String? = null
                try {
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    val digest = messageDigest.digest(codeVerifier!!.toByteArray(charset("US-ASCII")))
                    codeChallenge =
                        Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                } catch (ex: NoSuchAlgorithmException) {
                } catch (ex: UnsupportedEncodingException) {
                }
                // If hashing fails, no challenge is set and the request goes on without one.
                if (codeChallenge != null) {
                    TcSdk.getInstance().setCodeChallenge(codeChallenge)
                }
                val scopes = scopes()
                val state = Arrays.toString(scopes)
                var codeState: String? = null
                // A fresh random UUID is sent as the OAuth state on each attempt.
                codeState = UUID.randomUUID().toString()
                if (codeState != null) {
                    TcSdk.getInstance().setOAuthState(codeState)
                }
                TcSdk.getInstance().setOAuthScopes(scopes)
               activity?.let {
                   TcSdk.getInstance().getAuthorizationCode(it)
               }
            } else {
                // When the SDK cannot run the OAuth flow, the attempt ends as a refusal at once.
                resetAndClose(activity)
            }
        } catch (ex: java.lang.Exception) {
            resetAndClose(activity)
            ex.message
        }
    }

    val callback: TcOAuthCallback = object : TcOAuthCallback {
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            try {
                // The SDK result is passed on with this instance, so saveProfile can read the
                // verifier made in startAuth.
                saveProfile(this@TruecallerAuth, tcOAuthData, activity as SplashActivity)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(tcOAuthError: TcOAuthError) {
            try {
                // Both a failure and a demand for extra verification end the flow as a refusal
                // before logging.
                resetAndClose(activity)
                AppUtils.log("Truecaller VerificationCallback.onFailureProfileShared " + tcOAuthError.errorMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
            try {
                resetAndClose(activity)
                if (tcOAuthError != null) {
                    AppUtils.log(" Truecaller VerificationCallback.onVerificationRequired " + tcOAuthError.errorCode + " trueError.toString " + tcOAuthError.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmStatic
        fun saveProfile(auth: TruecallerAuth, details: TcOAuthData?, activity: SplashActivity) {
            try {
                val data = TrueUserProfile()
                // With null details the profile stays empty, but the user is still marked signed
                // in.
                details?.apply {
                    data.accessToken = authorizationCode
                    data.state = state
                    // The client id comes from a string resource, and the phone number is stored
                    // empty.
                    data.clientId = Application.instance.applicationContext.getString(StringIds.truecaller_v3_production_key)
                    data.codeVerifier = auth.codeVerifier
                    data.phoneNumber = ""
                }
                AppUtils.trueProfile = data
                AppUtils.trueSignedIn = true
                activity.openMasterList(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppUtils.trueSignedIn = false
                activity.openMasterList(false)
            }
        }

        @JvmStatic
        fun scopes():Array<String>
        {
            // Six scopes in a fixed order. The same array is sent to setOAuthScopes in startAuth.
            val vl: MutableList<String> = ArrayList()
            vl.add("profile")
            vl.add("phone")
            vl.add("openid")
            vl.add("offline_access")
            vl.add("email")
            vl.add("address")
            return vl.toTypedArray()
        }

        /**
         * A refused sign-in: the splash goes on to the master list, and on the main screen the
         * page's Truecaller call is answered with the refusal.
         */
        @JvmStatic
        fun resetAndClose(activity: AppCompatActivity?) {
            try {
                AppUtils.trueSignedIn = false
                (activity as? SplashActivity)?.apply {
                    openMasterList(false)
                }
                (activity as? MasterListWebAppActivity)?.actionFragment?.actionHandler?.apply {
                    sendResponseData(trueCallerCallbackId, "false", "0", null)
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }
}
