/*
 * Wraps the user service REST calls in suspend functions that catch every thrown call and return a
 * sealed result, an enum, a Boolean or null instead. These cover login, profile fetch and edit,
 * password change and recovery, card block, virtual card request, account deletion and logout.
 * When a failed call carries an error body, it is read through Retrofit's converter for
 * AuthBaseResponse, and its messageCode string picks the specific outcome. Several successful
 * calls also write to the locally stored user through User and UserUtils, so the local record
 * follows the server. loginAndFetchSession chains the login, the profile fetch, the local login
 * and the push-token upload in that order.
 */
package com.fendedex.delikatesycentrum.functional.repositories

import android.util.Log
import androidx.annotation.Keep
import app.analytics.MelvarelManager
import app.analytics4.EventTrackerProvider
import app.core.AppConfig
import app.messaging.FirebaseTokenFetcher
import app.session.UserCallback
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsDiscountsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.user.PasswordRecoveryBody
import com.fendedex.delikatesycentrum.functional.rest.models.user.RequestNewVirtualDelicardResponse
import com.fendedex.delikatesycentrum.functional.rest.requestManagers.UserRequestHelperKt
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import phone.PhoneNumbers
import retrofit2.HttpException
import retrofit2.Response

object UserRepository {

    /** True while a user is logged in. */
    val isEnabled: Boolean get() = User.isLoggedIn()

    /**
     * True only when the call returns without throwing and the response is a success; any
     * exception or error status gives false.
     */
    suspend fun deleteAccount(phone: String): Boolean =
        runCatching {
            Rest.getUserServiceRestKt().deleteAccount(phone)
        }.getOrNull()?.isSuccessful == true

    /**
     * Logs in without touching local state. Because login returns a parsed body, Retrofit raises
     * HttpException for an error status, and toLoginResult turns that into a specific LoginResult;
     * a response without a non-blank session id is a GenericError.
     */
    suspend fun login(phone: String, password: String): LoginResult {
        val credentials = hashMapOf(
            "Login" to PhoneNumbers.normalize(phone, PhoneNumberFormat.API), "Password" to password
        )
        val response = runCatching {
            Rest.getUserServiceRestKt().login(credentials)
        }.getOrElse { return toLoginResult(it) }

        val sessionId = response.sessionId
        return if (sessionId.isNullOrBlank()) LoginResult.GenericError
        else LoginResult.Success(sessionId)
    }

    /**
     * Maps any thrown call, error status or empty body to NoData; only a success with a body gives
     * Success, paired with the ETag response header, which may be null.
     */
    suspend fun fetchUserData(): UserDataResult {
        val response = runCatching {
            Rest.getUserServiceRestKt().fetchUserData()
        }.getOrNull()
        Log.i("fetchUserData", "UserRepository")
        if (response != null && response.isSuccessful){
            return response.body()?.let {
                UserDataResult.Success(it, response.headers()["ETag"])
            } ?: UserDataResult.NoData
        } else return UserDataResult.NoData
    }
    /**
     * Returns null only when the call throws; an error response still yields a pair whose body is
     * null. The returned header is read under AuthBaseResponse.ETAG_HEADER.
     */
    suspend fun fetchUserDataWithEtag(eTag:String? = null, updateStatus:Boolean = true): Pair<String?, UserData?>? {
        val response = runCatching {
            Rest.getUserServiceRestKt().fetchUserData(eTag)
        }.getOrNull() ?: return null

        // The user status is written only when updateStatus is set, a current user exists and the
        // response is a success with a body, and the write runs on the IO dispatcher.
        if (updateStatus && User.getCurrent() != null && response.isSuccessful && response.body() != null) {
            withContext(Dispatchers.IO) {
                User.setUserStatus(response.body())
            }
        }
        return Pair(response.headers()[AuthBaseResponse.ETAG_HEADER], response.body())
    }

