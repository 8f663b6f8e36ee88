/*
 * Binds a savings screen whose ConstraintLayout root holds a tab layout, a recycler and a
 * last-savings popup. bind resolves the popup first and wraps it with SavingsBinding, then finds
 * the recycler and the tabs, so the holder exposes the popup as a nested binding. Any absent child
 * stops binding with a NullPointerException naming its resource.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.core.view.FlexibleTabLayout;

public final class SavingsTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the popup sub-layout, so its inner views are reached through this field.
   */
  @NonNull
  public final SavingsBinding lastSavingsPopup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FlexibleTabLayout tabs;

  private SavingsTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SavingsBinding lastSavingsPopup, @NonNull RecyclerView recycler,
      @NonNull FlexibleTabLayout tabs) {
    this.rootView = rootView;
    this.lastSavingsPopup = lastSavingsPopup;
    this.recycler = recycler;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lastSavingsPopup;
      View lastSavingsPopup = ViewBindings.findChildViewById(rootView, id);
      if (lastSavingsPopup == null) {
        break missingId;
      }
      // The popup is bound before the recycler and tabs are checked, so an exception from
      // SavingsBinding.bind escapes as it is, ahead of any missing-id error for the later views.
      SavingsBinding binding_lastSavingsPopup = SavingsBinding.bind(lastSavingsPopup);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tabs;
      FlexibleTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new SavingsTabsBinding((ConstraintLayout) rootView, binding_lastSavingsPopup, recycler,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
