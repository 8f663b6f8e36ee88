/*
 * Gson model holding a list of receipts together with the page count from "NumberOfPages". Because
 * the count is an int, it reads as 0 when the key is absent, while the list stays null.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.receipts;

import com.fendedex.delikatesycentrum.models.receipts.Receipt;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReceiptsResponse  {

    @SerializedName("NumberOfPages")
    private int numberOfPages;

    @SerializedName("Receipts")
    private List<Receipt> receipts;

    public int getNumberOfPages() {
        return numberOfPages;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }

    public void setNumberOfPages(int numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setReceipts(List<Receipt> receipts) {
        this.receipts = receipts;
    }
}
