/*
 * Holds one user's profile, address, consent flags, login fields, status text and loyalty card.
 * Gson maps it from JSON and UserData$$Parcelable reads and writes it through its public fields.
 * Setters store values unchanged, including null. The nested UserDataStatus turns the plain status
 * string into a constant.
 */
package com.fendedex.delikatesycentrum.models.user;

import com.fendedex.delikatesycentrum.models.other.LoyaltyCard;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

import enums.Gender;

import app.prefs.AppUtils;

/**
 * JSON keys are PascalCase through @SerializedName. Parceling goes through UserData$$Parcelable,
 * which writes the public fields directly rather than using these getters.
 */
@Parcel
public class UserData {

	/**
	 * Kept as raw text. UserDataStatus.from converts it, and any text it does not recognise gives
	 * UNKNOWN.
	 */
	@SerializedName("Status")
	public String status;

	@SerializedName("FirstName")
	public String firstName;

	@SerializedName("LastName")
	public String lastName;

	@SerializedName("PhoneNumber")
	public String phoneNumber;

	@SerializedName("Email")
	public String email;

	@SerializedName("Street")
	public String street;

	@SerializedName("HouseNumber")
	public String houseNumber;

	@SerializedName("ApartmentNumber")
	public String apartmentNumber;

	@SerializedName("PostalCode")
	public String postalCode;

	@SerializedName("City")
	public String city;

	/**
	 * The consent fields are Boolean objects, so null, as when the JSON key is absent, stays
	 * distinct from false. Auto-unboxing a null here throws NullPointerException.
	 */
	@SerializedName("PersonalDataProcessingConsent")
	public Boolean personalDataProcessingConsent;

	@SerializedName("EmailCommunicationConsent")
	public Boolean emailCommunicationConsent;

	@SerializedName("SmsCommunicationConsent")
	public Boolean smsCommunicationConsent;

	@SerializedName("AlcoholMarketingConsent")
	public Boolean alcoholMarketingConsent;

	@SerializedName("PreferredLanguage")
	public String preferredLanguage;

	@SerializedName("DateOfBirth")
	public String dateOfBirth;

	@SerializedName("Gender")
	public Gender gender;

	@SerializedName("Password")
	public String password;

	@SerializedName("RecommendingPersonPhoneNumber")
	public String recommendingPersonPhoneNumber;

	/**
	 * Serialised as a nested JSON object under LoyaltyCard and parceled inline through
	 * LoyaltyCard$$Parcelable.
	 */
	@SerializedName("LoyaltyCard")
	public LoyaltyCard loyaltyCard;

	@SerializedName("Guid")
	public String guid;

	/**
	 * Leaves every field null. UserData$$Parcelable.read creates its instances through this
	 * constructor, and Gson can too.
	 */
	public UserData() {
	}

	/**
	 * Copies through the getters, so string fields get whatever AppUtils.nullToEmpty returns in
	 * place of null. status is not copied and stays null. loyaltyCard and gender are the same
	 * references as in the source.
	 */
	public UserData(UserData dataForUpdate) {
		// A source whose city is null gives a copy whose city field holds whatever
		// nullToEmpty(null) returns. The copy's raw field is therefore no longer null, and that
		// value is what later gets parceled or serialised.
		this.firstName = dataForUpdate.getFirstName();
		this.lastName = dataForUpdate.getLastName();
		this.phoneNumber = dataForUpdate.getPhoneNumber();
		this.email = dataForUpdate.getEmail();
		this.street = dataForUpdate.getStreet();
		this.houseNumber = dataForUpdate.getHouseNumber();
		this.apartmentNumber = dataForUpdate.getApartmentNumber();
		this.postalCode = dataForUpdate.getPostalCode();
		this.city = dataForUpdate.getCity();
		this.personalDataProcessingConsent = dataForUpdate.getPersonalDataProcessingConsent();
		this.emailCommunicationConsent = dataForUpdate.getEmailCommunicationConsent();
		this.smsCommunicationConsent = dataForUpdate.getSmsCommunicationConsent();
		this.alcoholMarketingConsent = dataForUpdate.getAlcoholMarketingConsent();
		this.preferredLanguage = dataForUpdate.getPreferredLanguage();
		this.dateOfBirth = dataForUpdate.getDateOfBirth();
		this.gender = dataForUpdate.getGender();
		this.password = dataForUpdate.getPassword();
		this.recommendingPersonPhoneNumber = dataForUpdate.getRecommendingPersonPhoneNumber();
		this.loyaltyCard = dataForUpdate.getLoyaltyCard();
		this.guid = dataForUpdate.getGuid();
	}

	public Boolean getAlcoholMarketingConsent() {
		return alcoholMarketingConsent;
	}

