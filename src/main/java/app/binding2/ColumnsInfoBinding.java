/*
 * Gives typed access to a ConstraintLayout holding three title/text pairs of TextViews, a Barrier
 * and two Guidelines. bind walks the nine ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Otherwise it passes every handle to the
 * private constructor. The Barrier and Guidelines are exposed as fields alongside the text views.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ColumnsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not follow the layout ids: barrier is the view with id barrier7, and the two
   * guidelines below map to guideline8 and guideline9.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * colNText holds the view with id col_N_text_view, and colNTitle the one with
   * col_N_title_text_view, for N from 1 to 3.
   */
  @NonNull
  public final TextView col1Text;

  @NonNull
  public final TextView col1Title;

  @NonNull
  public final TextView col2Text;

  @NonNull
  public final TextView col2Title;

  @NonNull
  public final TextView col3Text;

  @NonNull
  public final TextView col3Title;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  /**
   * Private: only bind constructs this, and only after every lookup has returned non-null.
   */
  private ColumnsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView col1Text, @NonNull TextView col1Title, @NonNull TextView col2Text,
      @NonNull TextView col2Title, @NonNull TextView col3Text, @NonNull TextView col3Title,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.col1Text = col1Text;
    this.col1Title = col1Title;
    this.col2Text = col2Text;
    this.col2Title = col2Title;
    this.col3Text = col3Text;
    this.col3Title = col3Title;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the exception names: if both barrier7 and col_1_text_view
      // are absent, the message names barrier7, because the block is left at the first null.
      id = R.id.barrier7;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.col_1_text_view;
      TextView col1Text = ViewBindings.findChildViewById(rootView, id);
      if (col1Text == null) {
        break missingId;
      }

      id = R.id.col_1_title_text_view;
      TextView col1Title = ViewBindings.findChildViewById(rootView, id);
      if (col1Title == null) {
        break missingId;
      }

      id = R.id.col_2_text_view;
      TextView col2Text = ViewBindings.findChildViewById(rootView, id);
      if (col2Text == null) {
        break missingId;
      }

      id = R.id.col_2_title_text_view;
      TextView col2Title = ViewBindings.findChildViewById(rootView, id);
      if (col2Title == null) {
        break missingId;
      }

      id = R.id.col_3_text_view;
      TextView col3Text = ViewBindings.findChildViewById(rootView, id);
      if (col3Text == null) {
        break missingId;
      }

      id = R.id.col_3_title_text_view;
      TextView col3Title = ViewBindings.findChildViewById(rootView, id);
      if (col3Title == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout; the child lookups
      // above do not check the root's type.
      return new ColumnsInfoBinding((ConstraintLayout) rootView, barrier, col1Text, col1Title,
          col2Text, col2Title, col3Text, col3Title, firstGuideline, secondGuideline);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
