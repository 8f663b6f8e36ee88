/*
 * Binds the Sunday quiz card layout to typed view fields. `inflate` loads the layout without
 * attaching it, adds it to `parent` only on request, and then hands the root to `bind`. `bind`
 * looks up five required children by id and throws as soon as one is absent, so a returned binding
 * always has every field set. The root itself is cast to ConstraintLayout, so the layout's top
 * view must be one. All fields are final and set once, in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

import com.fendedex.delikatesycentrum.prisalio.ui.view.TimerHeaderTileView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.TimerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuizCardSundayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView background;

  public final CardView cardView;

  public final LinearLayout content;

  public final TimerHeaderTileView header;

  public final TimerView timer;

  private QuizCardSundayBinding(ConstraintLayout rootView, ImageView background,
      CardView cardView, LinearLayout content,
      TimerHeaderTileView header, TimerView timer) {
    this.rootView = rootView;
    this.background = background;
    this.cardView = cardView;
    this.content = content;
    this.header = header;
    this.timer = timer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuizCardSundayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself. Attaching it here would
    // return the parent instead, which `bind` would then search and cast.
    View root = inflater.inflate(R.layout.view_quiz_card_sunday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizCardSundayBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in `id` before searching, so a break carries the id of the missing
    // view out of the block. Lookups run in a fixed order (background, card_view, content, header,
    // timer), so only the first missing view is reported.
    missingId: {
      id = ResourceIds.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ResourceIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.header;
      TimerHeaderTileView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new QuizCardSundayBinding((ConstraintLayout) rootView, background, cardView, content,
          header, timer);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
