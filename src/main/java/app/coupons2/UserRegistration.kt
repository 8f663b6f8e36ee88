/*
 * Wraps the user-service REST calls for phone-based sign-up and turns their responses and
 * exceptions into booleans, nullable values or the sealed results declared here. Each public call
 * first normalizes the phone to the API format. It then makes the service call inside runCatching
 * or try, so a failed call yields a failure value. checkAccountStatus picks a route from the phone
 * check, the user-status call and the shared webview flag. registerUser parses error bodies into
 * field codes, and activateAccount writes the login to the stored current user on success.
 */
package app.coupons2

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.RegisterResponse
import com.fendedex.delikatesycentrum.functional.rest.models.ValidationErrorCode
import com.fendedex.delikatesycentrum.functional.rest.models.user.AccountActivationBody
import com.fendedex.delikatesycentrum.functional.rest.models.user.CheckRegisterResponse
import com.fendedex.delikatesycentrum.functional.rest.models.user.SmsAuthorizationBody
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.user.RegistrationUserData
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.inverce.mod.core.configuration.shared.SharedBoolValue
import enums.Gender
import phone.PhoneNumbers
import retrofit2.HttpException

object UserRegistration {

	sealed class RegisterResult {
		/**
		 * login holds the normalized phone rather than the raw input, and password is the one sent
		 * in the request.
		 */
		data class Success(
			val body: RegisterResponse?,
			val login: String,
			val password: String
		) : RegisterResult()

		sealed class Failure : RegisterResult() {
			/** Server rejected specific fields  -  carries the per-field validation codes. */
			data class InvalidFields(val errors: List<ValidationErrorCode>) : Failure()

			/** Server fail or network failure or parse failure. */
			object Unexpected : Failure()
		}
	}

	/**
	 * Returned by checkAccountStatus. WebviewRequired, NewUser and PhoneNotFound come from the
	 * phone check alone, and the others come from the user-status call that follows it.
	 */
	sealed class AccountStatus {
		/** Account exists but is not activated yet. */
		object NeedsActivation : AccountStatus()

		/** Account is fully active. */
		object Active : AccountStatus()

		/**
		 * Registration has to go through the webview; returned for unknown or unregistered
		 * numbers while `app.webview_registration` is enabled.
		 */
		object WebviewRequired : AccountStatus()

		/** Phone is not registered yet. */
		object NewUser : AccountStatus()

		/** Phone number check returned 404 and webview registration is disabled. */
		object PhoneNotFound : AccountStatus()

		/**
		 * Returned when the user-status call reports DISABLED.
		 */
		object Disabled : AccountStatus()

		/** Server call failed or the account status is not handled. */
		object Unknown : AccountStatus()
	}

	/**
	 * Defaults to true; it decides whether unknown or unregistered numbers go to WebviewRequired.
	 */
	val webviewRegistration = SharedBoolValue("app.webview_registration", true)

	/**
	 * The !! throws a NullPointerException if get() yields null.
	 */
	fun isWebviewRegistration() = webviewRegistration.get()!!

	/** Returns true if the number is in use, false on 404, null on any other failure. */
	suspend fun checkPhoneNumberUsed(phone: String): Boolean? {
		val formattedPhone = PhoneNumbers.normalize(phone, PhoneNumberFormat.API)
		// A thrown exception becomes null here, so it lands in the else branch.
		val result = runCatching { Rest.getUserServiceRestKt().checkIfPhoneNumberIsCurrentlyUsed(formattedPhone) }.getOrNull()
		return when {
			result != null && result.isSuccessful -> true
			// Only a 404 reads as unused; for example, a 500 response gives null, not false.
			result != null && result.code() == 404 -> false
			else -> null
		}
	}

	/**
	 * Returns the account status for [phone]; the status for unknown numbers depends on
	 * the webview registration flag.
	 */
	suspend fun checkAccountStatus(phone: String): AccountStatus {
		val phone = PhoneNumbers.normalize(phone, PhoneNumberFormat.API)
		val _checkResult = runCatching { Rest.getUserServiceRestKt().checkPhoneNumber(phone) }
		// Holds either the response or the thrown exception, so the checks below can branch on its
		// type; it is null only when the call returned null.
		val checkResponseResult = _checkResult.getOrNull() ?: _checkResult.exceptionOrNull()

		// A 404 arrives as an HttpException, not as a response. With the flag on it yields
		// WebviewRequired, and with it off PhoneNotFound.
		if (checkResponseResult is HttpException && checkResponseResult.code() == 404) {
			return if (isWebviewRegistration()) AccountStatus.WebviewRequired
			else AccountStatus.PhoneNotFound
		}

		// Number is not registered yet.
		if (checkResponseResult is CheckRegisterResponse && !checkResponseResult.isExist) {
			return if (isWebviewRegistration()) AccountStatus.WebviewRequired
			else AccountStatus.NewUser
		}

		// Reached for any other exception, including non-404 HTTP errors, and for a null response.
		if (checkResponseResult !is CheckRegisterResponse || !checkResponseResult.isExist) {
			return AccountStatus.Unknown
		}

		// Phone is registered. Now we need to know whether the account is already
		// activated (Active) or still in an activation flow (NeedsActivation).
		val userStatusResponse = runCatching { Rest.getUserServiceRestKt().checkUserAccountStatus(phone) }.getOrNull()
			?: return AccountStatus.Unknown
		// The four activation-flow states collapse into NeedsActivation; any status not listed
		// yields Unknown.
		return when (UserData.UserDataStatus.from(userStatusResponse.userStatus)) {
			UserData.UserDataStatus.ACTIVE -> AccountStatus.Active
			UserData.UserDataStatus.DISABLED -> AccountStatus.Disabled
			UserData.UserDataStatus.NOT_ACTIVATED,
			UserData.UserDataStatus.READY_FOR_ACTIVATION,
			UserData.UserDataStatus.WAITING_FOR_ACTIVATION_SMS_CONFIRMATION,
			UserData.UserDataStatus.WAITING_FOR_ACTIVATION_CONFIRMATION -> AccountStatus.NeedsActivation
			else -> AccountStatus.Unknown
		}
	}

