/*
 * Holds typed references to the views of a bulletin screen laid out under a RelativeLayout root.
 * The static bind method looks up six child views by resource id in a fixed order and passes them
 * to the private constructor, which exposes them as final public fields; getRoot returns the root.
 * The first view that is absent ends binding with a NullPointerException that names its resource.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.ContainerLayout;
import com.fendedex.delikatesycentrum.views.modules.custom_views.ShopWithNoMutationView;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class BulletinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContainerLayout container;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShopWithNoMutationView shopWithNoMutation;

  @NonNull
  public final TopNavBarTextView toolbar;

  private BulletinBinding(@NonNull RelativeLayout rootView, @NonNull ContainerLayout container,
      @NonNull TextView noData, @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull ShopWithNoMutationView shopWithNoMutation, @NonNull TopNavBarTextView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.noData = noData;
    this.progress = progress;
    this.recycler = recycler;
    this.shopWithNoMutation = shopWithNoMutation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinBinding bind(@NonNull View rootView) {
    // Holds the resource id most recently looked up, so when the labeled block is left early it
    // still identifies the view that was not found, for the error message below.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, which sends
    // control to the shared throw after it; reaching the return means all six views were found.
    missingId: {
      id = R.id.fragment_bulletin_content_container;
      ContainerLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_bulletin_no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.fragment_bulletin_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.fragment_bulletin_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.fragment_bulletin_shop_with_no_mutation;
      ShopWithNoMutationView shopWithNoMutation = ViewBindings.findChildViewById(rootView, id);
      if (shopWithNoMutation == null) {
        break missingId;
      }

      id = R.id.fragment_bulletin_toolbar;
      TopNavBarTextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new BulletinBinding((RelativeLayout) rootView, container, noData, progress, recycler,
          shopWithNoMutation, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so for a missing recycler the
    // exception text ends with fragment_bulletin_recycler and identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
