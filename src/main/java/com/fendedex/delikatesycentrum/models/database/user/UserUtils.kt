package com.fendedex.delikatesycentrum.models.database.user

import app.analytics.MelvarelManager
import app.util.DateCalendar
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.constants.RegexPattern
import enums.Gender
import com.fendedex.delikatesycentrum.models.user.UserData
import com.inverce.mod.core.IM
import com.inverce.mod.core.verification.Conditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserUtils {

    const val cardNumberPrefix = "998"
    const val cardNumberCount = 13

    @JvmStatic
    fun isCardNumberValid(cardNumber: String) = cardNumber.length == cardNumberCount

    @JvmStatic
    fun isCardNumber(number: String): Boolean = number.startsWith(cardNumberPrefix)

    const val smsCodeLength = 6
    const val smsCodeArg = "VerificationCode"
    const val phoneNumberArg = "PhoneNumber"
    const val passwordArg = "Password"

    const val firstNameArg = "FirstName"
    const val birthDateArg = "DateOfBirth"
    const val emailArg = "Email"
    const val genderArg = "Gender"
    const val cardNumberArg = "CardNumber"
    const val streetArg = "Street"
    const val numberArg = "HouseNumber"
    const val zipcodeArg = "PostalCode"
    const val cityArg = "City"

    const val smsConsentArg = "SmsCommunicationConsent"
    const val emailConsentArg = "EmailCommunicationConsent"
    const val alcoholConsentArg = "AlcoholMarketingConsent"
    const val personalConsentArg = "PersonalDataProcessingConsent"
    const val informationDutyConsentArg = "InformationDutyConsent"
    const val informationDutyVersionArg = "InformationDutyConsentVersion"
    const val informationDutyConsentChannelArg = "InformationDutyConsentChannel"
    const val preferredLanguageArg = "PreferredLanguage"

    /** Target data (alcohol consent, age, gender) is set only if user data is present */
    fun loginUser(login: String, password: String, sessionId: String, userData: UserData?) {
        // Target data is skipped for null userData, but login still proceeds with null card id,
        // status and guid.
        userData?.let {
            User.setUserTargetData(
                it.alcoholMarketingConsent,
                DateCalendar.ageFrom(it.dateOfBirth),
                it.gender.value
            )
        }
        User.login(
            login,
            password,
            sessionId,
            userData?.loyaltyCard?.cardNumber,
            userData?.status,
            userData?.guid,
            userData?.loyaltyCard?.status,
        )
    }

    suspend fun logoutUser(logoutFbAcount: Boolean, melvarelManager: MelvarelManager) {
        // A failing server logout is swallowed so local logout always runs.
        runCatching { UserRepository.logout2() }
        User.logoutInApp(logoutFbAcount, melvarelManager)
    }

    fun searchForSmsCode(message: String?): String {
        if (message.isNullOrBlank()) return ""
        // Splits on single spaces and strips dots, so a code ending a sentence still matches, e.g.
        // "Your code is 123456." yields "123456". Null, blank or no match gives "".
        return message.split(" ")
            .map { it.replace(".", "") }
            .filter { it.length == smsCodeLength }
            .firstOrNull { RegexPattern.SMS_CODE.pattern.matcher(it).matches() } ?: ""
    }

    fun UserData.walletBalance(walletId: String): Float? {
        // Null both when no wallet has this id and when the matching wallet has no balance.
        val currency = this.loyaltyCard?.wallets?.firstOrNull { it.id == walletId }?: return null
        return currency.balance?.toFloat()
    }

    @JvmStatic
    fun doesUserHaveAlcoPermission(): Boolean {
        // Consent must be exactly true; a null stored value counts as no permission.
        return User.isLoggedIn() && User.USER_ALCOHOL_CONSENT.get() == true
    }

    @JvmStatic
    fun doesUserHaveBeerPermission(): Boolean {
        return User.isLoggedIn()
    }

    fun isUserFemale(): Boolean {
        return User.USER_GENDER.get() == Gender.Female.value
    }

    @JvmStatic
    fun doesUserHaveValidCardNumber(): Boolean {
        // No current user gives false; a card with LOST status fails even when its number has the
        // right length.
        return User.getCurrent()?.let {
            Conditions.notNullOrEmpty(it.delicardNumber) &&
            it.delicardNumber.length == IM.resources().getInteger(R.integer.delicard_lenght) &&
            User.LOGGED_USER_CARD_STATUS.get() != UserData.UserDataStatus.LOST.status
        } == true
    }

    @JvmStatic
    fun hasUserFinishedRegistrationWizard(): Boolean {
        return User.SEEN_WIZARD_INTRO.get() == true &&
                isShopSelected()
    }

    @JvmStatic
    fun isShopSelected(): Boolean {
        // Both null and -1 count as no shop selected.
        return User.SELECTED_SHOP.get() != null && (User.SELECTED_SHOP.get() as Int?) != -1
    }

    fun toChangePhoneRequestBody(
        phoneNumber: String
    ): HashMap<String, Any> {
        return HashMap<String, Any>().also {
            it[phoneNumberArg] = phoneNumber
        }
    }

    fun toPhoneNumberChangeRequestBody(
        phoneNumber: String,
        smsCode: String?
    ): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put(phoneNumberArg, phoneNumber)
            put(smsCodeArg, smsCode?:"")
        }
    }

    fun toEditUserDataRequestBody(
        name: String,
        birthDate: String,
        email: String,
        gender: Gender?,
        street: String,
        number: String,
        zipcode: String,
        city: String,
        smsAgreement: Boolean,
        emailAgreement: Boolean,
        alcoholAgreement: Boolean,
    ): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put(firstNameArg, name)
            put(birthDateArg, birthDate)
            put(emailArg, email)
            // A null gender is sent as "" so the key is always present.
            put(genderArg, gender?.value ?: "")
            put(streetArg, street)
            put(numberArg, number)
            put(zipcodeArg, zipcode)
            put(cityArg, city)
            put(smsConsentArg, smsAgreement)
            put(emailConsentArg, emailAgreement)
            put(alcoholConsentArg, alcoholAgreement)
        }
    }

    fun toRegisterRequestBody(
        phoneNumber: String,
        smsCode: String?,
        name: String,
        birthDate: String,
        email: String,
        gender: Gender?,
        password: String,
        smsAgreement: Boolean,
        emailAgreement: Boolean,
        alcoholAgreement: Boolean,
    ): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put(firstNameArg, name)
            put(phoneNumberArg, phoneNumber)
            put(birthDateArg, birthDate)
            put(passwordArg, password)

            // Optional fields are left out of the body when absent, unlike the edit body, which
            // sends "" for a missing gender.
            if (smsCode != null) put(smsCodeArg, smsCode)
            if (email.isNotBlank()) put(emailArg, email)
            gender?.let { put(genderArg, it.value) }

            put(personalConsentArg, true)/**Currently we do not support not giving personal consent*/
            put(smsConsentArg, smsAgreement)
            put(emailConsentArg, emailAgreement)
            put(alcoholConsentArg, alcoholAgreement)

            put(informationDutyConsentArg, true)
            put(informationDutyVersionArg, 2)
            put(informationDutyConsentChannelArg, "MobileApp")
            put(preferredLanguageArg, "pl-PL")
        }
    }

    @JvmStatic
    fun isSmsCodeValid(smsCode: String?): Boolean = smsCode != null && !smsCode.isBlank() && smsCode.length == smsCodeLength

    suspend fun setCardNumberAndStatus(cardNumber: String?, status: UserData.UserDataStatus?) {
        withContext(Dispatchers.IO) {
            // With no current user the block ends here, so neither the card number nor the card
            // status is written.
            val user = User.getCurrent() ?: return@withContext null
            if (cardNumber != null) {
                user.delicardNumber = cardNumber
                user.save()
            }
            // A null status is stored as "" rather than left unchanged.
            User.LOGGED_USER_CARD_STATUS.set(status?.status ?: "")
        }
    }
}
