/*
 * Static wrappers that enqueue user REST calls (receipts, logout and a contact message) and turn
 * each Retrofit outcome into one UserRequestCallback call carrying a success flag, payload,
 * throwable and message. Every method is asynchronous and returns nothing. Retrofit invokes
 * exactly one of onResponse or onFailure, so each callback fires once per request. Only
 * sendMessage tolerates a null callback. The others are annotated @NonNull and call it
 * unconditionally.
 */
package com.fendedex.delikatesycentrum.functional.rest.requestManagers;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.rest.Rest;
import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse;
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsDiscountsResponse;
import com.fendedex.delikatesycentrum.models.contact.ContactUserModel;
import com.google.gson.JsonObject;
import com.inverce.mod.core.IM;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserReqeuestHelper {

    public interface UserRequestCallback<T> {
        void onFinished(boolean success, T response, Throwable t, String errorMessage);
    }

    public static void fetchAllReceipts(UserRequestCallback<ReceiptsDiscountsResponse> callback) {
        // Delegates with a fixed earliest date and a null end date, so the same success and error
        // rules as fetchReceipts apply.
        fetchReceipts("2016-01-01", null, callback);
    }

    public static void fetchReceipts(String dateFrom, String dateTo, @NonNull UserRequestCallback<ReceiptsDiscountsResponse> callback) {
        Call<ReceiptsDiscountsResponse> fetchAllOrders = Rest.getUserServiceRest().fetchReceiptDiscountsResponse(dateFrom, dateTo);
        fetchAllOrders.enqueue(new Callback<ReceiptsDiscountsResponse>() {
            @Override
            public void onResponse(Call<ReceiptsDiscountsResponse> call, Response<ReceiptsDiscountsResponse> response) {
                // Success needs a 2xx status and a non-null body. An HTTP error reports a null
                // throwable, while onFailure passes the transport exception.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onFinished(true, response.body(), null, null);
                } else {
                    callback.onFinished(false, null, null, IM.resources().getString(R.string.error_occcured));
                }
            }

            @Override
            public void onFailure(Call<ReceiptsDiscountsResponse> call, Throwable t) {
                callback.onFinished(false, null, t, IM.resources().getString(R.string.error_occcured));
            }
        });
    }

    public static void logoutUser(@NonNull UserRequestCallback<Object> callbaq) {
        Call<AuthBaseResponse> logout = Rest.getUserServiceRest().logout();
        logout.enqueue(new Callback<AuthBaseResponse>() {
            @Override
            public void onResponse(Call<AuthBaseResponse> call, Response<AuthBaseResponse> response) {
                // The logout body is ignored. Any 2xx counts as success even when the body is
                // empty.
                if(response.isSuccessful())
                    callbaq.onFinished(true, null, null, null);
                else
                    callbaq.onFinished(false, null, null, IM.resources().getString(R.string.error_occcured));
            }

            @Override
            public void onFailure(Call<AuthBaseResponse> call, Throwable t) {
                callbaq.onFinished(false, null, t, IM.resources().getString(R.string.error_occcured));
            }
        });
    }

    public static void sendMessage(ContactUserModel contactUserModel, final UserRequestCallback<ContactUserModel> callback){
        Rest.getDelicardRest().sendMessage(contactUserModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Requires exactly 200, so another 2xx such as 204 is reported as failure. Error
                // cases here pass a null message, unlike the other methods, so callers must supply
                // their own text.
                if(response.isSuccessful() && response.code() == 200){
                    if(callback != null)
                        callback.onFinished(true, null, null, null);
                }
                else{
                    if(callback != null)
                        callback.onFinished(false, null, null, null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if(callback != null)
                    callback.onFinished(false, null, t, null);
            }
        });
    }
}
