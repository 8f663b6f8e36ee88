/*
 * Binds a module block made of a header text, a button and a RecyclerView under a ConstraintLayout
 * root. bind resolves the three ids in a fixed order and throws, naming the first one it cannot
 * find. A caller therefore gets either a fully filled binding or an exception, never a partial
 * one.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;

public final class ModuleBulletinBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button icon;

  @NonNull
  public final RecyclerView recycler;

  private ModuleBulletinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull Button icon, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: a layout with the header and the recycler but no icon id passes the first lookup and
   * breaks at the second, with id holding the icon id. It then throws naming that id, and the
   * recycler is never searched.
   */
  @NonNull
  public static ModuleBulletinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.moduleBulletinHeader;
      TextView header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.moduleBulletinIcon;
      Button icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.moduleBulletinRecycler;
      RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ModuleBulletinBinding((ConstraintLayout) rootView, header, icon, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
