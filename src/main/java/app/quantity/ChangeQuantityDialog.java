/*
 * Shows a dialog that steps a recipe ingredient's quantity up or down. newInstance puts the
 * ingredient into the arguments bundle, and onCreate unwraps it into the field. onCreateDialog
 * inflates the layout, then binds views, attaches listeners and fills in the text. Plus and minus
 * clicks change the held ingredient in place and refresh the quantity text. OK dismisses the
 * dialog, and each onDismiss call posts a closed notification on the event bus.
 */
package app.quantity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.constants.QuantityMeasure;
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeIngredient;
import com.fendedex.delikatesycentrum.models.interfaces.ChangeQuantityListener;
import com.inverce.mod.events.Event;

import org.parceler.Parcels;
import app.dialog.BaseDialogFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ChangeQuantityDialog extends BaseDialogFragment {

    private RecipeIngredient ingredient;

    private TextView okButton;
    private Button plusButton;
    private Button minusButton;
    private TextView quantityText;
    private TextView measureUnitText;

    public ChangeQuantityDialog() {
    }

    /**
     * Spoon and glass measures step by 0.5 and all others by 1.0. The sign turns the same step
     * into an increase or a decrease.
     */
    private void changeQuantity(final RecipeIngredient ingredient, final boolean isPlus) {

        final int sign;
        final double change;
        if (isPlus) {
            sign = 1;
        } else {
            sign = -1;
        }
        // Spoons and glasses change in half steps
        if (ingredient.getQuantityMeasure().equals(QuantityMeasure.SPOON.getCode()) || ingredient.getQuantityMeasure().equals(QuantityMeasure.GLASS.getCode())) {
            change = 0.5d;
        } else {
            change = 1.0d;
        }
        // Increases always apply. A decrease applies only if the result stays above zero. For a
        // spoon, 1.0 can drop to 0.5 but 0.5 cannot drop to 0. For other units, 1 cannot drop to
        // 0.
        if (isPlus || ingredient.getQuantity() + sign * change > 0) {
            final double quantity = ingredient.getQuantity() + sign * change;
            // The "0.#" pattern drops a zero fraction and keeps one decimal, so 2.0 shows as "2"
            // and 1.5 shows as "1.5".
            NumberFormat decimalFormat = new DecimalFormat("0.#");
            ingredient.setQuantity(quantity);
            quantityText.setText(decimalFormat.format(quantity));
        }
    }

    private void bindViews(final View view) {
        plusButton = (Button) view.findViewById(R.id.plus_btn);
        minusButton = (Button) view.findViewById(R.id.minus_btn);
        quantityText = (TextView) view.findViewById(R.id.quantity_txt);
        measureUnitText = (TextView) view.findViewById(R.id.measure_unit);
        okButton = (TextView) view.findViewById(R.id.ok_btn);
    }

    public static ChangeQuantityDialog newInstance(final RecipeIngredient ingredient) {
        final ChangeQuantityDialog changeQuantityDialog = new ChangeQuantityDialog();
        Bundle args = new Bundle();
        // The ingredient is stored under the "recipeIngredient" key, which is the key onCreate
        // reads back.
        args.putParcelable("recipeIngredient", Parcels.wrap(ingredient));
        changeQuantityDialog.setArguments(args);
        return changeQuantityDialog;
    }


    private void populateFields() {
        measureUnitText.setText(ingredient.getQuantityMeasure());
        NumberFormat decimalFormat = new DecimalFormat("0.#");
        quantityText.setText(decimalFormat.format(ingredient.getQuantity()));
    }

    private void bindListeners() {
        okButton.setOnClickListener(source -> {
            onOkClicked(source);
        });
        plusButton.setOnClickListener(source -> {
            onPlusClicked(source);
        });
        minusButton.setOnClickListener(source -> {
            onMinusClicked(source);
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ingredient = ((RecipeIngredient) Parcels.unwrap(bundle.getParcelable("recipeIngredient")));
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_change_product_quantity, null);

        // bindViews must run first because bindListeners and populateFields use the view fields it
        // sets.
        bindViews(view);
        bindListeners();
        populateFields();

        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Subscribers to ChangeQuantityListener learn that the dialog closed, whichever way it was
        // dismissed.
        Event.Bus.post(ChangeQuantityListener.class).onDialogFragmentClosed();
    }

    private void onOkClicked(final View v) {
        dismiss();
    }

    private void onPlusClicked(final View v) {
        changeQuantity(ingredient, true);
    }

    private void onMinusClicked(final View v) {
        changeQuantity(ingredient, false);
    }
}
