package com.fendedex.delikatesycentrum.models.other;

import com.fendedex.delikatesycentrum.models.user.Wallet;

import java.util.List;

import org.parceler.Parcel;

import json.JsonKey;

/**
 * Plain Parceler model. A null wallets list is kept distinct from an empty one when parcelled.
 */
@Parcel
public class LoyaltyCard {

    @JsonKey("Wallets")
    public List<Wallet> wallets = null;

    @JsonKey("CardNumber")
    public String cardNumber;

    @JsonKey("Status")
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
