/*
 * Binds a wallet transaction row: three TextViews for date, info and value under a LinearLayout
 * root. bind finds them by id in that order and hands them to the private constructor, or throws a
 * NullPointerException with the resource name of the first one that is absent.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class QuadaToWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionInfo;

  @NonNull
  public final TextView transactionValue;

  /**
   * All three parameters are TextViews, so the call in bind must keep the date, info, value order;
   * the compiler cannot catch a swap.
   */
  private QuadaToWalletTransactionBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView transactionDate, @NonNull TextView transactionInfo,
                                                @NonNull TextView transactionValue) {
    this.rootView = rootView;
    this.transactionDate = transactionDate;
    this.transactionInfo = transactionInfo;
    this.transactionValue = transactionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToWalletTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_point_campaign_wallet_transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_wallet_transaction_info;
      TextView transactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfo == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_wallet_transaction_value;
      TextView transactionValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionValue == null) {
        break missingId;
      }

      return new QuadaToWalletTransactionBinding((LinearLayout) rootView, transactionDate,
          transactionInfo, transactionValue);
    }
    // getResourceName resolves the numeric id kept in id; a missing value view, for example,
    // leaves id at the value id, because date and info were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
