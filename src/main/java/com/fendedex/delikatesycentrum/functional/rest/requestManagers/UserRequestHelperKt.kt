/*
 * Sends a new push token to the user service as part of the customer's properties. One overload
 * first fetches the user data to learn its ETag and then sends the update with that ETag. The
 * other takes the auth value and ETag from the caller and sends the update at once.
 */
package com.fendedex.delikatesycentrum.functional.rest.requestManagers

import android.util.Log
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse
import com.fendedex.delikatesycentrum.functional.rest.models.profile.SaveUserDataResponse
import com.fendedex.delikatesycentrum.models.user.CustomerProperties
import com.fendedex.delikatesycentrum.models.user.FirebaseToken
import retrofit2.Response
import java.io.IOException

object UserRequestHelperKt {

    suspend fun updateFirebaseToken(token: String): Response<SaveUserDataResponse> {
        Log.d("perspective", "updateFirebaseToken method fired")
        // The current ETag of the user data is needed for the update request
        val response = Rest.getUserServiceRestKt().fetchUserData()
        // A failed fetch is passed back as an error response built from the fetch's own error body
        // and raw response, so the caller sees that status.
        if (!response.isSuccessful) {
            return Response.error(response.errorBody()!!, response.raw())
        }
        // A successful fetch without this header throws instead of returning an error response.
        val etag = response.headers()[AuthBaseResponse.ETAG_HEADER]
            ?: throw IOException("User data reply carries no ETag header")
        val customerProperties = CustomerProperties(
            token = FirebaseToken(token)
        )

        return Rest.getUserServiceRestKt().updateFirebaseToken(customerProperties, etag.toString())
    }

    suspend fun updateFirebaseToken(auth: String, token: String, eTag: String): Response<SaveUserDataResponse> {
        val customerProperties = CustomerProperties(
            token = FirebaseToken(token)
        )

        return Rest.getUserServiceRestKt().updateFirebaseToken(auth, customerProperties, eTag)
    }
}