    /**
     * Sums loyaltyDiscountValue over all receipts, so discounts of 2.5 and 1.5 give 4.0 and an
     * empty list gives 0.0; null means the call threw or returned null.
     */
    suspend fun fetchReceiptDiscounts(): Double? {
        val savingsReceiptsData: ReceiptsDiscountsResponse = withContext(Dispatchers.IO) {
            runCatching {
                Rest.getUserServiceRestKt().fetchSavings()
            }.getOrNull()
        } ?: return null

        return savingsReceiptsData.receipts.map {
            it.loyaltyDiscountValue
        }.sum()
    }

    /**
     * Each step depends on the one before. A thrown login call maps through
     * toLoginResultOrDefault, and a blank session id or a thrown profile fetch stops with
     * GenericError. Only after that are the callback run, the user stored locally, the analytics
     * user registered and the push token sent. The login event is logged before the profile fetch,
     * so it is recorded even when that fetch fails.
     */
    suspend fun loginAndFetchSession(phone: String, password: String, melvarelManager: MelvarelManager?, userCallback: UserCallback? = null, coroutineScope: CoroutineScope? = null ): LoginResult {
        val formattedPhone = PhoneNumbers.normalize(phone, PhoneNumberFormat.API)
        val credentials = hashMapOf(
            "Login" to formattedPhone, "Password" to password
        )
        val response = runCatching {
            Rest.getUserServiceRestKt().login(credentials)
        }.getOrElse { return toLoginResultOrDefault(it) }

        val sessionId = response.sessionId
        if (sessionId.isNullOrBlank()) return LoginResult.GenericError
        EventTrackerProvider.getInstance().getTracker().logLogin()
        val userData =
            fetchUserDataWithEtag(eTag = response.sessionId) ?: return LoginResult.GenericError
        // The callback runs only when both a scope and a callback are given, and it gets the ETag
        // and profile before the local login is stored.
        if(coroutineScope != null && userCallback != null)  userCallback.onUserLoaded(coroutineScope, userData.first, userData.second)
        UserUtils.loginUser(formattedPhone, password, sessionId, userData.second)
        melvarelManager?.registerUser(userData.second?.guid ?: "")
        // Passes the profile ETag; when it is null, updateFirebaseToken only marks the token
        // refresh as needed.
        updateFirebaseToken(userData.first, sessionId)
        return LoginResult.Success(sessionId)
    }

    /**
     * Any call that returns without throwing counts as success and saves the new phone as the
     * local login on the IO dispatcher. Only an HttpException is parsed for a duplicate phone;
     * other failures give OtherError.
     */
    suspend fun modifyUserData(phone: String, model: HashMap<String, Any?>, userEtag: String?): PhoneCheckResult {
        val result = runCatching {
            Rest.getUserServiceRestKt().modifyUserData(model, userEtag)
        }
        val response = result.getOrNull()

        if (response == null) {
            val throwable = result.exceptionOrNull()
            return if (throwable is HttpException) {
                toPhoneCheckResult(throwable)
            } else {
                PhoneCheckResult.OtherError
            }
        }

        withContext(Dispatchers.IO) { User.getCurrent()?.setLogin(phone)?.save() }
        return PhoneCheckResult.Unique
    }

    /**
     * True whenever the call returns a non-null value without throwing; unlike modifyUserData, no
     * error body is read and no local data changes.
     */
    suspend fun updateUserData(model: HashMap<String, Any?>, userEtag: String?): Boolean {
        val response = runCatching {
            Rest.getUserServiceRestKt().modifyUserData(model, userEtag)
        }.getOrNull()

        return response != null
    }

    /**
     * The phone is normalized to the API format first. A thrown call passes null to
     * toRecoveryResult, which gives RecoveryFailed.
     */
    suspend fun recoverPassword(phone: String): RecoveryResult {
        val model = PasswordRecoveryBody(PhoneNumbers.normalize(phone, PhoneNumberFormat.API))
        val response = runCatching {
            Rest.getUserServiceRestKt().recoverPassword(model)
        }.getOrNull()

        return if (response?.isSuccessful == true) {
            RecoveryResult.RecoverySent
        } else {
            toRecoveryResult(response)
        }
    }

