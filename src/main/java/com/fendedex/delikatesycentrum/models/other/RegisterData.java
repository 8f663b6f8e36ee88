/*
 * Registration payload kept as a map of values keyed by strings, filled through named setters and
 * read back whole through getData.
 */
package com.fendedex.delikatesycentrum.models.other;

import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class RegisterData {

    private final HashMap<String, Object> data = new HashMap<>();

    public RegisterData() {
    }

    /**
     * Adds three fixed consent entries; calling it again overwrites the same keys.
     */
    public void addInformationDutyConsents() {
        data.put("InformationDutyConsent", true);
        data.put("InformationDutyConsentVersion", 2);
        data.put("InformationDutyConsentChannel", "MobileApp");
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    public String getCardNumber() {
        // Returns an empty string, not null, when no card number has been set.
        if(data.get("CardNumber")!=null) {
            return data.get("CardNumber").toString();
        } else return "";
    }

    public void setCardNumber(String cardNumber) {
        data.put("CardNumber", cardNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        data.put("PhoneNumber", phoneNumber);
    }


}
