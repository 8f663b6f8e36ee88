/*
 * Binds a bottom-sheet layout that holds a phone form, several text views, two guidelines, a
 * scrolling area and a proceed button. bind checks twelve children in a fixed order. Each one's id
 * is assigned just before its lookup so that the failure path can name the missing view. If every
 * child is found, the constructor stores them in final fields, and the binding then never holds a
 * null view.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormPhoneView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is a MotionLayout, so getRoot() returns that type and bind casts the root to it. A layout
 * with any other root fails with ClassCastException, and only after all child lookups have
 * succeeded.
 */
public final class BottomSheetPhoneBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * bottomBarShadow is typed as a plain View, so any view class under that id is accepted, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView close;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView infoMessageContainer;

  /**
   * The lookup's generic result is assigned straight to this project view type, so a view that has
   * this id but a different class throws ClassCastException inside bind, not the missing-view
   * exception.
   */
  @NonNull
  public final FormPhoneView phoneForm;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView rodoClause;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * The guidelines go through the same lookup chain as every other child, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BottomSheetPhoneBinding(@NonNull MotionLayout rootView, @NonNull View bottomBarShadow,
      @NonNull TextView close, @NonNull Guideline endGuideline,
      @NonNull CardView infoMessageContainer, @NonNull FormPhoneView phoneForm,
      @NonNull Button proceed, @NonNull TextView rodoClause,
      @NonNull ConstraintLayout scrollContainer, @NonNull ScrollView scrollContent,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.endGuideline = endGuideline;
    this.infoMessageContainer = infoMessageContainer;
    this.phoneForm = phoneForm;
    this.proceed = proceed;
    this.rodoClause = rodoClause;
    this.scrollContainer = scrollContainer;
    this.scrollContent = scrollContent;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path with a
    // single break, with no nested if for each of the twelve views.
    missingId: {
      id = R.id.bottomBarShadow;
      // findChildViewById searches below the root and returns null when nothing there has the id;
      // that null is what triggers the break.
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, R.id.bottomBarShadow);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, R.id.endGuideline);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.infoMessageContainer;
      CardView infoMessageContainer = ViewBindings.findChildViewById(rootView, R.id.infoMessageContainer);
      if (infoMessageContainer == null) {
        break missingId;
      }

      id = R.id.phoneForm;
      FormPhoneView phoneForm = ViewBindings.findChildViewById(rootView, R.id.phoneForm);
      if (phoneForm == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, R.id.proceed);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.rodoClause;
      TextView rodoClause = ViewBindings.findChildViewById(rootView, R.id.rodoClause);
      if (rodoClause == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, R.id.scrollContainer);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, R.id.scrollContent);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.startGuideline);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own R. It is still
      // assigned to id before the call, so a missing title is reported under that resource's name.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type (TextView, Guideline), so a swap would still compile and wire the wrong views into
      // the fields.
      return new BottomSheetPhoneBinding((MotionLayout) rootView, bottomBarShadow, close,
          endGuideline, infoMessageContainer, phoneForm, proceed, rodoClause, scrollContainer,
          scrollContent, startGuideline, subtitle, title);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, which names
    // the view that failed. An id that the resources do not know would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
