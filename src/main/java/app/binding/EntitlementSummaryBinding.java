/*
 * Binds an already-inflated card showing entitlement figures; only bind creates instances. bind
 * looks up an image view, five text views and a LinearLayoutCompat beneath the root, and reuses
 * the root itself as contentCard, so the holder exposes the card twice. The lookup order differs
 * from the field and constructor order, which decides which id is reported when several are
 * missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class EntitlementSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final AppCompatTextView entitlementAmount;

  @NonNull
  public final AppCompatTextView familysize;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final AppCompatTextView taperingThreshold;

  @NonNull
  public final AppCompatTextView zeroEntitlementThreshold;

  /**
   * appCompatTextView is looked up second in bind but is the last constructor argument.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Constructor parameter order follows field order, not lookup order, so any change to the fields
   * must keep bind's argument list in step.
   */
  private EntitlementSummaryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull AppCompatTextView entitlementAmount,
      @NonNull AppCompatTextView familysize, @NonNull CardView contentCard,
      @NonNull AppCompatTextView taperingThreshold,
      @NonNull AppCompatTextView zeroEntitlementThreshold,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.entitlementAmount = entitlementAmount;
    this.familysize = familysize;
    this.contentCard = contentCard;
    this.taperingThreshold = taperingThreshold;
    this.zeroEntitlementThreshold = zeroEntitlementThreshold;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Lookup order is image, appCompatTextView, entitlementAmount, familysize, linearLayoutCompat2,
   * then the root cast, taperingThreshold and zeroEntitlementThreshold. Example: with familysize
   * and taperingThreshold both absent, the break at familysize ends the search, and familysize is
   * the name in the exception.
   */
  @NonNull
  public static EntitlementSummaryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.entitlementAmount;
      AppCompatTextView entitlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (entitlementAmount == null) {
        break missingId;
      }

      id = R.id.familysize;
      AppCompatTextView familysize = ViewBindings.findChildViewById(rootView, id);
      if (familysize == null) {
        break missingId;
      }

      // A missing layout here is reported only if the image and the three text views before it
      // were all found.
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      // contentCard is the root itself, not a looked-up child, so contentCard and the value
      // returned by getRoot() are the same object. The cast throws ClassCastException if the root is not
      // a CardView, before the remaining lookups run.
      CardView contentCard = (CardView) rootView;

      id = R.id.taperingThreshold;
      AppCompatTextView taperingThreshold = ViewBindings.findChildViewById(rootView, id);
      if (taperingThreshold == null) {
        break missingId;
      }

      id = R.id.zeroEntitlementThreshold;
      AppCompatTextView zeroEntitlementThreshold = ViewBindings.findChildViewById(rootView, id);
      if (zeroEntitlementThreshold == null) {
        break missingId;
      }

      // This second CardView cast cannot fail, since the same reference already passed the earlier
      // cast.
      return new EntitlementSummaryBinding((CardView) rootView, appCompatImageView,
          linearLayoutCompat2, entitlementAmount, familysize, contentCard, taperingThreshold,
          zeroEntitlementThreshold, appCompatTextView);
    }
    // id holds whichever of the seven looked-up ids broke the block. The cast of the root is not
    // an id lookup and never lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
