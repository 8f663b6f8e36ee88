package app.barcode;

/**
 * Implemented by the fragment component; BaseBottomSheetDialogFragment casts to it to inject
 * DelicardBarcodeDialog.
 */
public interface DelicardBarcodeDialogInjector {

    void injectDelicardBarcodeDialog(DelicardBarcodeDialog delicardBarcodeDialog);

}
