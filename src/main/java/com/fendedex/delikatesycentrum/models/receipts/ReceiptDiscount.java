/*
 * Holds one receipt's loyalty discount and sale value as read from JSON by Gson. The nested
 * comparator puts the newest receipt date first.
 */
package com.fendedex.delikatesycentrum.models.receipts;

import com.fendedex.delikatesycentrum.functional.rest.adapters.DateStringToTImestampAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

/**
 * Loyalty discount granted on a single receipt
 * {@link ReceiptDiscount.ReceiptDiscountComparator} can be used to sort discounts by receipt date
 */
public class ReceiptDiscount {
	/**
	 * The JSON date string is turned into a long timestamp by the adapter, so comparisons below
	 * work on plain numbers.
	 */
	@JsonAdapter(DateStringToTImestampAdapter.class)
	@SerializedName("ReceiptDate")
	private long receiptDate;
	@SerializedName("LoyaltyDiscountValue")
	private double loyaltyDiscountValue;
	@SerializedName("SaleValue")
	private double salesValue;

	public double getLoyaltyDiscountValue() {
		return loyaltyDiscountValue;
	}

	public long getReceiptDate() {
		return receiptDate;
	}

	public double getSalesValue() {
		return salesValue;
	}

	public void setLoyaltyDiscountValue(double loyaltyDiscountValue) {
		this.loyaltyDiscountValue = loyaltyDiscountValue;
	}

	public void setReceiptDate(long receiptDate) {
		this.receiptDate = receiptDate;
	}

	public void setSalesValue(double salesValue) {
		this.salesValue = salesValue;
	}

	public static class ReceiptDiscountComparator implements Comparator<ReceiptDiscount> {

		/**
		 * Three-way compare that returns only -1, 0 or 1 and does not subtract, so large
		 * timestamps cannot overflow.
		 */
		public int compare(long x, long y) {
			return (x < y) ? -1 : ((x == y) ? 0 : 1);
		}

		@Override
		public int compare(ReceiptDiscount discount, ReceiptDiscount discount2) {
			// Negation gives descending order: dates 100 and 200 compare to -1, negated to 1, so
			// 200 sorts first. Negating -1, 0 or 1 cannot overflow.
			return -compare(discount.getReceiptDate(), discount2.getReceiptDate());
		}
	}
}
