/*
 * Binds a scanner screen layout: a camera PreviewView, a torch control, scan and close buttons,
 * text views for a title and a not-in-database message, an error container, and guidelines that
 * position them. Only bind creates an instance. It runs sixteen lookups under the root in a fixed
 * order, breaks out of the labeled block on the first null, and throws a NullPointerException
 * naming that id. When all sixteen are found, the root is cast to ConstraintLayout and everything
 * goes to the private constructor, whose parameter order differs from the field order.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing and only serve as constraint anchors, yet bind still treats each of
   * the eight as required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView close;

  @NonNull
  public final Button closeScanner;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final Guideline imageLeft;

  @NonNull
  public final Guideline imageRight;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView noProductInDb;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button scan;

  /**
   * The camera preview surface; it is found under the id fragment_scanner_scanner, not one
   * matching the field name.
   */
  @NonNull
  public final PreviewView scannerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView torchButton;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topbarGuideline;

  /**
   * Parameters follow the lookup order in bind, which places scannerView and torchButton before
   * imageLeft, unlike the field list; the assignments match by name, so only the call in bind
   * depends on this order.
   */
  private ScannerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline centerGuideline, @NonNull TextView close, @NonNull Button closeScanner,
      @NonNull ConstraintLayout errorContainer, @NonNull PreviewView scannerView,
      @NonNull TextView torchButton, @NonNull Guideline imageLeft,
      @NonNull Guideline imageRight, @NonNull Guideline leftGuideline,
      @NonNull TextView noProductInDb, @NonNull Guideline rightGuideline, @NonNull Button scan,
      @NonNull TextView title, @NonNull Guideline topGuideline,
      @NonNull Guideline topbarGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.close = close;
    this.closeScanner = closeScanner;
    this.errorContainer = errorContainer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.leftGuideline = leftGuideline;
    this.noProductInDb = noProductInDb;
    this.rightGuideline = rightGuideline;
    this.scan = scan;
    this.scannerView = scannerView;
    this.title = title;
    this.torchButton = torchButton;
    this.topGuideline = topGuideline;
    this.topbarGuideline = topbarGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeScanner;
      Button closeScanner = ViewBindings.findChildViewById(rootView, id);
      if (closeScanner == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.fragment_scanner_scanner;
      PreviewView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.fragment_scanner_torch;
      TextView torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      Guideline imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      Guideline imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The layout id is spelled noProductInDB while the field is noProductInDb; the id here must
      // match the layout exactly.
      id = R.id.noProductInDB;
      TextView noProductInDb = ViewBindings.findChildViewById(rootView, id);
      if (noProductInDb == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.scan;
      Button scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.topbarGuideline;
      Guideline topbarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topbarGuideline == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, not the field
      // declarations; with eight Guideline and four TextView parameters, a swap within one type
      // still compiles and binds the wrong view.
      return new ScannerBinding((ConstraintLayout) rootView, bottomGuideline, centerGuideline,
          close, closeScanner, errorContainer, scannerView, torchButton, imageLeft, imageRight,
          leftGuideline, noProductInDb, rightGuideline, scan, title, topGuideline,
          topbarGuideline);
    }
    // Because lookups stop at the first null, a layout missing both close and scan reports only
    // close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
