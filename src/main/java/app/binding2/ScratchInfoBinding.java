/*
 * Binds a description text view and a number text view that are inflated directly into a
 * caller-supplied parent. The parent itself becomes the binding's root, which is why the root is
 * typed only as View. The inflate method attaches the layout and then calls bind on the parent,
 * which finds both children by id or throws naming the missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScratchInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView numberView;

  private ScratchInfoBinding(@NonNull View rootView, @NonNull TextView descriptionView,
      @NonNull TextView numberView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.numberView = numberView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked up front because inflate attaches to it and bind uses it as the root;
    // the exception message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.item_scratch_scratches_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ScratchInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // No cast is made here, so any View is accepted as the root.
      return new ScratchInfoBinding(rootView, descriptionView, numberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
