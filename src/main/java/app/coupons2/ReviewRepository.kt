/*
 * Sends user-written review text with the user's name, email and loyalty card number. The result
 * is Success only for a successful HTTP response and Failure otherwise.
 */
package app.coupons2

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.review.ReviewBody
import com.fendedex.delikatesycentrum.models.user.UserData

object ReviewRepository {
    suspend fun sendReview(text: String, data: UserData): ReviewResult {
        val cardNumber = data.loyaltyCard?.cardNumber
        val postBody = ReviewBody(
                data.firstName,
                data.email,
                cardNumber.isNullOrEmpty(),
                "Oceny w aplikacji",
                text,
                cardNumber
        )

        // Exceptions thrown by the call become null, which is reported as Failure just like an
        // unsuccessful response.
        val response = runCatching {
            Rest.getDelicardRest().sendReview(postBody)
        }.getOrNull()

        return if (response?.isSuccessful == true) {
            ReviewResult.Success
        } else {
            ReviewResult.Failure
        }
    }

    sealed class ReviewResult {
        object Failure : ReviewResult()
        object Success : ReviewResult()
    }

}
