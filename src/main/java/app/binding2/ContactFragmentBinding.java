/*
 * Binds the contact screen layout, rooted in a RelativeLayout, to typed fields for its scroll
 * view, top bar, availability and regulations texts, name, email, message and card-number inputs,
 * card-number check box, two dial buttons and send button. A caller either inflates the layout
 * through inflate, which then binds it, or passes an already inflated root to bind. bind looks up
 * the twelve children one by one and builds the object only after all are found. The first missing
 * id stops the search and is reported in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.CenteredButton;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availabilityInfo;

  @NonNull
  public final CheckBox delicardNumberCheckBox;

  @NonNull
  public final EditText delicardNumberInput;

  @NonNull
  public final CenteredButton dialHelpline1Button;

  @NonNull
  public final CenteredButton dialHelpline2Button;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView regulationsText;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TopNavBarTextView topBar;

  /**
   * Parameter order differs from the lookup order in bind. Several parameters share a type (four
   * EditText, two CenteredButton, two TextView), so a swapped argument would still compile and
   * wire the wrong view.
   */
  private ContactFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availabilityInfo, @NonNull CheckBox delicardNumberCheckBox,
      @NonNull EditText delicardNumberInput, @NonNull CenteredButton dialHelpline1Button,
      @NonNull CenteredButton dialHelpline2Button, @NonNull EditText emailInput,
      @NonNull EditText messageInput, @NonNull EditText nameInput, @NonNull TextView regulationsText,
      @NonNull Button sendMessageButton, @NonNull ScrollView scrollView,
      @NonNull TopNavBarTextView topBar) {
    this.rootView = rootView;
    this.availabilityInfo = availabilityInfo;
    this.delicardNumberCheckBox = delicardNumberCheckBox;
    this.delicardNumberInput = delicardNumberInput;
    this.dialHelpline1Button = dialHelpline1Button;
    this.dialHelpline2Button = dialHelpline2Button;
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.nameInput = nameInput;
    this.regulationsText = regulationsText;
    this.sendMessageButton = sendMessageButton;
    this.scrollView = scrollView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match the parent's type
    // without adding the view. Adding is done by hand below, so the view is attached at most once.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root supplied from outside, so a
    // layout lacking any required child fails here.
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it identifies the first missing
    // child. For example, with no name field, id is fragment_contact_name and the send button, top
    // bar and regulations text are never searched.
    int id;
    missingId: {
      id = R.id.contact_fragment_scroll_view;
      // findChildViewById searches below the root, not the root itself, and returns null instead
      // of throwing when nothing matches.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.fragment_contact_availability_info;
      TextView availabilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (availabilityInfo == null) {
        break missingId;
      }

      id = R.id.fragment_contact_delicard_number;
      EditText delicardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (delicardNumberInput == null) {
        break missingId;
      }

      id = R.id.fragment_contact_delicard_number_checkbox;
      CheckBox delicardNumberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (delicardNumberCheckBox == null) {
        break missingId;
      }

      id = R.id.fragment_contact_dial_helpline_1;
      CenteredButton dialHelpline1Button = ViewBindings.findChildViewById(rootView, id);
      if (dialHelpline1Button == null) {
        break missingId;
      }

      id = R.id.fragment_contact_dial_helpline_2;
      CenteredButton dialHelpline2Button = ViewBindings.findChildViewById(rootView, id);
      if (dialHelpline2Button == null) {
        break missingId;
      }

      id = R.id.fragment_contact_email;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.fragment_contact_message;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.fragment_contact_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.fragment_contact_send_message;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.navigation_top_bar;
      TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.rodo_regulations_text_view;
      TextView regulationsText = ViewBindings.findChildViewById(rootView, id);
      if (regulationsText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails with
      // ClassCastException even when all children were found.
      return new ContactFragmentBinding((RelativeLayout) rootView, availabilityInfo,
          delicardNumberCheckBox, delicardNumberInput, dialHelpline1Button, dialHelpline2Button,
          emailInput, messageInput, nameInput, regulationsText, sendMessageButton, scrollView,
          topBar);
    }
    // Turns the id left over from the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
