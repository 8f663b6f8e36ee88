package com.fendedex.delikatesycentrum.functional.rest.models.receipts;

import com.fendedex.delikatesycentrum.models.receipts.Receipt;

import java.util.List;

import serialization.JsonKey;

/**
 * Does not extend BaseResponse; numberOfPages is an int, so it is 0 unless set.
 */
public class ReceiptsResponse  {

    @JsonKey("NumberOfPages")
    private int numberOfPages;

    @JsonKey("Receipts")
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
