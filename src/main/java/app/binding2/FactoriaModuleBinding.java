/*
 * Binds a layout with a FrameLayout root to a holder exposing its single RecyclerView. inflate
 * creates the layout, optionally attaches it, then passes the new root to bind. bind throws a
 * NullPointerException naming the id if the RecyclerView is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FactoriaModuleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView factoriaRecycler;

  private FactoriaModuleBinding(FrameLayout rootView, RecyclerView factoriaRecycler) {
    this.rootView = rootView;
    this.factoriaRecycler = factoriaRecycler;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FactoriaModuleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.factoria_module_rv;
      RecyclerView factoriaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (factoriaRecycler == null) {
        break missingId;
      }

      return new FactoriaModuleBinding((FrameLayout) rootView, factoriaRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FactoriaModuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters. Attaching is done
    // by hand below so that the returned root is the inflated view rather than the parent. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.module_factoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
