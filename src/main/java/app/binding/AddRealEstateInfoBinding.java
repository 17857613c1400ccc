/*
 * Holds typed references to the views of the add-real-estate-info layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate methods, which both end in bind, or call
 * bind directly on a view that is already inflated. bind looks up eight child views in a fixed
 * order and binds the included toolbar through ToolbarBinding. The instance is built only when
 * every lookup succeeds; the first missing view ends the search and is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import sa.gov.ca.R;

public final class AddRealEstateInfoBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final androidx.appcompat.widget.AppCompatEditText deedNumberInput;

  public final androidx.appcompat.widget.AppCompatEditText ownedPercentageInput;

  public final androidx.appcompat.widget.AppCompatEditText owningAreaInput;

  public final androidx.appcompat.widget.AppCompatButton addRealEstateInfoButton;

  public final MaterialProgressBar progressBar;

  public final Spinner citySpinner;

  /**
   * Wraps the included toolbar layout; the views inside it are checked by ToolbarBinding.bind, not
   * by this class.
   */
  public final ToolbarBinding toolbar;

  public final Spinner regionSpinner;

  private AddRealEstateInfoBinding(LinearLayout rootView,
      androidx.appcompat.widget.AppCompatEditText deedNumberInput,
      androidx.appcompat.widget.AppCompatEditText ownedPercentageInput,
      androidx.appcompat.widget.AppCompatEditText owningAreaInput,
      androidx.appcompat.widget.AppCompatButton addRealEstateInfoButton,
      MaterialProgressBar progressBar, Spinner citySpinner,
      ToolbarBinding toolbar, Spinner regionSpinner) {
    this.rootView = rootView;
    this.deedNumberInput = deedNumberInput;
    this.ownedPercentageInput = ownedPercentageInput;
    this.owningAreaInput = owningAreaInput;
    this.addRealEstateInfoButton = addRealEstateInfoButton;
    this.progressBar = progressBar;
    this.citySpinner = citySpinner;
    this.toolbar = toolbar;
    this.regionSpinner = regionSpinner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddRealEstateInfoBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static AddRealEstateInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, so the parent's layout params
    // still apply and bind receives the root rather than the parent; a true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_real_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddRealEstateInfoBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out of this labeled block on null, so
    // reaching the return means all eight views were found. A view found under an id but of
    // another class fails at its cast with a ClassCastException instead.
    missingId: {
      id = R.id.addDeedNumber;
      androidx.appcompat.widget.AppCompatEditText deedNumberInput =
          (androidx.appcompat.widget.AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deedNumberInput == null) {
        break missingId;
      }

      id = R.id.addDeedOwnedPercentage;
      androidx.appcompat.widget.AppCompatEditText ownedPercentageInput =
          (androidx.appcompat.widget.AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ownedPercentageInput == null) {
        break missingId;
      }

      id = R.id.addOwningArea;
      androidx.appcompat.widget.AppCompatEditText owningAreaInput =
          (androidx.appcompat.widget.AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (owningAreaInput == null) {
        break missingId;
      }

      id = R.id.addRealEstateInfoButton;
      androidx.appcompat.widget.AppCompatButton addRealEstateInfoButton =
          (androidx.appcompat.widget.AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addRealEstateInfoButton == null) {
        break missingId;
      }

      id = R.id.addRealEstateInfoProgressBar;
      MaterialProgressBar progressBar = (MaterialProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      Spinner citySpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the include was found; a view missing inside the toolbar throws from
      // ToolbarBinding.bind with that binding's own message.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.region_spinner;
      Spinner regionSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new AddRealEstateInfoBinding((LinearLayout) rootView, deedNumberInput,
          ownedPercentageInput, owningAreaInput, addRealEstateInfoButton, progressBar, citySpinner,
          toolbar, regionSpinner);
    }
    // Reached only through a break, so id holds the first missing view in lookup order: if the
    // deed number input and the city spinner were both absent, only the deed number id would be
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
