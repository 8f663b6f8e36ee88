package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.item_special_coupon_vertical: a FrameLayout root holding specialCouponLimitedStoresBadge, statusButton, badge, itemSpecialCouponImage, itemSpecialCouponAlcoholClause, name, gramature, itemSpecialCouponLimit, validity, dailyBadgeText, dailyBadgeDate.
 */
public final class SpecialCouponItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View specialCouponLimitedStoresBadge;

  @NonNull
  public final android.widget.TextView statusButton;

  @NonNull
  public final android.view.View badge;

  @NonNull
  public final android.widget.ImageView itemSpecialCouponImage;

  @NonNull
  public final android.widget.TextView itemSpecialCouponAlcoholClause;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView gramature;

  @NonNull
  public final android.view.View itemSpecialCouponLimit;

  @NonNull
  public final android.widget.TextView validity;

  @NonNull
  public final android.widget.TextView dailyBadgeText;

  @NonNull
  public final android.widget.TextView dailyBadgeDate;

  private SpecialCouponItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View specialCouponLimitedStoresBadge, @NonNull android.widget.TextView statusButton, @NonNull android.view.View badge, @NonNull android.widget.ImageView itemSpecialCouponImage, @NonNull android.widget.TextView itemSpecialCouponAlcoholClause, @NonNull android.widget.TextView name, @NonNull android.widget.TextView gramature, @NonNull android.view.View itemSpecialCouponLimit, @NonNull android.widget.TextView validity, @NonNull android.widget.TextView dailyBadgeText, @NonNull android.widget.TextView dailyBadgeDate) {
    this.rootView = rootView;
    this.specialCouponLimitedStoresBadge = specialCouponLimitedStoresBadge;
    this.statusButton = statusButton;
    this.badge = badge;
    this.itemSpecialCouponImage = itemSpecialCouponImage;
    this.itemSpecialCouponAlcoholClause = itemSpecialCouponAlcoholClause;
    this.name = name;
    this.gramature = gramature;
    this.itemSpecialCouponLimit = itemSpecialCouponLimit;
    this.validity = validity;
    this.dailyBadgeText = dailyBadgeText;
    this.dailyBadgeDate = dailyBadgeDate;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_coupon_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCouponItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.specialCouponLimitedStoresBadge;
      android.view.View specialCouponLimitedStoresBadge = ViewBindings.findChildViewById(rootView, id);
      if (specialCouponLimitedStoresBadge == null) {
        break missingId;
      }

      id = R.id.statusButton;
      android.widget.TextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.badge;
      android.view.View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.itemSpecialCouponImage;
      android.widget.ImageView itemSpecialCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponImage == null) {
        break missingId;
      }

      id = R.id.itemSpecialCouponAlcoholClause;
      android.widget.TextView itemSpecialCouponAlcoholClause = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponAlcoholClause == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.gramature;
      android.widget.TextView gramature = ViewBindings.findChildViewById(rootView, id);
      if (gramature == null) {
        break missingId;
      }

      id = R.id.itemSpecialCouponLimit;
      android.view.View itemSpecialCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponLimit == null) {
        break missingId;
      }

      id = R.id.validity;
      android.widget.TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      id = R.id.dailyBadgeText;
      android.widget.TextView dailyBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (dailyBadgeText == null) {
        break missingId;
      }

      id = R.id.dailyBadgeDate;
      android.widget.TextView dailyBadgeDate = ViewBindings.findChildViewById(rootView, id);
      if (dailyBadgeDate == null) {
        break missingId;
      }

      return new SpecialCouponItemBinding((android.widget.FrameLayout) rootView, specialCouponLimitedStoresBadge, statusButton, badge, itemSpecialCouponImage, itemSpecialCouponAlcoholClause, name, gramature, itemSpecialCouponLimit, validity, dailyBadgeText, dailyBadgeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
