/*
 * Binds the shopping list edit screen layout: a FrameLayout root with sixteen required children,
 * among them a search field, a RecyclerView of products, a ViewStub and three buttons. bind checks
 * the children in field order and builds the binding only if all are present. A missing one ends
 * the search and raises an exception naming it. inflate builds the tree from the layout and hands
 * its root to bind, so the same checks hold for both entry points.
 */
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
 * Binding for R.layout.fragment_shopping_list_edit: a FrameLayout root holding searchInput, clearSearch, restrictionStub, scanBarcode, popupDimBackground, clearDim, productList, progressImage, cancelSearch, listName, backButton, closeButton, confirmButton, header, focusHolder, modeTitle.
 */
public final class FragmentShoppingListEditBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView searchInput;

  @NonNull
  public final android.view.View clearSearch;

  /**
   * Kept as the ViewStub itself. Once the stub is inflated, Android removes it from the tree, so
   * this reference no longer points at the shown content.
   */
  @NonNull
  public final android.view.ViewStub restrictionStub;

  @NonNull
  public final android.view.View scanBarcode;

  @NonNull
  public final android.view.View popupDimBackground;

  @NonNull
  public final android.view.View clearDim;

  /**
   * Bound as found; its adapter and layout manager are not set here and must be supplied by the
   * caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;

  @NonNull
  public final android.widget.ImageView progressImage;

  @NonNull
  public final android.view.View cancelSearch;

  @NonNull
  public final android.widget.TextView listName;

  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.view.View header;

  @NonNull
  public final android.view.View focusHolder;

  @NonNull
  public final android.widget.TextView modeTitle;

  /**
   * Called only from bind, with every view already found, so the non-null annotations hold for all
   * sixteen fields.
   */
  private FragmentShoppingListEditBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView searchInput, @NonNull android.view.View clearSearch, @NonNull android.view.ViewStub restrictionStub, @NonNull android.view.View scanBarcode, @NonNull android.view.View popupDimBackground, @NonNull android.view.View clearDim, @NonNull androidx.recyclerview.widget.RecyclerView productList, @NonNull android.widget.ImageView progressImage, @NonNull android.view.View cancelSearch, @NonNull android.widget.TextView listName, @NonNull android.widget.Button backButton, @NonNull android.widget.Button closeButton, @NonNull android.widget.Button confirmButton, @NonNull android.view.View header, @NonNull android.view.View focusHolder, @NonNull android.widget.TextView modeTitle) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearSearch = clearSearch;
    this.restrictionStub = restrictionStub;
    this.scanBarcode = scanBarcode;
    this.popupDimBackground = popupDimBackground;
    this.clearDim = clearDim;
    this.productList = productList;
    this.progressImage = progressImage;
    this.cancelSearch = cancelSearch;
    this.listName = listName;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.header = header;
    this.focusHolder = focusHolder;
    this.modeTitle = modeTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is left detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView rather than passed to inflate. That way the inflated
    // root, and not the parent that inflate would return when attaching, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_shopping_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListEditBinding bind(@NonNull View rootView) {
    int id;
    // The label names the block that each failed lookup breaks out of. The String declared after
    // it with the same name is legal, because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.searchInput;
      android.widget.TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      android.view.View clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      // The stub is searched like any other child, so it must still be in the tree when bind runs.
      id = R.id.restrictionStub;
      android.view.ViewStub restrictionStub = ViewBindings.findChildViewById(rootView, id);
      if (restrictionStub == null) {
        break missingId;
      }

      id = R.id.scanBarcode;
      android.view.View scanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcode == null) {
        break missingId;
      }

      id = R.id.popupDimBackground;
      android.view.View popupDimBackground = ViewBindings.findChildViewById(rootView, id);
      if (popupDimBackground == null) {
        break missingId;
      }

      id = R.id.clearDim;
      android.view.View clearDim = ViewBindings.findChildViewById(rootView, id);
      if (clearDim == null) {
        break missingId;
      }

      id = R.id.productList;
      androidx.recyclerview.widget.RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progressImage;
      android.widget.ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      android.view.View cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.listName;
      android.widget.TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.backButton;
      android.widget.Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.header;
      android.view.View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.focusHolder;
      android.view.View focusHolder = ViewBindings.findChildViewById(rootView, id);
      if (focusHolder == null) {
        break missingId;
      }

      id = R.id.modeTitle;
      android.widget.TextView modeTitle = ViewBindings.findChildViewById(rootView, id);
      if (modeTitle == null) {
        break missingId;
      }

      return new FragmentShoppingListEditBinding((android.widget.FrameLayout) rootView, searchInput, clearSearch, restrictionStub, scanBarcode, popupDimBackground, clearDim, productList, progressImage, cancelSearch, listName, backButton, closeButton, confirmButton, header, focusHolder, modeTitle);
    }
    // Example: if the first fifteen lookups succeed and modeTitle is missing, id is still
    // R.id.modeTitle, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
