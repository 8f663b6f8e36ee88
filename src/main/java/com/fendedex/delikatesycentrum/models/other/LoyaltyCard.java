/*
 * Loyalty card record that Gson fills from the capitalised JSON keys Wallets, CardNumber and
 * Status, and that Parceler can pass between Android components. Plain getters and setters expose
 * the public fields.
 */
package com.fendedex.delikatesycentrum.models.other;

import com.fendedex.delikatesycentrum.models.user.Wallet;

import java.util.List;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class LoyaltyCard {

    /**
     * Stays null unless it is set or present in the JSON, so callers must check it before
     * iterating.
     */
    @SerializedName("Wallets")
    public List<Wallet> wallets = null;

    @SerializedName("CardNumber")
    public String cardNumber;

    @SerializedName("Status")
    public String status;

    /**
     *
     * @return The wallets
     */
    public List<Wallet> getWallets() {
        return wallets;
    }

    /**
     *
     * @param wallets The Wallets
     */
    public void setWallets(List<Wallet> wallets) {
        this.wallets = wallets;
    }

    /**
     *
     * @return The cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     *
     * @param cardNumber The CardNumber
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
