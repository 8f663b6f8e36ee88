/*
 * Gives typed access to a ConstraintLayout-rooted dialog layout with two CheckedTextView checks
 * and their texts, a regulations text, a close text, a title and a scratchNow Button. inflate
 * builds R.layout.dialog_scratch_regulations against an optional parent, attaches it only on
 * request and then binds it. bind resolves the eight children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScratchRegulationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * CheckedTextView keeps a checked state of its own. This class only stores the reference and
   * never reads or sets it.
   */
  public final CheckedTextView acceptRegulationsCheck;

  public final TextView acceptRegulationsText;

  public final TextView close;

  public final CheckedTextView participateCheck;

  public final TextView participateText;

  public final TextView regulations;

  public final Button scratchNow;

  public final TextView title;

  private ScratchRegulationsBinding(ConstraintLayout rootView,
      CheckedTextView acceptRegulationsCheck, TextView acceptRegulationsText,
      TextView close, CheckedTextView participateCheck,
      TextView participateText, TextView regulations, Button scratchNow,
      TextView title) {
    this.rootView = rootView;
    this.acceptRegulationsCheck = acceptRegulationsCheck;
    this.acceptRegulationsText = acceptRegulationsText;
    this.close = close;
    this.participateCheck = participateCheck;
    this.participateText = participateText;
    this.regulations = regulations;
    this.scratchNow = scratchNow;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScratchRegulationsBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field names drop the word Lottery that the ids contain, e.g. acceptRegulationsCheck is
      // found under acceptLotteryRegulationsCheck.
      id = R.id.acceptLotteryRegulationsCheck;
      CheckedTextView acceptRegulationsCheck = ViewBindings.findChildViewById(rootView, id);
      if (acceptRegulationsCheck == null) {
        break missingId;
      }

      id = R.id.acceptLotteryRegulationsText;
      TextView acceptRegulationsText = ViewBindings.findChildViewById(rootView, id);
      if (acceptRegulationsText == null) {
        break missingId;
      }

      // close is resolved through the app's R class, while title below uses a different package's
      // R.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.participateInLotteryCheck;
      CheckedTextView participateCheck = ViewBindings.findChildViewById(rootView, id);
      if (participateCheck == null) {
        break missingId;
      }

      id = R.id.participateInLotteryText;
      TextView participateText = ViewBindings.findChildViewById(rootView, id);
      if (participateText == null) {
        break missingId;
      }

      id = R.id.regulations;
      TextView regulations = ViewBindings.findChildViewById(rootView, id);
      if (regulations == null) {
        break missingId;
      }

      id = R.id.scratchNow;
      Button scratchNow = ViewBindings.findChildViewById(rootView, id);
      if (scratchNow == null) {
        break missingId;
      }

      // title is resolved through a different package's R class. Matching is by integer id, so the
      // dialog's title view must carry that exact value.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScratchRegulationsBinding((ConstraintLayout) rootView, acceptRegulationsCheck,
          acceptRegulationsText, close, participateCheck, participateText, regulations, scratchNow,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ScratchRegulationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the value passed to bind pointing at the
    // inflated root, since inflate with true would return parent instead. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_scratch_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
