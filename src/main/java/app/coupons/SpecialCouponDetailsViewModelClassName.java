package app.coupons;

import qp.b_2;

import yq.a_2;

public abstract class SpecialCouponDetailsViewModelClassName implements a_2 {

    public static String getViewModelClassName() {
        // Passes the literal name from SpecialCouponDetailsViewModelName through b_2.d.
        return b_2.d(
            SpecialCouponDetailsViewModelName.getViewModelClassName());
    }
}
