/*
 * Binds a splash screen layout: a Lottie animation background, theme and brand images, a sync
 * progress bar, an error title and message with a refresh button, and a showDelicard text view.
 * The inflate overloads inflate activity_splash, optionally add it to a parent and hand the root
 * to bind. bind looks up eleven children in a fixed order and throws a NullPointerException naming
 * the first one missing. The root is exposed twice, through getRoot and through the container
 * field, and both point to the same ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressBar;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarLogoView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView: bind casts the root once and passes that reference as both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView badgeContainer;

  @NonNull
  public final ImageView brandLogoContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView lottieBackground;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView showDelicard;

  @NonNull
  public final SyncProgressBar syncProgressBar;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TopNavBarLogoView themeLogoContainer;

  /**
   * The first and ninth parameters both receive the cast root from bind; the rest follow the
   * lookup order rather than the field list, and the three ImageView and three TextView parameters
   * could be swapped without a compile error.
   */
  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeContainer,
      @NonNull ImageView brandLogoContainer, @NonNull TextView errorMessage,
      @NonNull TextView errorTitle, @NonNull Guideline guideline,
      @NonNull LottieAnimationView lottieBackground, @NonNull Button refreshButton,
      @NonNull ConstraintLayout container, @NonNull TextView showDelicard,
      @NonNull SyncProgressBar syncProgressBar, @NonNull ImageView themeImage,
      @NonNull TopNavBarLogoView themeLogoContainer) {
    this.rootView = rootView;
    this.container = container;
    this.badgeContainer = badgeContainer;
    this.brandLogoContainer = brandLogoContainer;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.guideline = guideline;
    this.lottieBackground = lottieBackground;
    this.refreshButton = refreshButton;
    this.showDelicard = showDelicard;
    this.syncProgressBar = syncProgressBar;
    this.themeImage = themeImage;
    this.themeLogoContainer = themeLogoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing the returned root on screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching keeps the returned view the splash root even when a parent is
    // given, while the parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge_container;
      ImageView badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.brandLogoContainer;
      ImageView brandLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoContainer == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lottie_background;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root that is not a ConstraintLayout passes the first
      // seven lookups and then fails with ClassCastException before showDelicard is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.showDelicard;
      TextView showDelicard = ViewBindings.findChildViewById(rootView, id);
      if (showDelicard == null) {
        break missingId;
      }

      id = R.id.syncProgressBar;
      SyncProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.themeImage;
      ImageView themeImage = ViewBindings.findChildViewById(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      id = R.id.themeLogoContainer;
      TopNavBarLogoView themeLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeLogoContainer == null) {
        break missingId;
      }

      return new SplashBinding(container, badgeContainer, brandLogoContainer, errorMessage,
          errorTitle, guideline, lottieBackground, refreshButton, container, showDelicard,
          syncProgressBar, themeImage, themeLogoContainer);
    }
    // A missing refreshButton, for instance, is reported before the root's type is ever checked,
    // since the cast comes after that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
