/*
 * Non-cancelable dialog with an update button that opens the app market. When the current user has
 * a valid card number, it also shows that number grouped with spaces, a barcode of it and the
 * summed loyalty savings from the user's receipts. onCreateView inflates the layout, binds the
 * views, wires the button, blocks cancelling and then loads the card. The receipts request reports
 * back through updateSavings. Under the same card condition, onCreateDialog sets the window to
 * full brightness, and outside touches never close the dialog.
 */
package app.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsDiscountsResponse;
import com.fendedex.delikatesycentrum.functional.rest.requestManagers.UserReqeuestHelper;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.models.database.user.UserUtils;
import com.fendedex.delikatesycentrum.models.receipts.ReceiptDiscount;

import app.core.AppConfig;
import app.dialog.BaseDialogFragment;
import app.prefs.AppUtils;
import app.utils.AppMarketKt;

import com.annimon.stream.Stream;

public class LoyaltyCardDialog extends BaseDialogFragment
{
	private TextView updateButton;
	private View line;
	private View cardView;
	private TextView savingsLabel;
	private TextView savingsValue;
	private ImageView barcode;
	private TextView cardNumber;

	public LoyaltyCardDialog()
	{
	}

	/**
	 * Callback for fetchAllReceipts. On failure or missing data it hides both savings views.
	 * Otherwise it sums getLoyaltyDiscountValue over every receipt (2.50 and 1.25 give 3.75) and
	 * shows the label and value only when that total is above zero.
	 */
	private void updateSavings(boolean success, ReceiptsDiscountsResponse response, Throwable error, String rawResponse)
	{
		if(!success || response == null || response.getReceipts() == null){
			savingsValue.setVisibility(View.GONE);
			savingsLabel.setVisibility(View.GONE);
			return;
		}

		double savings = Stream.of(response.getReceipts())
				.mapToDouble(ReceiptDiscount::getLoyaltyDiscountValue)
				.sum();
		savingsValue.setText(AppUtils.formatPriceDouble(savings));
		savingsValue.setVisibility(savings > 0 ? View.VISIBLE : View.GONE);
		savingsLabel.setVisibility(savings > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Does nothing if the fragment is no longer attached to an activity.
	 */
	private void onUpdateClicked(View view) {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			AppMarketKt.launchAppMarket(activity);
		}
	}

	/**
	 * Without a valid card number, both the card block and its divider line are hidden and no
	 * receipts are requested.
	 */
	private void loadUserCard() {
		if (UserUtils.doesUserHaveValidCardNumber()) {
			User user = User.getCurrent();

			line.setVisibility(View.VISIBLE);
			cardView.setVisibility(View.VISIBLE);

			cardNumber.setText(AppUtils.groupDigitsChar(User.getCurrent().getDelicardNumber(), ' '));
			// The barcode size is given in dp (100 and 400) and converted to pixels for the
			// current display.
			barcode.setImageBitmap(AppUtils.createBarcodeBitmap(AppUtils.DisplayUtils.dpToPx(100), AppUtils.DisplayUtils.dpToPx(400), user.getDelicardNumber()));

			UserReqeuestHelper.fetchAllReceipts(this::updateSavings);
		} else {
			line.setVisibility(View.GONE);
			cardView.setVisibility(View.GONE);
		}
	}

	public void bindViews(View parent)
	{
		updateButton = (TextView) parent.findViewById(R.id.dialog_app_update_update_button);
		line = parent.findViewById(R.id.dialog_app_update_line);
		cardView = parent.findViewById(R.id.dialog_app_update_user_card);
		savingsLabel = (TextView) parent.findViewById(R.id.dialog_app_update_savings_label);
		savingsValue = (TextView) parent.findViewById(R.id.dialog_app_update_savings_value);
		barcode = (ImageView) parent.findViewById(R.id.dialog_app_update_barcode);
		cardNumber = (TextView) parent.findViewById(R.id.dialog_app_update_card_number);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);

		dialog.setCanceledOnTouchOutside(false);
		if (UserUtils.doesUserHaveValidCardNumber()) {
			if (dialog.getWindow() != null) {
				WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
				// A value of 1 sets the window to full brightness while the dialog is shown; this
				// needs the window to exist.
				params.screenBrightness = 1;
				dialog.getWindow().setAttributes(params);
			}
		}

		return dialog;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.dialog_app_update, container, false);

		// bindViews must run first, because setupListeners and loadUserCard use the fields it
		// fills.
		bindViews(view);
		setupListeners();
		makeNonCancelable();
		loadUserCard();

		return view;
	}

	public static LoyaltyCardDialog newInstance() {
		return new LoyaltyCardDialog();
	}

	private void makeNonCancelable() {
		setCancelable(false);
	}

	/**
	 * Reads the appUpdateDialogEnabled feature flag; nothing in this class checks it itself.
	 */
	public static boolean isFeatureEnabled(){
		return AppConfig.Features.appUpdateDialogEnabled.get();
	}

	public void setupListeners()
	{
		updateButton.setOnClickListener(this::onUpdateClicked);
	}
}
