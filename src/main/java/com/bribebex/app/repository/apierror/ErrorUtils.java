/*
 * Converts a Retrofit error response body into an APIError with that Retrofit instance's own
 * converter, keeping each successful result in a static field shared by all instances. If
 * conversion throws, a new APIError holding only the exception message is returned, and its status
 * code stays 0.
 */
package com.bribebex.app.repository.apierror;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;


public class ErrorUtils {

    @SerializedName("error")
    static APIError error;

    public static APIError parseError(Response<?> response, Retrofit retrofit) {
        try {
            Converter<ResponseBody, APIError> converter = retrofit.responseBodyConverter(APIError.class, new Annotation[0]);
            // With no error body, requireNonNull throws a NullPointerException that has no
            // message, so the returned APIError has a null message.
            error = converter.convert(Objects.requireNonNull(response.errorBody()));

        } catch (Exception e) {
            e.printStackTrace();
            // a failed parse is reported without replacing the last parsed error
            APIError apiError = new APIError();
            apiError.setMessage(e.getMessage());
            return apiError;
        }
        return error;
    }
    public APIError getError() {
        return error;
    }

    public void setError(APIError error) {
        // This assigns the static field through an instance, so every instance and getError see
        // the value until parseError next succeeds.
        this.error = error;
    }

}