	/**
	 * Name, address, contact and date getters pass through AppUtils.nullToEmpty. guid, password,
	 * status, preferredLanguage and recommendingPersonPhoneNumber return the raw field, which may
	 * be null.
	 */
	public String getApartmentNumber() {
		return AppUtils.nullToEmpty(apartmentNumber);
	}

	public String getCity() {
		return AppUtils.nullToEmpty(city);
	}

	public String getDateOfBirth() {
		return AppUtils.nullToEmpty(dateOfBirth);
	}

	public String getEmail() {
		return AppUtils.nullToEmpty(email);
	}

	public Boolean getEmailCommunicationConsent() {
		return emailCommunicationConsent;
	}

	public String getFirstName() {
		return AppUtils.nullToEmpty(firstName);
	}

	public Gender getGender() {
		return gender;
	}

	public String getGuid() {
		return guid;
	}

	public String getHouseNumber() {
		return AppUtils.nullToEmpty(houseNumber);
	}

	public String getLastName() {
		return AppUtils.nullToEmpty(lastName);
	}

	public LoyaltyCard getLoyaltyCard() {
		return loyaltyCard;
	}

	public String getPassword() {
		return password;
	}

	public Boolean getPersonalDataProcessingConsent() {
		return personalDataProcessingConsent;
	}

	public String getPhoneNumber() {
		return AppUtils.nullToEmpty(phoneNumber);
	}

	public String getPostalCode() {
		return AppUtils.nullToEmpty(postalCode);
	}

	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	public String getRecommendingPersonPhoneNumber() {
		return recommendingPersonPhoneNumber;
	}

	public Boolean getSmsCommunicationConsent() {
		return smsCommunicationConsent;
	}

	public String getStatus() {
		return status;
	}

	public String getStreet() {
		return AppUtils.nullToEmpty(street);
	}

	public void setAlcoholMarketingConsent(Boolean alcoholMarketingConsent) {
		this.alcoholMarketingConsent = alcoholMarketingConsent;
	}

	public void setApartmentNumber(String apartmentNumber) {
		this.apartmentNumber = apartmentNumber;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmailCommunicationConsent(Boolean emailCommunicationConsent) {
		this.emailCommunicationConsent = emailCommunicationConsent;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setLoyaltyCard(LoyaltyCard loyaltyCard) {
		this.loyaltyCard = loyaltyCard;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPersonalDataProcessingConsent(Boolean personalDataProcessingConsent) {
		this.personalDataProcessingConsent = personalDataProcessingConsent;
	}

	/**
	 * Unlike the other setters, this one returns this, so calls can be chained, for example new
	 * UserData().setPhoneNumber(number).
	 */
	public UserData setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
		return this;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setPreferredLanguage(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}

	public void setRecommendingPersonPhoneNumber(String recommendingPersonPhoneNumber) {
		this.recommendingPersonPhoneNumber = recommendingPersonPhoneNumber;
	}

	public void setSmsCommunicationConsent(Boolean smsCommunicationConsent) {
		this.smsCommunicationConsent = smsCommunicationConsent;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	/**
	 * Each constant is paired with the text carried in the status field. For example,
	 * "WaitingForActivationSmsConfirmation" maps to WAITING_FOR_ACTIVATION_SMS_CONFIRMATION.
	 */
	public enum UserDataStatus {
		ACTIVE("Active"),
		READY_FOR_ACTIVATION("ReadyForActivation"),
		WAITING_FOR_ACTIVATION_CONFIRMATION("WaitingForActivationConfirmation"),
		WAITING_FOR_ACTIVATION_SMS_CONFIRMATION("WaitingForActivationSmsConfirmation"),
		NOT_ACTIVATED("NotActivated"),
		DISABLED("Disabled"),
		LOST("Lost"),
		UNKNOWN("Unknown");

		private String status;

		UserDataStatus(String status) {
			this.status = status;
		}

		/**
		 * Matches ignoring case in declaration order, so "active" and "ACTIVE" both give ACTIVE.
		 * The texts are distinct, so at most one constant can match. equalsIgnoreCase returns
		 * false for null, so from(null) falls through to UNKNOWN, as does any unlisted text.
		 */
		public static UserDataStatus from(String status) {
			for (UserDataStatus userDataStatus : UserDataStatus.values()) {
				if (userDataStatus.status.equalsIgnoreCase(status))
					return userDataStatus;
			}
			return UNKNOWN;
		}

		/**
		 * Returns the text form, which from maps back to the same constant. For example,
		 * from(UNKNOWN.getStatus()) gives UNKNOWN.
		 */
		public String getStatus() {
			return status;
		}
	}
}
