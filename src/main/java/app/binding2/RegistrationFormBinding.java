/*
 * Gives typed access to the fifteen children of a registration form laid out in a
 * ConstraintLayout. These are custom form inputs for name, email, birth date and gender, four
 * check views (one span-based, three plain) and seven TextViews holding description, clause and
 * policy text. bind resolves every child by id, in alphabetical order of the field names, and
 * returns a binding only when all fifteen were found; otherwise it throws a NullPointerException
 * naming the first id that returned null. The binding holds no state beyond these references and
 * the root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormCheckView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormDateView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormGenderView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormSpanCheckView;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormTextView;

public final class RegistrationFormBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final FormSpanCheckView aggrementDcUsage;
    public final FormCheckView alcoholMarketing;
    public final FormDateView birthDate;
    public final TextView description;
    public final FormTextView email;
    public final FormCheckView emailMarketing;
    public final FormGenderView gender;
    public final TextView marketingAgreementsClause;
    public final TextView marketingCancelClause;
    public final FormTextView name;
    public final TextView privacyPolicy;
    public final TextView requiredFields;
    public final TextView rodo;
    public final TextView rodoOptionalFields;
    public final FormCheckView smsMarketing;

    /**
     * There are sixteen parameters in a fixed order: the root, then the fifteen views sorted by
     * field name. Several share a type (three FormCheckView, two FormTextView, seven TextView), so
     * swapping two same-typed arguments in bind still compiles but binds the wrong view to a
     * field, for example email and name.
     */
    private RegistrationFormBinding(ConstraintLayout root, FormSpanCheckView aggrementDcUsage, FormCheckView alcoholMarketing, FormDateView birthDate, TextView description, FormTextView email, FormCheckView emailMarketing, FormGenderView gender, TextView marketingAgreementsClause, TextView marketingCancelClause, FormTextView name, TextView privacyPolicy, TextView requiredFields, TextView rodo, TextView rodoOptionalFields, FormCheckView smsMarketing) {
        this.root = root;
        this.aggrementDcUsage = aggrementDcUsage;
        this.alcoholMarketing = alcoholMarketing;
        this.birthDate = birthDate;
        this.description = description;
        this.email = email;
        this.emailMarketing = emailMarketing;
        this.gender = gender;
        this.marketingAgreementsClause = marketingAgreementsClause;
        this.marketingCancelClause = marketingCancelClause;
        this.name = name;
        this.privacyPolicy = privacyPolicy;
        this.requiredFields = requiredFields;
        this.rodo = rodo;
        this.rodoOptionalFields = rodoOptionalFields;
        this.smsMarketing = smsMarketing;
    }

    /**
     * Each step sets i to the next id, looks it up and nests the rest inside a non-null check, so
     * the chain is fifteen levels deep and ends in the constructor. For example, if the seven
     * views from aggrementDcUsage through gender are found but marketingAgreementsClause is
     * missing, i equals R.id.marketingAgreementsClause on leaving the chain. The other seven ids
     * are never searched, and the message names that one resource.
     */
    public static RegistrationFormBinding bind(View view) {
        int i = R.id.aggrementDcUsage;
        // The result type is checked at the assignment, so a child with this id that is not a
        // FormSpanCheckView raises ClassCastException here instead of the missing-view exception;
        // the same holds for each typed lookup below.
        FormSpanCheckView formSpanCheckView = ViewBindings.findChildViewById(view, R.id.aggrementDcUsage);
        if (formSpanCheckView != null) {
            i = R.id.alcoholMarketing;
            FormCheckView formCheckView = ViewBindings.findChildViewById(view, R.id.alcoholMarketing);
            if (formCheckView != null) {
                i = R.id.birthDate;
                FormDateView formDateView = ViewBindings.findChildViewById(view, R.id.birthDate);
                if (formDateView != null) {
                    i = R.id.description;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.description);
                    if (textView != null) {
                        i = R.id.email;
                        FormTextView formTextView = ViewBindings.findChildViewById(view, R.id.email);
                        if (formTextView != null) {
                            i = R.id.emailMarketing;
                            FormCheckView formCheckView2 = ViewBindings.findChildViewById(view, R.id.emailMarketing);
                            if (formCheckView2 != null) {
                                i = R.id.gender;
                                FormGenderView formGenderView = ViewBindings.findChildViewById(view, R.id.gender);
                                if (formGenderView != null) {
                                    i = R.id.marketingAgreementsClause;
                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.marketingAgreementsClause);
                                    if (textView2 != null) {
                                        i = R.id.marketingCancelClause;
                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.marketingCancelClause);
                                        if (textView3 != null) {
                                            i = R.id.name;
                                            FormTextView formTextView2 = ViewBindings.findChildViewById(view, R.id.name);
                                            if (formTextView2 != null) {
                                                i = R.id.privacyPolicy;
                                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.privacyPolicy);
                                                if (textView4 != null) {
                                                    i = R.id.requiredFields;
                                                    TextView textView5 = ViewBindings.findChildViewById(view, R.id.requiredFields);
                                                    if (textView5 != null) {
                                                        i = R.id.rodo;
                                                        TextView textView6 = ViewBindings.findChildViewById(view, R.id.rodo);
                                                        if (textView6 != null) {
                                                            i = R.id.rodoOptionalFields;
                                                            TextView textView7 = ViewBindings.findChildViewById(view, R.id.rodoOptionalFields);
                                                            if (textView7 != null) {
                                                                i = R.id.smsMarketing;
                                                                FormCheckView formCheckView3 = ViewBindings.findChildViewById(view, R.id.smsMarketing);
                                                                if (formCheckView3 != null) {
                                                                    // formCheckView, formCheckView2 and formCheckView3
                                                                    // go to alcoholMarketing, emailMarketing and
                                                                    // smsMarketing. formTextView and formTextView2 go to
                                                                    // email and name. textView through textView7 follow
                                                                    // the alphabetical text fields from description to
                                                                    // rodoOptionalFields.
                                                                    return new RegistrationFormBinding((ConstraintLayout) view, formSpanCheckView, formCheckView, formDateView, textView, formTextView, formCheckView2, formGenderView, textView2, textView3, formTextView2, textView4, textView5, textView6, textView7, formCheckView3);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, so i is always a real id from R and getResourceName
        // can resolve it for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
