/*
 * Declares the business server's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method returns a new, unexecuted Call<Object> that sends its request
 * only when the caller executes or enqueues it. The response body is left untyped for the caller
 * to read. Relative paths are resolved against the base URL of the Retrofit instance, {name}
 * segments come from @Path arguments, @Query arguments are appended to the query string, and @Body
 * arguments are serialized by the instance's converter. Some endpoints are overloaded, differing
 * only in whether the business id is in the path.
 */
package com.bribebex.app.repository.protocol;

import com.bribebex.rtclib.connectionInfo.ConnectionInfoList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import unnamed.AuthRequest;
import unnamed.UserActionMetric;
import unnamed.UsageMetricsRequest;
import com.google.gson.JsonObject;
import unnamed.TransactionMetric;

public interface ServerBusinessServices {

    /**
     * The business id is URL-encoded into the path, so an id containing a slash is sent as %2F
     * rather than adding a segment. Retrofit rejects a null path value with an
     * IllegalArgumentException.
     */
    @POST("api/business/{businessId}/setdatadrive")
    Call<Object> setDataDrive(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    /**
     * Java picks between the two overloads by argument list, so passing only the JsonObject
     * targets api/business/setdatadrive with no business id.
     */
    @POST("api/business/setdatadrive")
    Call<Object> setDataDrive(@Body JsonObject jsonObject);

    @POST("api/business/{businessId}/update")
    Call<Object> updateBusiness(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @POST("api/business/update")
    Call<Object> updateBusiness(@Body JsonObject jsonObject);

    /**
     * This is a GET even though the path says set. The int goes into the query, so usertype 2
     * yields api/user/setusertype?usertype=2.
     */
    @GET("api/user/setusertype")
    Call<Object> getBusinessUserType(@Query(value = "usertype") int usertype);

    @POST
    Call<Object> postTestAPI(@Url String url, @Body JsonObject jsonObject);

    @GET
    Call<Object> getTestAPI(@Url String url);

    @GET("api/business/{businessId}/getbusinessusertoken")
    Call<Object> getBusinessUserToken(@Path(value = "businessId") String businessId);

    @GET("api/business/{businessId}/webrtc/gettoken")
    Call<Object> getTwilioTokenAndIceServers(@Path(value = "businessId") String businessId);

    @GET("api/business/{businessId}/desktop/login/testcheckrequests")
    Call<Object> getConnectionRequestsTest(@Path(value = "businessId") String businessId);


    @GET("api/business/{businessId}/desktopconnection/checkrequests")
    Call<Object> getConnectionRequests(@Path(value = "businessId") String businessId);

    /**
     * Shares its path with getBusinessAccountants below, so both methods issue an identical
     * request for the same business id.
     */
    @GET("api/business/{businessId}/accountants/getlist")
    Call<Object> getConnectionRequestsTestList(@Path(value = "businessId") String businessId);

    @GET("api/business/{businessId}/accountants/getlist")
    Call<Object> getBusinessAccountants(@Path(value = "businessId") String businessId);

    @POST("api/business/{businessId}/accountants/addaccountant")
    Call<Object> addBusinessAccountant(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @GET("api/business/{businessId}/accountants/leavebusiness")
    Call<Object> getLeaveBusinessByBusiness(@Path(value = "businessId") String businessId);

    /**
     * Same trailing path as getLeaveBusinessByBusiness but under the api/user prefix, so the two
     * reach different routes despite taking the same argument.
     */
    @GET("api/user/{businessId}/accountants/leavebusiness")
    Call<Object> getLeaveBusinessByUser(@Path(value = "businessId") String businessId);

    /**
     * Both {businessId} and {userId} must be non-null, because Retrofit throws
     * IllegalArgumentException for a null path value when building the request.
     */
    @GET("api/business/{businessId}/accountants/{userId}/removeaccountant")
    Call<Object> getRemoveBusinessAccountant(@Path(value = "businessId") String businessId, @Path(value = "userId") String userId);

    /**
     * Combines two path segments with a JSON body. The request id is placed between
     * desktoploginrequest and verify.
     */
    @POST("api/business/{businessId}/desktoploginrequest/{requestId}/verify")
    Call<Object> postDesktopRequestId(@Path(value = "businessId") String businessId, @Path(value = "requestId") String requestId, @Body JsonObject jsonObject);

    /**
     * Takes a typed AuthRequest instead of a JsonObject, so the JSON shape comes from the
     * converter's serialization of that class.
     */
    @POST("api/business/{businessId}/ConnectionAlarmTimer/set")
    Call<Object> postAlarmData(@Path(value = "businessId") String businessId, @Body AuthRequest authRequest);

    @POST("api/business/{businessId}/checkstatus")
    Call<Object> checkDeviceStatus(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    /**
     * Paged list in which offset and limit go into the query; for example, offset 20 and limit 10
     * give .../usernotifications/getlist?offset=20&limit=10.
     */
    @GET("api/business/{businessId}/usernotifications/getlist")
    Call<Object> getNotificationList(@Path(value = "businessId") String businessId, @Query(value = "offset") int offset, @Query(value = "limit") int limit);

    @GET("api/business/{businessId}/usernotifications/{notificationId}")
    Call<Object> getNotificationData(@Path(value = "businessId") String businessId, @Path(value = "notificationId") String notificationId);

    /**
     * Uses the ConnectionNotification segment rather than usernotifications, so it reaches a
     * different route from the two notification reads above.
     */
    @GET("api/business/{businessId}/ConnectionNotification/{notificationId}/received")
    Call<Object> saveNotificationReceivedOnServer(@Path(value = "businessId") String businessId, @Path(value = "notificationId") String notificationId);

    /**
     * Metric endpoints take typed request objects serialized by the converter. A null body makes
     * Retrofit throw IllegalArgumentException instead of sending a request.
     */
    @POST("api/business/{businessId}/metrics/appopen")
    Call<Object> postAppOpenMetrics(@Path(value = "businessId") String businessId, @Body UsageMetricsRequest appOpenMetrics);

    @POST("api/business/{businessId}/metrics/desktopconnectionstats/set")
    Call<Object> postRTCConnectionMetrics(@Path(value = "businessId") String businessId, @Body ConnectionInfoList connectionInfoList);


    @POST("api/business/{businessId}/metrics/firsttransactioncreated")
    Call<Object> postFirstTransactionCreatedMetrics(@Path(value = "businessId") String businessId, @Body TransactionMetric transactionMetric);

    @POST("api/business/{businessId}/adduseraction")
    Call<Object> postUserActionMetric(@Path(value = "businessId") String businessId, @Body UserActionMetric userActionMetric);

    /**
     * This path has no api prefix and resolves against whatever base URL the interface is built
     * with, so it reaches fcm/send only on a host that serves that route.
     */
    @POST("fcm/send")
    Call<Object> sendDirectNotification(@Body JsonObject jsonObject);

    @GET("api/user/getactivebusinesses")
    Call<Object> getAllActiveBusiness();

    /**
     * Sits under api/login beside the login OTP routes. The JsonObject body carries whatever
     * fields the caller puts in it.
     */
    @POST("api/login/gettoken")
    Call<Object> getCustomToken(@Body JsonObject jsonObject);

    @POST("api/business/{businessId}/updateFCMID")
    Call<Object> updateFCMId(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @GET("api/user/{businessId}/datasharing")
    Call<Object> dataSharingMobile(@Path(value = "businessId") String businessId);

    @GET("api/business/{businessId}/datakey/{keyname}")
    Call<Object> getValueOfEncryptionKey(@Path(value = "businessId") String businessId, @Path(value = "keyname") String keyname);

    /**
     * Both lengths are plain ints written into the query; for example, 16 and 32 give
     * datakey/create?keylength=16&valuelength=32. No range check happens on the client side.
     */
    @GET("api/business/{businessId}/datakey/create")
    Call<Object> getEncryptionKeyAndValue(@Path(value = "businessId") String businessId, @Query(value = "keylength") int keyLen, @Query(value = "valuelength") int valueLen);

    /**
     * Unlike the business-scoped lookup above, this support route carries only the key name, with
     * no business id.
     */
    @GET("api/supportteam/businesses/datakey/{keyname}")
    Call<Object> getValueOfEncryptionKeyBySupport(@Path(value = "keyname") String keyname);

    @GET("api/supportteam/businesses/{businessId}/datakey/create")
    Call<Object> getEncryptionKeyAndValueBySupport(@Path(value = "businessId") String businessId, @Query(value = "keylength") int keyLen, @Query(value = "valuelength") int valueLen);

    @POST("api/support/business/{businessId}/clone")
    Call<Object> getBusinessClone(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    /**
     * The fields and key values travel as query parameters. The path has no api prefix and is
     * resolved against the instance's base URL like every other relative path here.
     */
    @GET("drive/v3/about")
    Call<Object> getDriveStorageQuota(@Query(value = "fields") String fields, @Query(value = "key") String key);

    @POST("api/support/businesses/getuserid")
    Call<Object> getUserId(@Body JsonObject jsonObject);

    @POST("api/business/{businessId}/deactive")
    Call<Object> deactivateBusiness(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @POST("api/user/login")
    Call<Object> postLoginBusiness(@Body JsonObject jsonObject);

    /**
     * Pairs by path with postLoginBusiness: this posts to api/user/login with a business id and
     * confirm appended.
     */
    @POST("api/user/login/{businessId}/confirm")
    Call<Object> confirmBusinessList(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @GET("api/user/getdeactivebusiness")
    Call<Object> getDeactiveBusinesses();

    @POST("api/business/{businessId}/setupidetails")
    Call<Object> postUpiId(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @GET("api/business/{businessId}/removeupidetails")
    Call<Object> removeUPIId(@Path(value = "businessId") String businessId);

    @POST("api/business/{businessId}/confirmchangenumber")
    Call<Object> confirmChangeNumber(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @GET("api/business/{businessId}/getownership/confirm")
    Call<Object> getOwnershipConfirm(@Path(value = "businessId") String businessId);

    @POST("api/business/{businessId}/ownershiptransfer/confirm")
    Call<Object> confirmTransferOwnership(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    // get deactive businesses direct
    @GET("api/business/deactive/direct")
    Call<Object> deactiveDirect(@Query(value = "businessid") String businessid);

    // change data drive
    @GET("api/business/changedatadrive")
    Call<Object> changeDataDrive(@Query(value = "businessid") String businessid);

    // client send otp
    @POST("api/user/client/SendOTP")
    Call<Object> clientSendOTP(@Body JsonObject jsonObject);

    /**
     * The client OTP routes are SendOTP, ResendOTP and VerifyOTP, each taking only a JSON body,
     * and the mixed-case path segments are sent exactly as written.
     */
    @POST("api/user/client/ResendOTP")
    Call<Object> clientReSendOTP(@Body JsonObject jsonObject);

    @POST("api/user/client/VerifyOTP")
    Call<Object> clientVerifyOTP(@Body JsonObject jsonObject);

    // get business deactive direct
    @GET("api/business/{businessId}/directdeactive")
    Call<Object> getDeactiveDirect(@Path(value = "businessId") String businessId);

    /**
     * POST on the same path as the GET changeDataDrive above, which passes the id as the
     * businessid query parameter instead. Retrofit omits a null String query value.
     */
    @POST("api/business/changedatadrive")
    Call<Object> changeDataDrivePost(@Body JsonObject jsonObject);

    /**
     * Overload of the body-only changeNumber further down. This form puts the business id in the
     * path, while the other posts to api/business/changenumber.
     */
    @POST("api/business/{businessId}/changenumber")
    Call<Object> changeNumber(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @GET("api/business/{businessId}/getphonenumber")
    Call<Object> getPhoneNumber(@Path(value = "businessId") String businessId);

    /**
     * Owner-number OTP steps live under changeownernumber, separate from the business-level
     * SendOTP/ResendOTP/VerifyOTP routes below and the changenumber pair further down.
     */
    @POST("api/business/{businessId}/changeownernumber/ResendOTP")
    Call<Object> changeOwnershipResendOTP(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @POST("api/business/{businessId}/changeownernumber/SendOTP")
    Call<Object> changeOwnershipSendOTP(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @POST("api/business/{businessId}/changeownernumber/VerifyOTP")
    Call<Object> changeOwnershipVerifyOTP(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @POST("api/business/{businessId}/ResendOTP")
    Call<Object> businessResendOTP(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @POST("api/business/{businessId}/SendOTP")
    Call<Object> businessSendOTP(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    @POST("api/business/{businessId}/VerifyOTP")
    Call<Object> businessVerifyOTP(@Path(value = "businessId") String businessId, @Body JsonObject jsonObject);

    /**
     * Sends only a verification code id in the query. It is related by path to verify below, which
     * posts a body to api/business/verify.
     */
    @GET("api/business/resendcode")
    Call<Object> resendCode(@Query(value = "verificationcodeid") String verificationcodeid);

    @POST("api/business/verify")
    Call<Object> verify(@Body JsonObject jsonObject);

    /**
     * Enabling and removing are separate GET routes with no body, and the business id alone
     * selects the target.
     */
    @GET("api/business/{businessId}/enablepoweredby")
    Call<Object> getEnablePoweredByLogo(@Path(value = "businessId") String businessId);

    @GET("api/business/{businessId}/removepoweredby")
    Call<Object> getRemovePoweredByLogo(@Path(value = "businessId") String businessId);


    @POST("api/business/addbusiness")
    Call<Object> addBusiness(@Body JsonObject jsonObject);

    @GET("api/user/getcurrentdatadrive")
    Call<Object> getDataDrive();

    @POST("api/user/registerbusiness")
    Call<Object> registerBusiness(@Body JsonObject params);

    /**
     * Login OTP routes sit under api/login rather than api/user or api/business, so none of them
     * takes a business id.
     */
    @POST("api/login/SendOTP")
    Call<Object> loginSendOTP(@Body JsonObject params);

    @POST("api/login/ResendOTP")
    Call<Object> loginResendOTP(@Body JsonObject params);

    @POST("api/login/VerifyOTP")
    Call<Object> loginVerifyOTP(@Body JsonObject params);

    /**
     * This scoped changenumber path has only SendOTP and VerifyOTP. The body-only resendcode and
     * verify routes below use api/business/changenumber without an id.
     */
    @POST("api/business/{businessId}/changenumber/SendOTP")
    Call<Object> changeNumberSendOtp(@Path(value = "businessId") String businessId, @Body JsonObject params);

    @POST("api/business/{businessId}/changenumber/VerifyOTP")
    Call<Object> verifyChangeNumberOtp(@Path(value = "businessId") String businessId, @Body JsonObject params);

    @POST("api/business/changenumber")
    Call<Object> changeNumber(@Body JsonObject params);

    @POST("api/business/changenumber/resendcode")
    Call<Object> changeNumberResendCode(@Body JsonObject params);

    @POST("api/business/changenumber/verify")
    Call<Object> changeNumberVerify(@Body JsonObject params);

    @POST("api/user/setusername")
    Call<Object> addUserName(@Body JsonObject params);

    @POST("api/business/{businessId}/Support/postfeedback")
    Call<Object> postUserFeedBack(@Path(value = "businessId") String businessId, @Body JsonObject params);

    @GET("api/business/{businessId}/Support/tickets/unreadtickets")
    Call<Object> getUnreadTickets(@Path(value = "businessId") String businessId);

    /**
     * Every call here returns a fresh Call, and a Call can run only once, so a retry needs clone()
     * or a new invocation.
     */
    @POST("api/business/{businessId}/apperror/post")
    Call<Object> postAppError(@Path(value = "businessId") String businessId, @Body JsonObject params);

    @GET("api/business/{businessId}/getbusiness")
    Call<Object> getBusiness(@Path(value = "businessId") String businessId);

    /**
     * Shares the api/business/{businessId} prefix with deactivateBusiness but uses the activate
     * segment. Both send a JSON body.
     */
    @POST("api/business/{businessId}/activate")
    Call<Object> activateBusiness(@Path(value = "businessId") String businessId, @Body JsonObject params);
}
