/*
 * Gson model that reads the "ReceiptsDiscounts" array into a list of ReceiptDiscount objects. It
 * does not extend BaseResponse, so this key is the only one it maps.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.receipts;

import com.fendedex.delikatesycentrum.models.receipts.ReceiptDiscount;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReceiptsDiscountsResponse {

    @SerializedName("ReceiptsDiscounts")
    private List<ReceiptDiscount> receiptDiscount;

    public List<ReceiptDiscount> getReceipts() {
        return receiptDiscount;
    }

    public void setReceipts(List<ReceiptDiscount> receiptDiscount) {
        this.receiptDiscount = receiptDiscount;
    }

}
