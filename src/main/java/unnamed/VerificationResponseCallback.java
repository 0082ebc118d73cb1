package unnamed;

import com.google.gson.Gson;
import com.truecaller.android.sdk.common.ErrorResponse;
import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps each retrofit outcome to exactly one callback: onSuccessResponse, retry, or
 * onRequestFailure with requestCode.
 */
public abstract class VerificationResponseCallback<T> implements Callback<T> {
   public final VerificationCallback callback;
   public boolean retryAllowed;
   public final int requestCode;

   public VerificationResponseCallback(VerificationCallback callback, boolean retryAllowed, int requestCode) {
      this.callback = callback;
      this.retryAllowed = retryAllowed;
      this.requestCode = requestCode;
   }

   public abstract void onSuccessResponse(T body);

   public abstract void retry();

   @Override
   public final void onFailure(Call<T> call, Throwable error) {
      // Transport failures always report code 2 with the throwable's message.
      TrueException exception = new TrueException(2, error.getMessage());
      this.callback.onRequestFailure(this.requestCode, exception);
   }

   @Override
   public final void onResponse(Call<T> call, Response<T> response) {
      VerificationCallback callback = this.callback;
      int requestCode = this.requestCode;
      // A null response, or an unsuccessful one without an error body, reports code 1 "Unknown
      // error".
      if (response != null) {
         // A successful response with a null body falls through to the error-body branch.
         if (response.isSuccessful() && response.body() != null) {
            this.onSuccessResponse(response.body());
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            ErrorResponse errorResponse = new ErrorResponse();
            try {
               Object parsed = new Gson().b(errorBody.charStream(), TypeTokenBase.get(ErrorResponse.class));
               errorResponse = (ErrorResponse) PlaceholderUtil.wrap(ErrorResponse.class).cast(parsed);
               // A null result or an empty message falls back to a fresh default ErrorResponse.
               if (errorResponse == null || errorResponse.getMessage().isEmpty()) {
                  errorResponse = new ErrorResponse();
               }
            } catch (JsonReadException | JsonContentException e) {
               // an unreadable error body keeps the default error response
            }

            // Only one retry: the flag is cleared before retry(), so a second matching error takes
            // the code mapping below.
            if (this.retryAllowed && "internal service error".equalsIgnoreCase(errorResponse.getMessage())) {
               this.retryAllowed = false;
               this.retry();
            } else {
               // 4003, 4004 and 4005 map to codes 4, 6 and 7; every other code maps to 2.
               switch (errorResponse.getCode()) {
                  case 4003:
                     callback.onRequestFailure(requestCode, new TrueException(4, errorResponse.getMessage()));
                     break;
                  case 4004:
                     callback.onRequestFailure(requestCode, new TrueException(6, errorResponse.getMessage()));
                     break;
                  case 4005:
                     callback.onRequestFailure(requestCode, new TrueException(7, errorResponse.getMessage()));
                     break;
                  default:
                     callback.onRequestFailure(requestCode, new TrueException(2, errorResponse.getMessage()));
                     break;
               }
            }
         } else {
            callback.onRequestFailure(requestCode, new TrueException(1, "Unknown error"));
         }
      } else {
         callback.onRequestFailure(requestCode, new TrueException(1, "Unknown error"));
      }
   }
}
