/*
 * Holds typed references to the child views of a card whose root is a CardView, built only through
 * bind from a view the caller has already inflated, since no inflate method is offered here. bind
 * resolves a guideline, an included content section and three text views by resource ID in a fixed
 * order. It wraps the included section in a BeneficiaryProfileContentBinding, then hands all five
 * results and the cast root to the private constructor. Every field is final and is set once, so a
 * returned binding never changes which views it points to.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class BeneficiaryProfileCardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind supplies it by casting the passed view
     * to CardView, so the layout's top-level element must be that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Guideline guideline;

    /**
     * Stores the nested binding built from the included section's view, not the view itself; the
     * section's own children are reached through this object.
     */
    @NonNull
    public final BeneficiaryProfileContentBinding profileSection;

    @NonNull
    public final AppCompatTextView attachmentsStatusText;

    @NonNull
    public final AppCompatTextView beneficiaryProfileText;

    @NonNull
    public final AppCompatTextView lastUpdateText;

    private BeneficiaryProfileCardBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
            @NonNull BeneficiaryProfileContentBinding profileSection,
            @NonNull AppCompatTextView attachmentsStatusText,
            @NonNull AppCompatTextView beneficiaryProfileText,
            @NonNull AppCompatTextView lastUpdateText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.profileSection = profileSection;
        this.attachmentsStatusText = attachmentsStatusText;
        this.beneficiaryProfileText = beneficiaryProfileText;
        this.lastUpdateText = lastUpdateText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a CardView, or the cast in the final return throws
     * ClassCastException after every lookup has passed. A view found under one of these IDs but of
     * another class also fails with ClassCastException at its cast, never with the missing-view
     * message below.
     */
    @NonNull
    public static BeneficiaryProfileCardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.layout_content_dashboard_section_beneficiary_profile;
            View layoutContentDashboardSectionBeneficiaryProfile = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentDashboardSectionBeneficiaryProfile == null) {
                break missingId;
            }
            // The nested bind runs at once, before tv_attachments_status and the later IDs are
            // checked, so anything it throws surfaces ahead of a later missing view in this
            // layout.
            BeneficiaryProfileContentBinding profileSection =
                    BeneficiaryProfileContentBinding.bind(layoutContentDashboardSectionBeneficiaryProfile);

            id = R.id.tv_attachments_status;
            AppCompatTextView attachmentsStatusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentsStatusText == null) {
                break missingId;
            }

            id = R.id.tv_beneficiary_profile;
            AppCompatTextView beneficiaryProfileText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryProfileText == null) {
                break missingId;
            }

            id = R.id.tv_last_update;
            AppCompatTextView lastUpdateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateText == null) {
                break missingId;
            }

            return new BeneficiaryProfileCardBinding((CardView) rootView, guideline, profileSection,
                    attachmentsStatusText, beneficiaryProfileText, lastUpdateText);
        }
        // Reached only through a break, so id still holds the ID of the first lookup that returned
        // null. For example, if just tv_last_update is absent, the first four checks pass and the
        // message ends with that view's full resource name, in package:id/tv_last_update form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
