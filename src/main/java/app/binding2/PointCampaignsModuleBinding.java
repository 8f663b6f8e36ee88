/*
 * Holds a header text, a Button and a RecyclerView found beneath a ConstraintLayout root. bind
 * resolves them in header, icon, recycler order and returns the holder only when all three exist.
 * If any is missing, it throws a NullPointerException whose message carries that id's resource
 * name, taken from the root's resources.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class PointCampaignsModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView modulePointCampaignsHeader;

  /**
   * Typed as Button, so the generic result of findChildViewById is cast when it is assigned in
   * bind. A view of another class under this id throws ClassCastException there rather than
   * producing null.
   */
  @NonNull
  public final Button modulePointCampaignsIcon;

  @NonNull
  public final RecyclerView modulePointCampaignsRecycler;

  private PointCampaignsModuleBinding(@NonNull ConstraintLayout root,
      @NonNull TextView modulePointCampaignsHeader, @NonNull Button modulePointCampaignsIcon,
      @NonNull RecyclerView modulePointCampaignsRecycler) {
    this.root = root;
    this.modulePointCampaignsHeader = modulePointCampaignsHeader;
    this.modulePointCampaignsIcon = modulePointCampaignsIcon;
    this.modulePointCampaignsRecycler = modulePointCampaignsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointCampaignsModuleBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: with the header present and both icon and recycler absent, the block is left at
    // the icon check and the message names the icon id only.
    missingId: {
      id = R.id.modulePointCampaignsHeader;
      TextView modulePointCampaignsHeader = ViewBindings.findChildViewById(rootView, id);
      if (modulePointCampaignsHeader == null) {
        break missingId;
      }

      id = R.id.modulePointCampaignsIcon;
      Button modulePointCampaignsIcon = ViewBindings.findChildViewById(rootView, id);
      if (modulePointCampaignsIcon == null) {
        break missingId;
      }

      id = R.id.modulePointCampaignsRecycler;
      RecyclerView modulePointCampaignsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modulePointCampaignsRecycler == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a missing id is always reported
      // before a wrong root type.
      return new PointCampaignsModuleBinding((ConstraintLayout) rootView,
          modulePointCampaignsHeader, modulePointCampaignsIcon, modulePointCampaignsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
