/*
 * Binds R.layout.item_timer_layout: a FrameLayout holding a SmallerTimerView and a TimerView.
 * inflate builds it and passes the root to bind. bind looks up smaller_timer and then timer, and
 * returns a binding when both exist. If either is missing, bind throws with that id's resource
 * name.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIds;
import com.fendedex.delikatesycentrum.prisalio.ui.view.SmallerTimerView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.TimerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Both timer views are kept together, so a caller holding one binding reaches both timer variants
 * of the same layout.
 */
public final class TimerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmallerTimerView smallerTimer;

  @NonNull
  public final TimerView timer;

  private TimerLayoutBinding(@NonNull final FrameLayout rootView,
      @NonNull final SmallerTimerView smallerTimer, @NonNull final TimerView timer) {
    this.rootView = rootView;
    this.smallerTimer = smallerTimer;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added afterwards with
    // addView.
    final View root = inflater.inflate(R.layout.item_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerLayoutBinding bind(@NonNull final View rootView) {
    final SmallerTimerView smallerTimer;
    final TimerView timer;
    int id;
    // A break from this block skips the return and falls through to the throw with the id last
    // tried.
    missingId: {
      // smaller_timer is checked first. If both timers are missing, the message names
      // smaller_timer.
      id = ResourceIds.smaller_timer;
      smallerTimer = ViewBindings.findChildViewById(rootView, id);
      if (smallerTimer == null) {
        break missingId;
      }

      // A view of another class under this id fails with ClassCastException when the generic
      // lookup result is assigned to TimerView.
      id = ResourceIds.timer;
      timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both lookups succeed.
      return new TimerLayoutBinding((FrameLayout) rootView, smallerTimer, timer);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