    suspend fun requestCardBlock(reason: String?): Boolean {
        val response = runCatching {
            Rest.getUserServiceRestKt().requestCardBlock(reason)
        }.getOrNull()

        val isSuccess = response?.isSuccessful == true
        // A successful block clears the stored card number and marks the card LOST.
        if (isSuccess) UserUtils.setCardNumberAndStatus(null, UserData.UserDataStatus.LOST)
        return isSuccess
    }

    /**
     * The call runs on the IO dispatcher. A thrown call, a null response or a blank card number
     * gives VirtualDelicardFailed; otherwise the new number is stored as the ACTIVE card.
     */
    suspend fun requestNewVirtualDelicard(): VirtualDelicardResult{
        val response: RequestNewVirtualDelicardResponse? = withContext(Dispatchers.IO) {
            runCatching {
                Rest.getUserServiceRestKt().requestNewVirtualDelicard()
            }.getOrNull()
        }

        return if(response?.newCardNumber.isNullOrBlank()) VirtualDelicardResult.VirtualDelicardFailed
        else{
            response?.newCardNumber?.let { UserUtils.setCardNumberAndStatus(it, UserData.UserDataStatus.ACTIVE)}
            VirtualDelicardResult.VirtualDelicardCreated
        }
    }

    suspend fun changePassword(oldPassword: String, newPassword: String, userEtag: String? = null): NewPasswordState {
        val response = runCatching {
            Rest.getUserServiceRestKt().changePassword(userEtag, oldPassword, newPassword)
        }.getOrNull()

        // A thrown call gives Error, and a returned error response is parsed by
        // toNewPasswordState; the local password is left unchanged in both cases.
        if (response?.isSuccessful != true) {
            return if (response != null) toNewPasswordState(response) else NewPasswordState.Error
        }

        // The stored password is replaced only after the server accepts the change, and nothing is
        // saved when no current user exists.
        withContext(Dispatchers.IO) { User.getCurrent()?.apply {
            setPassword(newPassword)
            save()
        } }
        return NewPasswordState.Success
    }

    /**
     * True when the call returns a non-null value without throwing; no local session data is
     * cleared here.
     */
    suspend fun logout2(): Boolean{
        return runCatching {
            Rest.getUserServiceRestKt().logout()
        }.getOrNull() != null
    }

    /**
     * Keeps AppConfig.Flags.firebaseTokenRefreshNeeded true until an upload succeeds. A missing
     * ETag or a null token sets it at once, and only a success response with a body clears it.
     */
    private fun updateFirebaseToken(userEtag: String?, sessionId: String) {
        if (userEtag == null) {
            AppConfig.Flags.firebaseTokenRefreshNeeded.set(true)
            return
        }

        FirebaseTokenFetcher.fetchToken { firebaseToken ->
            if (firebaseToken == null) {
                AppConfig.Flags.firebaseTokenRefreshNeeded.set(true)
            } else GlobalScope.launch {
                // The token arrives on the main thread; the update is sent from a coroutine. The
                // flag is set to true on a thrown call, a non-success response or an empty body.
                val result = runCatching { UserRequestHelperKt.updateFirebaseToken(sessionId, firebaseToken, userEtag) }
                result.getOrNull()?.let { response ->
                    if (response.isSuccessful && response.body() != null) AppConfig.Flags.firebaseTokenRefreshNeeded.set(false)
                    else AppConfig.Flags.firebaseTokenRefreshNeeded.set(true)
                }
                if (result.exceptionOrNull() != null){
                    AppConfig.Flags.firebaseTokenRefreshNeeded.set(true)
                }
            }
        }
    }

