/*
 * Holds typed references to a RelativeLayout root and six views inside it, among them a custom
 * TopNavBarTextView top bar, a RecyclerView, an add button and a bottom container. bind checks the
 * six ids in declaration order and returns a holder only if every one resolves. A single missing
 * view stops the whole bind with an exception naming that id, so no partly filled holder is
 * produced.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class BulletinProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bulletinShadow;

  @NonNull
  public final Button addButton;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView noProductsInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopNavBarTextView topBar;

  private BulletinProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull View bulletinShadow, @NonNull Button addButton,
      @NonNull RelativeLayout bottomContainer, @NonNull TextView noProductsInfo,
      @NonNull RecyclerView recycler, @NonNull TopNavBarTextView topBar) {
    this.rootView = rootView;
    this.bulletinShadow = bulletinShadow;
    this.addButton = addButton;
    this.bottomContainer = bottomContainer;
    this.noProductsInfo = noProductsInfo;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinProductsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The code after the labeled block reads it only when
    // a break has left the block.
    int id;
    missingId: {
      id = R.id.fragment_products_bulletin_shadow;
      View bulletinShadow = ViewBindings.findChildViewById(rootView, id);
      if (bulletinShadow == null) {
        break missingId;
      }

      id = R.id.fragment_products_in_bulletin_add_button;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but of another class throws ClassCastException here instead of being treated as
      // missing.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.fragment_products_in_bulletin_bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fragment_products_in_bulletin_no_products_info;
      TextView noProductsInfo = ViewBindings.findChildViewById(rootView, id);
      if (noProductsInfo == null) {
        break missingId;
      }

      id = R.id.fragment_products_in_bulletin_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.fragment_products_in_bulletin_top_bar;
      TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast requires that the layout's top-level view is a RelativeLayout. getRoot later
      // returns this same object.
      return new BulletinProductsBinding((RelativeLayout) rootView, bulletinShadow, addButton,
          bottomContainer, noProductsInfo, recycler, topBar);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/fragment_products_in_bulletin_recycler when the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
