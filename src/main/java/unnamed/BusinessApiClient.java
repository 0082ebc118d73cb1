/*
 * Builds Retrofit clients for the business server and sends two asynchronous requests through
 * them. Both createService and createServiceAlternate build a new Gson, OkHttp client and Retrofit
 * stack on every call and store it in the shared static retrofit and service fields, so whichever
 * ran last is what any later reader sees. updateFcmId and checkDeviceStatus each move BusinessID
 * out of the JSON body into its own argument, then enqueue the call. Their callbacks write shared
 * preferences. On a "Device is not active!" error, checkDeviceStatus also clears cached web app
 * state and restarts the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bribebex.app.Application;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Objects;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BusinessApiClient {

    /**
     * Created lazily by getInstance; the constructor is public, so other instances can still be
     * made directly.
     */
    public static BusinessApiClient instance;
    public static ServerBusinessServices fallbackService;
    /**
     * Replaced by every createService or createServiceAlternate call.
     */
    public static ServerBusinessServices service;
    /**
     * Read by the error path of checkDeviceStatus to turn an error body into an APIError.
     */
    public static Retrofit retrofit;
    /**
     * Starts empty; setToken resets it to null before filling it.
     */
    public static String token = "";

    public BusinessApiClient() {
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot both create an
     * instance.
     */
    public static synchronized BusinessApiClient getInstance() {
        if (instance == null) {
            instance = new BusinessApiClient();
        }
        return instance;
    }

    /**
     * Takes the token out of jsonData so it is not sent again with the rest of the body. For
     * example, {"token":"abc","x":1} leaves token "abc" and jsonData {"x":1}. A null argument
     * leaves token null. A body without the key throws, and token is already null by then.
     */
    public static void setToken(JsonObject jsonData) throws Exception {
        token = null;
        if (jsonData != null) {
            if (jsonData.has("token")) {
                token = jsonData.get("token").getAsString();
                jsonData.remove("token");
            } else {
                throw new RuntimeException("token can't be null");
            }
        }
    }

    /**
     * Builds a fresh client stack on each call rather than reusing the static fields, so callers
     * pay that setup cost per request.
     */
    public static ServerBusinessServices createService() throws GeneralSecurityException {
        SslContextFactory sslContextFactory = new SslContextFactory();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // No zone part in the pattern, so dates are parsed and written in the JVM's default time
        // zone, with millisecond precision.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        // Lenient parsing lets Gson accept slightly malformed JSON from the server instead of
        // failing.
        gsonBuilder.setLenient();

        Gson gson = gsonBuilder.create();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added, so the logging interceptor sees each
        // request before RetryInterceptor handles it.
        OkHttpClient okClient = new OkHttpClient.Builder()
                       .connectTimeout(1, TimeUnit.MINUTES)
                       .addInterceptor(logging)
                       .sslSocketFactory(sslContextFactory.getSocketFactory(), sslContextFactory.trustManager)
                       .addInterceptor(new RetryInterceptor(1))
                       .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(AppUtils.apiBaseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okClient)
                .build();

        service = retrofit.create(ServerBusinessServices.class);

        return service;

    }

    /**
     * Same stack as createService except that RetryInterceptor gets 0 instead of 1; it also
     * overwrites the shared retrofit and service fields.
     */
    public static ServerBusinessServices createServiceAlternate() throws GeneralSecurityException {
        SslContextFactory sslContextFactory = new SslContextFactory();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        gsonBuilder.setLenient();

        Gson gson = gsonBuilder.create();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okClient = new OkHttpClient.Builder()
                       .connectTimeout(1, TimeUnit.MINUTES)
                       .addInterceptor(logging)
                       .sslSocketFactory(sslContextFactory.getSocketFactory(), sslContextFactory.trustManager)
                       .addInterceptor(new RetryInterceptor(0))
                       .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(AppUtils.apiBaseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okClient)
                .build();

        service = retrofit.create(ServerBusinessServices.class);

        return service;
    }

    /**
     * BusinessID defaults to "" when jsonData is null or lacks the key. On a successful response,
     * the UPDATED_FCM_ID flag is set in pref_data. A non-success response or a failure leaves the
     * flag as it was.
     */
    public final void updateFcmId(JsonObject jsonData, final Context context) throws GeneralSecurityException, IOException {
        Objects.toString(jsonData);

        ServerBusinessServices service = createService();
        if (service != null) {
            String businessID = "";
            if (jsonData != null){
                if (jsonData.has("BusinessID")){
                    businessID = jsonData.get("BusinessID").getAsString();
                    // Removing the key keeps BusinessID out of the body, since it goes to
                    // updateFCMId as a separate argument.
                    jsonData.remove("BusinessID");
                }
            }
            Call<Object> callable = service.updateFCMId(businessID, jsonData);
            callable.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    try {
                        response.isSuccessful();
                        if (response.isSuccessful()){
                            // checkDeviceStatus reads this same preferences file and key, and sets
                            // the flag back to false when the device turns out to be inactive.
                            SharedPreferences preferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                            preferences.edit().putBoolean("UPDATED_FCM_ID", true).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    t.getMessage();
                }

            });
        }

    }

    /**
     * Unlike updateFcmId this is static, and only the error branch acts. Success and transport
     * failures are just logged.
     */
    public static void checkDeviceStatus(final JsonObject jsonData, final WebAppBridge acH, final MasterListWebAppActivity activity) throws GeneralSecurityException, IOException
    {
        Objects.toString(jsonData);
        Objects.toString(acH);
        Objects.toString(activity);
        AppUtils.log(" checkDeviceStatus checkDeviceStatus "+jsonData +" acH "+acH+" act "+activity);
        ServerBusinessServices service = createService();
        // A one-element array lets the anonymous callback read a value assigned after declaration,
        // since it can only capture effectively final locals.
        final String[] businessID = {""};
        if (service != null) {
            if (jsonData != null){
                if (jsonData.has("BusinessID")){
                    businessID[0] = jsonData.get("BusinessID").getAsString();
                    jsonData.remove("BusinessID");
                }
            }
            Call<Object> callable = service.checkDeviceStatus(businessID[0], jsonData);
            callable.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, final Response<Object> response) {
                    if (response.isSuccessful()) {
                        AppUtils.log(" checkDeviceStatus checkDeviceStatus response.isSuccessful true");
                    } else {
                        // Relies on the static retrofit field, normally the one createService
                        // built at the start of this method unless another call rebuilt it in
                        // between.
                        final APIError apiError = ErrorUtils.parseError(response, BusinessApiClient.getInstance().retrofit);
                        AppUtils.log(" checkDeviceStatus checkDeviceStatus response apiError "+apiError);
                        if (apiError != null && apiError.getMessage() != null) {
                            AppUtils.log(" checkDeviceStatus response message.equalsIgnoreCase "+apiError.getMessage().equalsIgnoreCase("Device is not active!"));
                            // An exact match on the message text, ignoring case; any other error
                            // message does nothing.
                            if (apiError.getMessage().equalsIgnoreCase("Device is not active!")) {
                                if (businessID[0] != null){
                                    // Every reset step below requires a non-null acH; with a null
                                    // acH an inactive device is only logged.
                                    if (acH != null) {
                                        // Device was deactivated: reset the cached web app state and FCM flags
                                        Thread uploadTaskHolderThread2 = new Thread(new TaskDispatcher(0, apiError, businessID[0], acH));
                                        uploadTaskHolderThread2.start();
                                        SharedPreferences preferences = activity.getSharedPreferences("com.biz.web.version", Context.MODE_PRIVATE);
                                        // Resetting the stored web version to 0 and clearing the
                                        // relative URL drop the cached web app state; putString
                                        // with null removes that key.
                                        preferences.edit().putInt("com.biz.web.version", 0).apply();
                                        SharedPreferences preferences2 = activity.getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE);
                                        preferences2.edit().putString("com.biz.relative.url", null).apply();

                                        // Uses the application context rather than the activity
                                        // for pref_data, the same file updateFcmId writes.
                                        SharedPreferences preferences3 = Application.instance.getApplicationContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                                        preferences3.edit().putBoolean("UPDATED_FCM_ID", false).apply();
                                        // Each flag is written through its own editor and apply
                                        // call.
                                        preferences3.edit().putBoolean("CORRUPTED_BACKUP_FILE_EXISTS", false).apply();
                                        activity.refreshGoogleAccount();
                                        // The screen starts again with the intent it was opened with.
                                        activity.runOnUiThread(() -> {
                                            // The intent is read before finish so the same extras
                                            // and action start the new instance.
                                            Intent intent = activity.getIntent();
                                            activity.finish();
                                            activity.startActivity(intent);
                                        });
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    AppUtils.log(" checkDeviceStatus Error "+t.getMessage());

                }


            });
        }

    }


}