	/**
	 * True only when the call completes with a successful HTTP status; exceptions and error
	 * statuses both give false.
	 */
	suspend fun requestSmsAuthorization(phone: String): Boolean {
		val formattedPhone = PhoneNumbers.normalize(phone, PhoneNumberFormat.API)
		val body = SmsAuthorizationBody(formattedPhone)
		return runCatching { Rest.getUserServiceRestKt().requestSmsAuthorization(body) }.getOrNull()?.isSuccessful == true
	}

	suspend fun validateSmsCode(phone: String, code: String): Boolean {
		val formattedPhone = PhoneNumbers.normalize(phone, PhoneNumberFormat.API)
		return runCatching { Rest.getUserServiceRestKt().validateSmsCode(formattedPhone, code) }.getOrNull()?.isSuccessful == true
	}

	suspend fun fetchRegistrationData(phone: String, code: String): RegistrationUserData {
		val phone = PhoneNumbers.normalize(phone, PhoneNumberFormat.API)
		// When the call throws or returns null, this yields an empty name and birth date and a
		// null gender.
		val resp = runCatching { Rest.getUserServiceRestKt().fetchUserDataForRegistration(phone, code) }.getOrNull()
		return RegistrationUserData(
			firstName = resp?.firstName ?: "",
			birthDate = resp?.dateOfBirth ?: "",
			gender = resp?.gender,
		)
	}

	suspend fun registerUser(
		phoneNumber: String,
		withCard: Boolean,
		smsCode: String?,
		firstName: String?,
		dateOfBirth: String?,
		email: String?,
		gender: Gender?,
		password: String,
		smsMarketing: Boolean,
		emailMarketing: Boolean,
		alcoholMarketing: Boolean,
	): RegisterResult {
		// The same normalized number goes into the body, the with-card call and the Success login.
		val formattedPhone = PhoneNumbers.normalize(phoneNumber, PhoneNumberFormat.API)
		// Null first name, birth date and email become empty strings, while smsCode and gender
		// pass through unchanged.
		val body = UserUtils.toRegisterRequestBody(
			phoneNumber = formattedPhone,
			smsCode = smsCode,
			name = firstName.orEmpty(),
			birthDate = dateOfBirth.orEmpty(),
			email = email.orEmpty(),
			gender = gender,
			password = password,
			smsAgreement = smsMarketing,
			emailAgreement = emailMarketing,
			alcoholAgreement = alcoholMarketing,
		)
		val userService = Rest.getUserServiceRestKt()

		return try {
			val response = when {
				withCard -> userService.registerUserWithCard(formattedPhone, body)
				else     -> userService.registerUserWithoutCard(body)
			}
			when (response) {
				// A null body from the service counts as Unexpected, not Success.
				null -> RegisterResult.Failure.Unexpected
				else -> RegisterResult.Success(response, formattedPhone, password)
			}
		} catch (e: HttpException) {
			// Without an error body there is nothing to parse, so the failure is Unexpected.
			val errorBody = e.response()?.errorBody() ?: return RegisterResult.Failure.Unexpected
			// Retrofit's own converter parses the error body as RegisterResponse; a parse failure
			// becomes null and then Unexpected.
			val converter = Rest.getRetrofit()
				.responseBodyConverter<RegisterResponse>(RegisterResponse::class.java, arrayOf())
			val errResponse = runCatching { converter.convert(errorBody) }.getOrNull()
			// e.response() is non-null here because the line above returned otherwise.
			mapRegisterResponse(e.response()!!.code(), errResponse)
		} catch (e: Throwable) {
			// Any non-HTTP exception from the call, such as a network or parse error, maps to
			// Unexpected.
			RegisterResult.Failure.Unexpected
		}
	}

	suspend fun activateAccount(login: String, code: String): Boolean {
		val formattedPhone = PhoneNumbers.normalize(login, PhoneNumberFormat.API)
		val body = AccountActivationBody(formattedPhone, code)
		// On success, the current stored user, if any, gets the login as passed in rather than the
		// normalized number, and is saved.
		return (runCatching { Rest.getUserServiceRestKt().activateAccount(body) }.getOrNull()?.isSuccessful == true)
			.also { result ->
				if (result) User.getCurrent()?.setLogin(login)?.save()
			}
	}

	/**
	 * Map a parsed error body + HTTP code into a [RegisterResult].
	 */
	private fun mapRegisterResponse(httpCode: Int, body: RegisterResponse?): RegisterResult {
		// Only 422 with a parsed body gives InvalidFields. For example, a 400 with a body, or a
		// 422 whose body failed to parse, gives Unexpected.
		return when {
			body == null                   -> RegisterResult.Failure.Unexpected
			httpCode == 422                -> RegisterResult.Failure.InvalidFields(body.validationErrorCodes)
			else                           -> RegisterResult.Failure.Unexpected
		}
	}
}
