/*
 * Gathers typed references to every view of the registration form layout, whose root is a
 * MotionLayout. bind receives a root that is already inflated and resolves each required child by
 * id, one after another. It passes all thirty-nine results to the private constructor. The first
 * lookup that comes back null ends the sequence and produces an exception naming that id. The
 * instance keeps no other state, so its fields are fixed for its lifetime.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormCheckView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormDateView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormGenderView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormTextChangeView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormTextView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormZipcodeView;

/**
 * Adding a view here means changing four places in step: the field, a constructor parameter and
 * its assignment, a lookup in bind, and the argument in the constructor call.
 */
public final class FragmentRegistrationFormBinding implements ViewBinding {
    @NonNull
    public final TextView agreement;
    @NonNull
    public final CheckedTextView agreementCheckbox;
    @NonNull
    public final FormCheckView alcoholMarketing;
    @NonNull
    public final FormDateView birthDate;
    /**
     * Declared as a plain View, so bind accepts any view type under this id, and callers get only
     * View methods through it.
     */
    @NonNull
    public final View bottomBarShadow;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final FormTextView city;
    @NonNull
    public final TextView close;
    @NonNull
    public final Button editData;
    @NonNull
    public final FormTextView email;
    @NonNull
    public final FormCheckView emailMarketing;
    /**
     * Guidelines and Barriers are constraint helpers of ConstraintLayout, but they are bound like
     * any other view. Each must therefore exist in the layout even if no code reads the field, or
     * bind throws.
     */
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final FormGenderView gender;
    @NonNull
    public final TextView marketingAgreementsClause;
    @NonNull
    public final TextView marketingCancelClause;
    @NonNull
    public final FormTextView name;
    @NonNull
    public final FormTextView number;
    @NonNull
    public final FormTextChangeView password;
    @NonNull
    public final FormTextChangeView phone;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView requiredFields;
    @NonNull
    public final TextView rodo;
    @NonNull
    public final TextView rodoOptionalFields;
    @NonNull
    public final Button saveData;
    @NonNull
    public final ConstraintLayout scrollContainer;
    @NonNull
    public final Guideline scrollEndGuideline;
    @NonNull
    public final Guideline scrollStartGuideline;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FormCheckView smsMarketing;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final FormTextView street;
    @NonNull
    public final Barrier streetNumberBarrier;
    @NonNull
    public final Guideline streetNumberGuideline;
    @NonNull
    public final TextView title;
    @NonNull
    public final FormZipcodeView zipCode;
    @NonNull
    public final Barrier zipCodeCityBarrier;
    @NonNull
    public final Guideline zipCodeCityGuideline;
    /**
     * Private, and reached through getRoot, which returns it typed as MotionLayout.
     */
    @NonNull
    private final MotionLayout rootView;
    /**
     * Declared last, but it is the first parameter after the root and the first view looked up in
     * bind.
     */
    @NonNull
    public final ConstraintLayout dcUsageAgreement;

