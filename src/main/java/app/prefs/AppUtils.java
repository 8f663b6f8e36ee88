/*
 * Static helpers used across the app: null and empty string checks, screen size and dp conversion
 * through the global context from IM, and Polish-style money, quantity and price formatting. Also
 * covers age and alcohol-restriction checks driven by product tags and the User settings,
 * great-circle distance, digit grouping, EAN-13 barcode bitmaps, and app version and colour
 * lookups. The methods keep no state of their own beyond the shared context and User values.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.constants.Alcohols;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.products.Tag;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.Log;
import com.inverce.mod.core.verification.Conditions;

import java.io.Closeable;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

import app.data.ProductRepository;
import deeplink.DeeplinkNavigation;

public abstract class AppUtils {

	public static String nullToEmpty(String text) {
		return text == null ? "" : text;
	}
	
    /**
     * Returns the same result as nullToEmpty.
     */
    public static String emptyIfNull(String text) {
		return text == null ? "" : text;
	}
	
	
	public static abstract class StreamUtils {
		public static void closeQuietly(Closeable c) {
			if (c != null) {
				// Any exception thrown by close is swallowed.
				try {c.close();} catch (Exception e) {}
			}
		}		
	}
	
	public static abstract class DisplayUtils {

		@SuppressWarnings("deprecation")
		public static Point getDisplaySize() {
			// display.getSize fills this Point with the real size, replacing these starting
			// values.
			Point displaySize = new Point(320, 640);
			Context context = IM.context();

			Display display;
			// An Activity's own window manager is used when the context is one; otherwise the
			// system window service is asked for the display.
			if (context instanceof Activity) {
				display = ((Activity) context).getWindowManager().getDefaultDisplay();
			} else {
				display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			}
			display.getSize(displaySize);
			return displaySize;
		}
		
		public static int dpToPx(int dps) {
			final float scale = IM.context().getResources().getDisplayMetrics().density;
			// The cast truncates toward zero: at density 2.75, 10 dp gives 27.5, returned as 27
			// px.
			return (int) (dps * scale);
		}
		
		public static int pxToDp(int pixels) {
			final float scale = IM.context().getResources().getDisplayMetrics().density;
			// Also truncates: at density 2.75, 27 px gives 9.8, returned as 9 dp.
			return (int) (pixels / scale);
		}	
	}

	
	public static SharedPreferences getPrefs(Context context, String prefsName) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public static boolean isViewIntent(Intent intent) {
		// Needs a VIEW action, compared ignoring case, and a passing deeplink check; a null action
		// returns false before the other checks run.
		return intent.getAction() != null && Intent.ACTION_VIEW.equalsIgnoreCase(intent.getAction()) &&
					DeeplinkNavigation.isDeeplinkIntent(intent);
	}

	public static abstract class SpannableUtils {

		public static SpannableString applySpan(String text, String whatToFormat, Object span) {
			SpannableString spannableString = new SpannableString(text);
			// whatToFormat must occur in text, because its first occurrence is the span start;
			// only that first occurrence gets the span.
			int start = text.indexOf(whatToFormat);
			spannableString.setSpan(span, start, start + whatToFormat.length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			return spannableString;
		}

	}

	/**
	 * Returns true for null or zero length; a string of spaces counts as not empty.
	 */
	public static boolean isEmptyString(String text) {
		if (text == null) {
			return true;
		} else if (text.length() < 1) {
			return true;
		} else {
			return false;
		}
	}


	public static boolean isAdult(int y, int m, int d) {
		Date currDate = new Date();
		// The year is moved forward 18 so the calendar holds the eighteenth birthday, keeping the
		// current time of day. m goes straight into Calendar.MONTH, so it is zero-based (0 is
		// January). The result is true once that moment is not after now.
		Calendar eighteenYearsBack = Calendar.getInstance();

		eighteenYearsBack.set(Calendar.YEAR, y + 18);
		eighteenYearsBack.set(Calendar.MONTH, m);
		eighteenYearsBack.set(Calendar.DAY_OF_MONTH, d);

		final Date date = eighteenYearsBack.getTime();
		return date.before(currDate) || date.equals(currDate);
	}

	public static boolean isEmulator() {
		// A heuristic on Build fields: any single match reports an emulator.
		return Build.FINGERPRINT.startsWith("generic")
				|| Build.FINGERPRINT.startsWith("unknown")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for x86")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| "google_sdk".equals(Build.PRODUCT);
	}

	public static boolean containsBeer(Product product) {
		// A tag title equal to the beer value, ignoring case, marks the product; getTags must not
		// return null.
		for (Tag tag : product.getTags()) {
			String productTagTitle = tag.getProductTagTitle();
			if(Alcohols.Beer.getValue().equalsIgnoreCase(productTagTitle)) {
				return true;
			}
		}
		return false;
	}
	public static boolean isBeerProduct(String id) {
		// An id with no product in the repository counts as not beer.
		Product product = ProductRepository.findProductById(id);
		if (product != null) {
			return containsBeer(product);
		}
		return false;
	}

	public static boolean containsStrongAlcohol(Product product) {
		for (Tag tag : product.getTags()) {
			String productTagTitle = tag.getProductTagTitle();
			// The strong-alcohol match relies on the collection's contains, unlike the
			// case-insensitive comparison used for beer.
			if(Alcohols.Companion.getStrongAlcohols().contains(productTagTitle)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isBeerRestricted(Product product) {
		// A logged-in user who has given alcohol consent and is at least 18 is never restricted.
		// For everyone else the product is restricted exactly when it has a beer tag.
		if(User.isLoggedIn() && User.USER_ALCOHOL_CONSENT.get() && User.USER_AGE.get()>= 18) {
			return false;
		}
		return containsBeer(product);
	}

	public static boolean isBeerCoupon(@Nullable SpecialCoupon coupon) {
		if(User.isLoggedIn() && User.USER_ALCOHOL_CONSENT.get() && User.USER_AGE.get()>= 18) {
			return false;
		}

		// Gets the same user exemption as isBeerRestricted. Otherwise a null coupon or a null beer
		// flag counts as unrestricted.
		if (coupon != null && coupon.isBeer() != null) {
			return coupon.isBeer().booleanValue();
		}

		return false;
	}

	public static void openAppSettings() {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setData(Uri.parse("package:" + IM.context().getApplicationContext().getPackageName()));
		// NEW_TASK is needed because the activity starts from the application context, not from an
		// Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		IM.context().getApplicationContext().startActivity(intent);
	}

	/**
	 * Whole values with removeExtraZeros print no decimals; all others print two. Example: 1234.5
	 * with currency gives "1,234.50 zł", then "1234,50 zł"; 12.0 with removeExtraZeros gives "12".
	 */
	public static String formatMoney(double value, boolean removeExtraZeros, boolean appendCurrency) {
		final StringBuilder sb = new StringBuilder();
		final Formatter fmt = new Formatter(sb, Locale.US);

		if (Math.ceil(value) == value && removeExtraZeros) {
			fmt.format("%.0f" + (!appendCurrency ? "" : " zł"), value);
			fmt.close();
		} else {
			fmt.format("%,.2f" + (!appendCurrency ? "" : " zł"), value);
			fmt.close();
		}

		// Grouping commas have to go before the decimal dot becomes a comma, or the two could no
		// longer be told apart.
		return sb.toString().replace(",", "").replace(".", ",");
	}


	public static String formatQuantity(float value) {

		final StringBuilder sb = new StringBuilder();
		final Formatter fmt = new Formatter(sb, Locale.US);

		// Whole values print without decimals; 2.5f goes through Float.toString and becomes "2,5".
		if (Math.ceil(value) == value) {
			fmt.format("%.0f", value);
			fmt.close();
		} else {
			// append bypasses the Formatter, so no grouping or rounding happens on this path.
			sb.append(value);
			fmt.close();
		}



		return sb.toString().replace(",", " ").replace(".", ",");
	}

	public static String formatAmount(float value) {
		final StringBuilder sb = new StringBuilder();
		final Formatter fmt = new Formatter(sb, Locale.US);

		// Always two decimals, with a space as the thousands separator: 1234.5f gives "1 234,50".
		fmt.format("%,.2f", value);
		fmt.close();

		return sb.toString().replace(",", " ").replace(".", ",");
	}

	public static String unitLabel(String unit) {
		// Example: "kg" gives "zł/kg"; null or empty gives just "zł".
		if (!isEmptyString(unit)) {
			return "zł/" + unit;
		} else {
			return "zł";
		}
	}

	/**
	 * Double input variant of {@link #formatPriceFraction}
	 */

	public static String formatPriceDouble(double value) {
		// Narrowing to float can drop digits from large or very precise values.
		return formatPriceFraction((float) value);
	}




	public static String formatPriceWithCurrency(float value) {

		final StringBuilder sb = new StringBuilder();
		final Formatter fmt = new Formatter(sb, Locale.US);


		// Like formatPriceFraction, but whole values lose their decimals: 5.0f gives "5 zł",
		// 1234.5f gives "1 234,50 zł".
		if (Math.ceil(value) == value) {
			fmt.format("%.0f zł", value);
			fmt.close();
		} else {
			fmt.format("%,.2f zł", value);
			fmt.close();
		}

		return sb.toString().replace(",", " ").replace(".", ",");
	}

	/**
	 * Formats price in Polish style, with the currency symbol appended.
	 */
	public static String formatPriceFraction(float value) {

		final StringBuilder sb = new StringBuilder();
		final Formatter fmt = new Formatter(sb, Locale.US);

		// Always two decimals with grouping: 0.5f gives "0,50 zł".
		fmt.format("%,.2f zł", value);
		fmt.close();

		return sb.toString().replace(",", " ").replace(".", ",");
	}

	// haversine distance; 12742 km is the Earth's diameter
	public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
		double earthDiameter = 12742;
		double toRad = Math.PI / 180;
		// a is the haversine term, with sin² of each half-difference written as (1 − cos)/2.
		// asin(sqrt(a)) is half the central angle, so multiplying it by the diameter gives
		// kilometres.
		double a = 0.5 - Math.cos((lat2 - lat1) * toRad) / 2
				+ Math.cos(lat1 * toRad) * Math.cos(lat2 * toRad)
				* (1 - Math.cos((lng2 - lng1) * toRad)) / 2;

		return Math.asin(Math.sqrt(a)) * earthDiameter;
	}

	/**
	 * Inserts spacer every three characters counting from the right, so "1234567" with "-" gives
	 * "1-234-567". Walking from the end keeps the earlier insertion indices valid. Null or empty
	 * input gives "".
	 */
	public static String groupDigits(String number, @NonNull String spacer) {
		if (Conditions.nullOrEmpty(number)) {
			return "";
		}
		StringBuilder adjustedPhoneNumber = new StringBuilder(number);
		int index = adjustedPhoneNumber.length();
		while (index > 0) {
			// Skips the very end of the string so no trailing spacer is added.
			if (index != adjustedPhoneNumber.length()) {
				adjustedPhoneNumber.insert(index, spacer);
			}
			index -= 3; // groups of 3
		}
		return adjustedPhoneNumber.toString();
	}


	/**
	 * Same right-to-left grouping as groupDigits, with a single char as spacer.
	 */
	public static String groupDigitsChar(String number, char spacer) {
		if (Conditions.nullOrEmpty(number)) {
			return "";
		}
		StringBuilder adjustedPhoneNumber = new StringBuilder(number);
		int index = adjustedPhoneNumber.length();
		while (index > 0) {
			if (index != adjustedPhoneNumber.length()) {
				adjustedPhoneNumber.insert(index, spacer);
			}
			index -= 3; // groups of 3
		}
		return adjustedPhoneNumber.toString();
	}

	public static String formatDecimal(double value) {
		// Uses the default locale's symbols and at most two fraction digits, with half-even
		// rounding. Only dots are then replaced by commas.
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);

		return df.format(value).replace(".", ",");
	}

	public static Context appContext() {
		return IM.context();
	}

	/**
	 * Encodes text as an EAN-13 barcode of the given height (allitude) and width. Returns null
	 * when text is null or empty, or when encoding throws, for example on text that is not valid
	 * EAN-13 content.
	 */
	public static Bitmap createBarcodeBitmap(int allitude, int width, String text) {
		Bitmap resultBitmap = null;
		if (Conditions.nullOrEmpty(text)) {
			Log.d("TAG", "Card not available");
		} else {
			MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
			text = Uri.encode(text);
			try {
				BitMatrix bitMatrix = multiFormatWriter.encode(
						text, BarcodeFormat.EAN_13, width, allitude);
				// The bitmap takes the matrix width, which can differ from the requested width.
				int bitmapWidth = bitMatrix.getWidth();

				resultBitmap = Bitmap.createBitmap(bitmapWidth, allitude, Bitmap.Config.ARGB_8888);
				for (int barcodeX = 0; barcodeX < bitmapWidth; barcodeX++) {
					int pixels[] = new int[allitude];
					// one-dimensional barcode: the whole column takes the colour of its first row
					Arrays.fill(pixels, bitMatrix.get(barcodeX, 0) ? 0xFF000000 : 0xFFffffff);
					// Writes a single column: stride 1, width 1, allitude rows.
					resultBitmap.setPixels(pixels, 0, 1, barcodeX, 0, 1, allitude);
				}
			} catch (Exception e) {
				Log.ex(e);
				resultBitmap = null;
			}

		}
		return resultBitmap;
	}

	public static String getAppVersion(Context context) {
		PackageInfo packageInfo;
		try {
			// The versionName is formatted into the app_version string resource; a failed package
			// lookup logs the error and returns "".
			packageInfo = context.getApplicationContext().getPackageManager()
					.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
			return context.getString(R.string.app_version, packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			Log.ex(e);
		}
		return "";
	}


    public static String getColorHex(int color) {
        // Masks off the alpha byte, leaving six lowercase hex digits with no '#'.
        return String.format(Locale.US, "%06x", ContextCompat.getColor(appContext(), color) & 0x00ffffff);
    }

    public static String twoDigits(int value){
        // Pads single digits with a leading zero, so 7 gives "07".
        if (value< 10) return "0"+value;
        else return String.valueOf(value);
    }
}