    /**
     * Every step that can't yield a parsed error body gives GenericError: a non-HTTP throwable, no
     * error body or a failed conversion. A missing messageCode matches no LoginError entry and so
     * also ends as GenericError.
     */
    private fun toLoginResult(throwable: Throwable?): LoginResult {
        if (throwable !is HttpException) return LoginResult.GenericError
        val errorBodyString = throwable.response()?.errorBody() ?: return LoginResult.GenericError
        val errorBody = Rest.getRetrofit().responseBodyConverter<AuthBaseResponse>(
            AuthBaseResponse::class.java, arrayOfNulls<Annotation>(0)
        ).let { converter -> runCatching { converter.convert(errorBodyString) }.getOrNull() } ?: return LoginResult.GenericError

        return when (LoginError.fromMessageCode(errorBody.messageCode ?: "")) {
            LoginError.InvalidCredentials -> LoginResult.InvalidCredentials
            LoginError.AccountLocked -> LoginResult.AccountLocked
            // The lock length comes from the message text. If parseTimerSeconds can't read it, the
            // result falls back to GenericError rather than a timer.
            LoginError.AccountTemporarilyLocked -> {
                val seconds = LoginError.parseTimerSeconds(errorBody.message)
                if (seconds == null) {
                    LoginResult.GenericError
                } else {
                    LoginResult.TemporarilyDisabled(seconds)
                }
            }
            LoginError.Unkown -> LoginResult.GenericError
        }
    }

    /**
     * Applies the same mapping as toLoginResult, for loginAndFetchSession.
     */
    private fun toLoginResultOrDefault(throwable: Throwable?): LoginResult {
        if (throwable !is HttpException) return LoginResult.GenericError
        val errorBodyString = throwable.response()?.errorBody() ?: return LoginResult.GenericError
        val errorBody = Rest.getRetrofit().responseBodyConverter<AuthBaseResponse>(
            AuthBaseResponse::class.java, arrayOfNulls<Annotation>(0)
        ).let { converter -> runCatching { converter.convert(errorBodyString) }.getOrNull() } ?: return LoginResult.GenericError

        return when (LoginError.fromMessageCode(errorBody.messageCode ?: "")) {
            LoginError.InvalidCredentials -> LoginResult.InvalidCredentials
            LoginError.AccountLocked -> LoginResult.AccountLocked
            LoginError.AccountTemporarilyLocked -> {
                val seconds = LoginError.parseTimerSeconds(errorBody.message)
                if (seconds == null) {
                    LoginResult.GenericError
                } else {
                    LoginResult.TemporarilyDisabled(seconds)
                }
            }
            LoginError.Unkown -> LoginResult.GenericError
        }
    }

    /**
     * Only the DuplicateCustomerPhoneNumber code is told apart; a missing body, a failed
     * conversion or any other code gives OtherError.
     */
    private fun toPhoneCheckResult(throwable: HttpException): PhoneCheckResult {
        val errorBodyString = throwable.response()?.errorBody() ?: return PhoneCheckResult.OtherError
        val errorBody = Rest.getRetrofit().responseBodyConverter<AuthBaseResponse>(
            AuthBaseResponse::class.java, arrayOfNulls<Annotation>(0)
        ).let { converter -> runCatching { converter.convert(errorBodyString) }.getOrNull() }

        return if (errorBody?.messageCode == "DuplicateCustomerPhoneNumber") {
            PhoneCheckResult.DuplicatePhoneNumber
        } else {
            PhoneCheckResult.OtherError
        }
    }

    /**
     * Only MaxAttemptsCountReached is told apart; null, a missing body, a failed conversion or any
     * other code gives RecoveryFailed.
     */
    private fun toRecoveryResult(response: Response<*>?): RecoveryResult {
        if (response == null) return RecoveryResult.RecoveryFailed
        val errorBodyString = response.errorBody() ?: return RecoveryResult.RecoveryFailed
        val errorBody = Rest.getRetrofit().responseBodyConverter<AuthBaseResponse>(
            AuthBaseResponse::class.java, arrayOfNulls<Annotation>(0)
        ).let { converter -> runCatching { converter.convert(errorBodyString) }.getOrNull() }

        return if (errorBody?.messageCode == "MaxAttemptsCountReached") {
            RecoveryResult.MaxAttemptsReached
        } else {
            RecoveryResult.RecoveryFailed
        }
    }

