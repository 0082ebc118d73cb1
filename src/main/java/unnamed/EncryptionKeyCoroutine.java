/*
 * Coroutine body that stores a fresh sign-in token and checks two local flags for the business
 * named in a JSON request. When neither flag is set, it fetches an encryption key and value from
 * the server synchronously through Retrofit's execute. The outcome goes under a caller-supplied
 * key to the first non-null of three receivers: the support uploader, the web bridge or the bridge
 * callback. Status "1" means the body parsed as an EncryptionModel; "0" comes with a message for
 * server errors, null responses, exceptions and flagged businesses.
 */
package unnamed;

import com.google.gson.JsonObject;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.EncryptionModel;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.Gson;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Suspend lambda of arity two whose fields hold the captured arguments; create copies them into
 * each fresh instance.
 */
@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$getEncryptionKeyAndValueDataFromServer$2$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class EncryptionKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	// Token result; it is saved through AppUtils and its token string is injected into the
	// request.
	public final GetTokenResult tokenResult;
	public final String jsonObject;
	// Identifier under which the outcome is filed and reported back.
	public final String key;
	public final SupportTicketUploader supportActions;
	public final WebAppBridge webActions;
	public final WebAppBridge2 callback;

	// Arity 2 matches Function2: the receiver scope and the continuation.
	public EncryptionKeyCoroutine(GetTokenResult GetTokenResult, String jsonob, String key, SupportTicketUploader supportactions, WebAppBridge webactions, WebAppBridge2 callback, Continuation<? super EncryptionKeyCoroutine> continuation2) {
		super(2, (Continuation) continuation2);
		tokenResult = GetTokenResult;
		jsonObject = jsonob;
		this.key = key;
		supportActions = supportactions;
		webActions = webactions;
		this.callback = callback;
	}

	// Builds a new instance with the same captured values bound to the given continuation; the
	// receiver argument is not used.
	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
		Continuation continuation = new EncryptionKeyCoroutine(tokenResult, jsonObject, key, supportActions, webActions, callback, (Continuation) continuation2);
		return (Continuation<Unit>) continuation;
	}

	@Override
	public final Object invoke(Object obj, Object obj1) {
		// Casts the first argument to CoroutineScope, so invoking with anything else throws
		// ClassCastException before any work starts.
		return ((EncryptionKeyCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure result.
		ResultKt.throwOnFailure(obj);
		Context ctx = Application.instance.getApplicationContext();
		GetTokenResult getTokenResult = tokenResult;
		// The token is stored before any network call, even when the request is later refused for
		// a flagged business.
		AppUtils.storeToken(ctx, getTokenResult);
		// Parses into a mutable JsonObject so the token can be added; the null check throws if
		// parsing yields null.
		Object parsed = new Gson().fromJson(jsonObject, JsonObject.class);
		Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(jsonObje\u2026, JsonObject::class.java)");
		JsonObject request = (JsonObject) parsed;
		boolean hasTemporaryBusiness;
		boolean hasOverwriteBusiness;
		// Both flags come from the master database's business table; a request without businessId
		// leaves both false and goes on to the server.
		if (request.has("businessId")) {
			String businessId = request.get("businessId").getAsString();
			hasTemporaryBusiness = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().isFlagSet(businessId);
			// The overwrite flag is an int, and only the value 1 counts as set.
			if (BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().getOverwriteFlag(businessId) == 1) {
				hasOverwriteBusiness = true;
			} else {
				hasOverwriteBusiness = false;
			}
		} else {
			hasOverwriteBusiness = false;
			hasTemporaryBusiness = false;
		}
		// Adds the token as a property and re-serialises; the server block below parses this text
		// back and pulls businessId and token out again.
		request.addProperty("token", getTokenResult.getToken());
		String requestJson = new Gson().toJson(request);
		WebAppBridge2 callback = this.callback;
		WebAppBridge webActions = this.webActions;
		SupportTicketUploader supportActions = this.supportActions;
		String key = this.key;
		// The server is contacted only when neither flag is set; otherwise the else branch reports
		// both flag values with status "0".
		if (!hasOverwriteBusiness && !hasTemporaryBusiness) {
			String userRole = AppUtils.getUserRole(Application.instance.getApplicationContext());
			// The role must equal "IsSupportUser" exactly; a null role counts as a normal user.
			boolean isSupportUser = userRole != null && userRole.equals("IsSupportUser");
			if (requestJson != null) {
				try {
					Gson gson = new Gson();
					JsonObject body = gson.fromJson(requestJson, JsonObject.class);
					String token = "";
					String businessId;
					if (body != null && body.has("businessId")) {
						businessId = body.get("businessId").getAsString();
						body.remove("businessId");
					} else {
						// A missing businessId is sent as an empty string rather than skipping the
						// call.
						businessId = "";
					}
					if (body != null && body.has("token")) {
						token = body.get("token").getAsString();
						body.remove("token");
					}
					Response<Object> response;
					if (isSupportUser) {
						// The getClass calls only force a NullPointerException if a singleton is
						// null. The static token is set before createService, and the new service
						// replaces the static one, so this state is shared through static fields.
						BusinessRepository.getInstance().getClass();
						BusinessApiClient.getInstance().getClass();
						BusinessApiClient.token = token;
						response = (BusinessApiClient.service = BusinessApiClient.createService()).getEncryptionKeyAndValueBySupport(businessId, 16, 16).execute();
					} else {
						BusinessRepository.getInstance().getClass();
						BusinessApiClient.getInstance().getClass();
						BusinessApiClient.token = token;
						ServerBusinessServices services = BusinessApiClient.createService();
						BusinessApiClient.service = services;
						// Only the normal-user path checks for a null service; a null leaves
						// response null, which is reported as "response null".
						if (services != null) {
							response = services.getEncryptionKeyAndValue(businessId, 16, 16).execute();
						} else {
							response = null;
						}
					}
					if (response != null) {
						if (response.isSuccessful()) {
							// The body is round-tripped through Gson into org.json text, which
							// becomes the reported payload.
							JSONObject responseJson = new JSONObject(gson.toJson(response.body()));
							responseJson.toString();
							if (new Gson().fromJson(responseJson.toString(), EncryptionModel.class) != null) {
								if (supportActions != null) {
									// The payload goes into the receiver's map under key, then the
									// status is posted for the same key.
									supportActions.statusMap.put(key, responseJson.toString());
									supportActions.postStatus(key, "1");
								} else if (webActions != null) {
									webActions.results.put(key, responseJson.toString());
									webActions.respondOnUi(key, "1");
								} else if (callback != null) {
									callback.sendResponseData(key, responseJson.toString(), "1", null);
								}
							} else if (supportActions != null) {
								supportActions.statusMap.put(key, "Issue in server response");
								supportActions.postStatus(key, "0");
							} else if (webActions != null) {
								webActions.results.put(key, "Issue in server response");
								webActions.respondOnUi(key, "0");
							} else if (callback != null) {
								callback.sendResponseData(key, "Issue in server response", "0", null);
							}
						} else {
							BusinessApiClient.getInstance().getClass();
							// Non-2xx responses are converted with the shared Retrofit instance
							// into an APIError, which is reported as JSON.
							APIError error = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
							if (supportActions != null) {
								supportActions.statusMap.put(key, new Gson().toJson(error));
								supportActions.postStatus(key, "0");
							} else if (webActions != null) {
								webActions.results.put(key, new Gson().toJson(error));
								webActions.respondOnUi(key, "0");
							} else if (callback != null) {
								callback.sendResponseData(key, new Gson().toJson(error), "0", null);
							}
						}
					} else if (supportActions != null) {
						supportActions.statusMap.put(key, "response null");
						supportActions.postStatus(key, "0");
					} else if (webActions != null) {
						webActions.results.put(key, "response null");
						webActions.respondOnUi(key, "0");
					} else if (callback != null) {
						callback.sendResponseData(key, "response null", "0", null);
					}
				} catch (Exception exception) {
					exception.printStackTrace();
					if (supportActions != null) {
						supportActions.statusMap.put(key, exception.getMessage());
						supportActions.postStatus(key, "0");
					} else if (webActions != null) {
						webActions.results.put(key, exception.getMessage());
						webActions.respondOnUi(key, "0");
					} else if (callback != null) {
						callback.sendResponseData(key, exception.getMessage(), "0", null);
					}
				}
			}
		} else {
			if (supportActions != null) {
				HashMap statusMap = supportActions.statusMap;
				Intrinsics.checkNotNullExpressionValue(statusMap, "supportActions.results");
				statusMap.put(key, "hasOverwriteBusiness: " + hasOverwriteBusiness + " or hasTemporaryBusiness:" + hasTemporaryBusiness);
				supportActions.postStatus(key, "0");
			} else if (webActions != null) {
				HashMap results = webActions.results;
				Intrinsics.checkNotNullExpressionValue(results, "webActions.results");
				results.put(key, "hasOverwriteBusiness: " + hasOverwriteBusiness + " or hasTemporaryBusiness:" + hasTemporaryBusiness);
				webActions.respondOnUi(key, "0");
			}
			// Unlike the other branches, this is not an else-if, so the callback is notified even
			// when a support uploader or web bridge was already told.
			if (callback != null) {
				callback.sendResponseData(key, "hasOverwriteBusiness: " + hasOverwriteBusiness + " or hasTemporaryBusiness:" + hasTemporaryBusiness, "0", null);
			}
		}
		// Returns Unit directly because the body never suspends.
		return Unit.INSTANCE;
	}

}
