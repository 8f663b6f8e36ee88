package com.fendedex.delikatesycentrum.models.user;

import com.fendedex.delikatesycentrum.models.other.LoyaltyCard;

import org.parceler.Parcel;

import tl.c_2;

import enums.Gender;

import util.StringUtil;

/**
 * JSON keys are PascalCase through c_2. Parceling goes through UserData$$Parcelable, which writes
 * the public fields directly rather than using these getters.
 */
@Parcel
public class UserData {

	@c_2("Status")
	public String status;

	@c_2("FirstName")
	public String firstName;

	@c_2("LastName")
	public String lastName;

	@c_2("PhoneNumber")
	public String phoneNumber;

	@c_2("Email")
	public String email;

	@c_2("Street")
	public String street;

	@c_2("HouseNumber")
	public String houseNumber;

	@c_2("ApartmentNumber")
	public String apartmentNumber;

	@c_2("PostalCode")
	public String postalCode;

	@c_2("City")
	public String city;

	@c_2("PersonalDataProcessingConsent")
	public Boolean personalDataProcessingConsent;

	@c_2("EmailCommunicationConsent")
	public Boolean emailCommunicationConsent;

	@c_2("SmsCommunicationConsent")
	public Boolean smsCommunicationConsent;

	@c_2("AlcoholMarketingConsent")
	public Boolean alcoholMarketingConsent;

	@c_2("PreferredLanguage")
	public String preferredLanguage;

	@c_2("DateOfBirth")
	public String dateOfBirth;

	@c_2("Gender")
	public Gender gender;

	@c_2("Password")
	public String password;

	@c_2("RecommendingPersonPhoneNumber")
	public String recommendingPersonPhoneNumber;

	@c_2("LoyaltyCard")
	public LoyaltyCard loyaltyCard;

	@c_2("Guid")
	public String guid;

	public UserData() {
	}

	/**
	 * Copies through the getters, so string fields get whatever StringUtil.nullToEmpty returns in
	 * place of null. status is not copied and stays null. loyaltyCard and gender are the same
	 * references as in the source.
	 */
	public UserData(UserData dataForUpdate) {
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
	 * Name, address, contact and date getters pass through StringUtil.nullToEmpty. guid, password,
	 * status, preferredLanguage and recommendingPersonPhoneNumber return the raw field, which may
	 * be null.
	 */
	public String getApartmentNumber() {
		return StringUtil.nullToEmpty(apartmentNumber);
	}

	public String getCity() {
		return StringUtil.nullToEmpty(city);
	}

	public String getDateOfBirth() {
		return StringUtil.nullToEmpty(dateOfBirth);
	}

	public String getEmail() {
		return StringUtil.nullToEmpty(email);
	}

	public Boolean getEmailCommunicationConsent() {
		return emailCommunicationConsent;
	}

	public String getFirstName() {
		return StringUtil.nullToEmpty(firstName);
	}

	public Gender getGender() {
		return gender;
	}

	public String getGuid() {
		return guid;
	}

	public String getHouseNumber() {
		return StringUtil.nullToEmpty(houseNumber);
	}

	public String getLastName() {
		return StringUtil.nullToEmpty(lastName);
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
		return StringUtil.nullToEmpty(phoneNumber);
	}

	public String getPostalCode() {
		return StringUtil.nullToEmpty(postalCode);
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
		return StringUtil.nullToEmpty(street);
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
	 * This is the only setter that returns this, so it can be chained.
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
	 * Each constant carries the string form compared against the status field.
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
		 * Matching ignores case, so "active" gives ACTIVE. The first match in declaration order
		 * wins. A null or unrecognised string gives UNKNOWN, because equalsIgnoreCase(null) is
		 * false.
		 */
		public static UserDataStatus from(String status) {
			for (UserDataStatus userDataStatus : UserDataStatus.values()) {
				if (userDataStatus.status.equalsIgnoreCase(status))
					return userDataStatus;
			}
			return UNKNOWN;
		}

		public String getStatus() {
			return status;
		}
	}
}