    private fun toNewPasswordState(response: Response<*>?): NewPasswordState {
        if (response == null) return NewPasswordState.Error
        val errorBodyString = response.errorBody() ?: return NewPasswordState.Error
        val errorBody = Rest.getRetrofit().responseBodyConverter<AuthBaseResponse>(
            AuthBaseResponse::class.java, arrayOfNulls<Annotation>(0)
        ).let { converter -> runCatching { converter.convert(errorBodyString) }.getOrNull() }

        // A failed conversion makes errorBody null, which falls to the else branch and gives
        // Error, as does any unlisted code.
        return when (errorBody?.messageCode) {
            "NewPasswordSameAsOld" -> NewPasswordState.NewPasswordSameAsOld
            "InvalidOldPassword" -> NewPasswordState.InvalidOldPassword
            "StrongPasswordPolicyValidator" -> NewPasswordState.InvalidNewPassword
            else -> NewPasswordState.Error
        }
    }

    /**
     * Outcomes of the two login functions. Success always carries a non-blank session id when
     * built here, and TemporarilyDisabled holds the lock time in seconds from parseTimerSeconds.
     */
    sealed class LoginResult {
        data class Success(val sessionId: String?) : LoginResult()
        data class TemporarilyDisabled(val timer: Long) : LoginResult()
        object AccountLocked : LoginResult()
        object InvalidCredentials : LoginResult()
        object GenericError : LoginResult()
    }

    /**
     * Result of fetchUserData; eTag is the raw ETag header and may be null.
     */
    sealed class UserDataResult {
        data class Success(val userData: UserData, val eTag: String?) : UserDataResult()
        object NoData : UserDataResult()
    }

    sealed class PhoneCheckResult {
        object DuplicatePhoneNumber : PhoneCheckResult()
        object OtherError : PhoneCheckResult()
        object Unique : PhoneCheckResult()
    }

    sealed class RecoveryResult {
        object RecoverySent : RecoveryResult()
        object MaxAttemptsReached : RecoveryResult()
        object RecoveryFailed : RecoveryResult()
    }

    sealed class VirtualDelicardResult() {
        object VirtualDelicardCreated : VirtualDelicardResult()
        object VirtualDelicardFailed : VirtualDelicardResult()
    }

    @Keep
    enum class NewPasswordState {
        Success,
        InvalidOldPassword,
        InvalidNewPassword,
        NewPasswordSameAsOld,
        Error
    }

    @Keep
    enum class LoginError(val messageCode: String) {
        InvalidCredentials("InvalidCredentials"),
        AccountLocked("AccountLocked"),
        AccountTemporarilyLocked("AccountTemporarilyLocked"),
        Unkown("Unkown");

        companion object {
            /**
             * Returns the first constant whose code equals the given string, and Unkown when none
             * does.
             */
            fun fromMessageCode(code: String): LoginError =
                entries.firstOrNull { it.messageCode == code } ?: Unkown

            // Reads the lock timer from "after: ... sec" or "za: ... sek", given as seconds or as minutes:seconds
            fun parseTimerSeconds(message: String?): Long? {
                if (message.isNullOrBlank()) return null
                // For "after: 2:30 sec" this cuts out "2:30". If the message has neither marker,
                // both cuts return the whole text and its trimmed form equals the trimmed message.
                // The "za:" and "sek" markers are then tried instead, so "za: 45 sek" gives "45".
                val perfect = message.substringAfter("after:").substringBefore("sec").trim()
                val timerRaw = if (message.trim() == perfect) message.substringAfter( "za:").substringBefore("sek").trim() else perfect

                // With a colon only the first two parts are read, so "2:30" gives 2 * 60 + 30 =
                // 150; a part that isn't a number, as in "5:", gives null.
                return if (timerRaw.contains(':')) {
                    val parts = timerRaw.split(':')
                    val minutes = parts[0].toLongOrNull() ?: return null
                    val seconds = parts[1].toLongOrNull() ?: return null
                    minutes * 60 + seconds
                } else {
                    timerRaw.toLongOrNull()
                }
            }
        }
    }
}