    /**
     * Many parameters share types: nine TextView, six Guideline and five FormTextView parameters.
     * The argument list in bind must match this exact order, because a swap among same-typed
     * neighbours compiles and silently binds the wrong view.
     */
    private FragmentRegistrationFormBinding(@NonNull MotionLayout rootView,
            @NonNull ConstraintLayout dcUsageAgreement,
            @NonNull TextView agreement, @NonNull CheckedTextView agreementCheckbox,
            @NonNull FormCheckView alcoholMarketing, @NonNull FormDateView birthDate,
            @NonNull View bottomBarShadow, @NonNull ConstraintLayout buttonContainer,
            @NonNull FormTextView city,
            @NonNull TextView close, @NonNull Button editData, @NonNull FormTextView email,
            @NonNull FormCheckView emailMarketing, @NonNull Guideline endGuideline,
            @NonNull FormGenderView gender, @NonNull TextView marketingAgreementsClause,
            @NonNull TextView marketingCancelClause,
            @NonNull FormTextView name, @NonNull FormTextView number,
            @NonNull FormTextChangeView password, @NonNull FormTextChangeView phone,
            @NonNull TextView privacyPolicy, @NonNull ProgressBar progress,
            @NonNull TextView requiredFields, @NonNull TextView rodo,
            @NonNull TextView rodoOptionalFields, @NonNull Button saveData,
            @NonNull ConstraintLayout scrollContainer, @NonNull Guideline scrollEndGuideline,
            @NonNull Guideline scrollStartGuideline, @NonNull NestedScrollView scrollView,
            @NonNull FormCheckView smsMarketing, @NonNull Guideline startGuideline,
            @NonNull FormTextView street, @NonNull Barrier streetNumberBarrier,
            @NonNull Guideline streetNumberGuideline, @NonNull TextView title,
            @NonNull FormZipcodeView zipCode, @NonNull Barrier zipCodeCityBarrier,
            @NonNull Guideline zipCodeCityGuideline) {
        // Assignments go by name, so their order here is free; only the argument order in the call
        // must match the parameter list.
        this.rootView = rootView;
        this.agreement = agreement;
        this.agreementCheckbox = agreementCheckbox;
        this.alcoholMarketing = alcoholMarketing;
        this.dcUsageAgreement = dcUsageAgreement;
        this.birthDate = birthDate;
        this.bottomBarShadow = bottomBarShadow;
        this.buttonContainer = buttonContainer;
        this.city = city;
        this.close = close;
        this.editData = editData;
        this.email = email;
        this.emailMarketing = emailMarketing;
        this.endGuideline = endGuideline;
        this.gender = gender;
        this.marketingAgreementsClause = marketingAgreementsClause;
        this.marketingCancelClause = marketingCancelClause;
        this.name = name;
        this.number = number;
        this.password = password;
        this.phone = phone;
        this.privacyPolicy = privacyPolicy;
        this.progress = progress;
        this.requiredFields = requiredFields;
        this.rodo = rodo;
        this.rodoOptionalFields = rodoOptionalFields;
        this.saveData = saveData;
        this.scrollContainer = scrollContainer;
        this.scrollEndGuideline = scrollEndGuideline;
        this.scrollStartGuideline = scrollStartGuideline;
        this.scrollView = scrollView;
        this.smsMarketing = smsMarketing;
        this.startGuideline = startGuideline;
        this.street = street;
        this.streetNumberBarrier = streetNumberBarrier;
        this.streetNumberGuideline = streetNumberGuideline;
        this.title = title;
        this.zipCode = zipCode;
        this.zipCodeCityBarrier = zipCodeCityBarrier;
        this.zipCodeCityGuideline = zipCodeCityGuideline;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        // The cast in bind ensures this is the MotionLayout that was passed in.
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The block exits only through a break on a null lookup or through the final return, so
        // the code after it always has a failing id in hand.
        missingId:
        {
            // Lookups run in alphabetical order of id name. That order decides which id is
            // reported when several views are missing, since only the earliest failure in this
            // order is named.
            id = R.id.aggrementDcUsage;
            // findChildViewById is generic, so the cast to the declared local type happens at this
            // assignment. A view of another type under this id throws ClassCastException here,
            // rather than the missing-view exception.
            ConstraintLayout dcUsageAgreement = ViewBindings.findChildViewById(rootView, id);
            if (dcUsageAgreement == null) {
                break missingId;
            }

            id = R.id.agreement;
            TextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.agreementCheckbox;
            // The view under this id must be a CheckedTextView or a subclass of it; a plain
            // TextView there fails the implicit cast.
            CheckedTextView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckbox == null) {
                break missingId;
            }

            id = R.id.alcoholMarketing;
            FormCheckView alcoholMarketing = ViewBindings.findChildViewById(rootView, id);
            if (alcoholMarketing == null) {
                break missingId;
            }

            id = R.id.birthDate;
            FormDateView birthDate = ViewBindings.findChildViewById(rootView, id);
            if (birthDate == null) {
                break missingId;
            }

            id = R.id.bottomBarShadow;
            // Requested as View, so this is the one lookup whose implicit cast cannot fail for any
            // view found.
            View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarShadow == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.city;
            FormTextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.close;
            TextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.editData;
            Button editData = ViewBindings.findChildViewById(rootView, id);
            if (editData == null) {
                break missingId;
            }

            id = R.id.email;
            FormTextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.emailMarketing;
            FormCheckView emailMarketing = ViewBindings.findChildViewById(rootView, id);
            if (emailMarketing == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.gender;
            FormGenderView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.marketingAgreementsClause;
            TextView marketingAgreementsClause = ViewBindings.findChildViewById(rootView, id);
            if (marketingAgreementsClause == null) {
                break missingId;
            }

            id = R.id.marketingCancelClause;
            TextView marketingCancelClause = ViewBindings.findChildViewById(rootView, id);
            if (marketingCancelClause == null) {
                break missingId;
            }

            id = R.id.name;
            FormTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.number;
            FormTextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.password;
            FormTextChangeView password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.phone;
            FormTextChangeView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.progress;
            // A ProgressBar is required as well; a layout without it cannot be bound at all.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.requiredFields;
            TextView requiredFields = ViewBindings.findChildViewById(rootView, id);
            if (requiredFields == null) {
                break missingId;
            }

            id = R.id.rodo;
            TextView rodo = ViewBindings.findChildViewById(rootView, id);
            if (rodo == null) {
                break missingId;
            }

            id = R.id.rodoOptionalFields;
            TextView rodoOptionalFields = ViewBindings.findChildViewById(rootView, id);
            if (rodoOptionalFields == null) {
                break missingId;
            }

            id = R.id.saveData;
            Button saveData = ViewBindings.findChildViewById(rootView, id);
            if (saveData == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.scrollEndGuideline;
            Guideline scrollEndGuideline = ViewBindings.findChildViewById(rootView, id);
            if (scrollEndGuideline == null) {
                break missingId;
            }

            id = R.id.scrollStartGuideline;
            Guideline scrollStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (scrollStartGuideline == null) {
                break missingId;
            }

            // This id comes from the com.appsflyer R class rather than the app's R. The lookup
            // compares only the integer value, so the match depends on that value equaling the id
            // given to the scroll view in the layout.
            id = com.appsflyer.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.smsMarketing;
            FormCheckView smsMarketing = ViewBindings.findChildViewById(rootView, id);
            if (smsMarketing == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.street;
            FormTextView street = ViewBindings.findChildViewById(rootView, id);
            if (street == null) {
                break missingId;
            }

            id = R.id.streetNumberBarrier;
            // Barriers, like Guidelines, are looked up and cast by type, so the view under this id
            // must be a Barrier.
            Barrier streetNumberBarrier = ViewBindings.findChildViewById(rootView, id);
            if (streetNumberBarrier == null) {
                break missingId;
            }

            id = R.id.streetNumberGuideline;
            Guideline streetNumberGuideline = ViewBindings.findChildViewById(rootView, id);
            if (streetNumberGuideline == null) {
                break missingId;
            }

            // As with scrollView, this id constant is read from the com.appsflyer R class, and
            // only its integer value is compared.
            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.zipCode;
            FormZipcodeView zipCode = ViewBindings.findChildViewById(rootView, id);
            if (zipCode == null) {
                break missingId;
            }

            id = R.id.zipCodeCityBarrier;
            Barrier zipCodeCityBarrier = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeCityBarrier == null) {
                break missingId;
            }

            id = R.id.zipCodeCityGuideline;
            Guideline zipCodeCityGuideline = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeCityGuideline == null) {
                break missingId;
            }

            // Every local is non-null here. dcUsageAgreement is passed right after the root to
            // match the parameter list, and the remaining arguments follow the constructor's
            // order, not the field order.
            return new FragmentRegistrationFormBinding((MotionLayout) rootView, dcUsageAgreement,
                    agreement,
                    agreementCheckbox, alcoholMarketing, birthDate, bottomBarShadow, buttonContainer,
                    city,
                    close, editData, email, emailMarketing, endGuideline, gender,
                    marketingAgreementsClause, marketingCancelClause,
                    name, number, password, phone, privacyPolicy, progress, requiredFields, rodo,
                    rodoOptionalFields, saveData, scrollContainer, scrollEndGuideline,
                    scrollStartGuideline,
                    scrollView, smsMarketing, startGuideline, street, streetNumberBarrier,
                    streetNumberGuideline, title, zipCode,
                    zipCodeCityBarrier, zipCodeCityGuideline);
        }
        // Example: if both rodo and zipCode were missing, the rodo lookup comes first, so the
        // message names rodo's id and zipCode is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing stops bind from handing out an instance with null fields, which the NonNull
        // annotations on every field rule out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
