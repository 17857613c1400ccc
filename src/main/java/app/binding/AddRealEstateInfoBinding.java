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

/**
 * Typed references to the views of activity_add_real_estate_info. The constructor is private and
 * is called only from bind after every lookup succeeded, so no public field is ever null.
 */
public final class AddRealEstateInfoBinding implements e1.a_2 {
  private final LinearLayout rootView;

  public final androidx.appcompat.widget.AppCompatEditText deedNumberInput;

  public final androidx.appcompat.widget.AppCompatEditText ownedPercentageInput;

  public final androidx.appcompat.widget.AppCompatEditText owningAreaInput;

  public final androidx.appcompat.widget.AppCompatButton addRealEstateInfoButton;

  public final MaterialProgressBar progressBar;

  public final Spinner citySpinner;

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
  public LinearLayout a() {
    return rootView;
  }

  public static AddRealEstateInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent, and attaching is done by hand afterwards. With attachToParent true, parent must not be
   * null or addView throws NullPointerException.
   */
  public static AddRealEstateInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_real_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddRealEstateInfoBinding bind(View rootView) {
    // Set before each lookup so that, on a break, it names the view that was missing.
    int id;
    // Any missing view breaks out of this block to the throw below. Reaching the return means all
    // eight views were found.
    missingId: {
      id = R.id.addDeedNumber;
      androidx.appcompat.widget.AppCompatEditText deedNumberInput =
          (androidx.appcompat.widget.AppCompatEditText) e1.b_2.a(rootView, id);
      if (deedNumberInput == null) {
        break missingId;
      }

      id = R.id.addDeedOwnedPercentage;
      androidx.appcompat.widget.AppCompatEditText ownedPercentageInput =
          (androidx.appcompat.widget.AppCompatEditText) e1.b_2.a(rootView, id);
      if (ownedPercentageInput == null) {
        break missingId;
      }

      id = R.id.addOwningArea;
      androidx.appcompat.widget.AppCompatEditText owningAreaInput =
          (androidx.appcompat.widget.AppCompatEditText) e1.b_2.a(rootView, id);
      if (owningAreaInput == null) {
        break missingId;
      }

      id = R.id.addRealEstateInfoButton;
      androidx.appcompat.widget.AppCompatButton addRealEstateInfoButton =
          (androidx.appcompat.widget.AppCompatButton) e1.b_2.a(rootView, id);
      if (addRealEstateInfoButton == null) {
        break missingId;
      }

      id = R.id.addRealEstateInfoProgressBar;
      MaterialProgressBar progressBar = (MaterialProgressBar) e1.b_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      Spinner citySpinner = (Spinner) e1.b_2.a(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = e1.b_2.a(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the include root is found.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.region_spinner;
      Spinner regionSpinner = (Spinner) e1.b_2.a(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AddRealEstateInfoBinding((LinearLayout) rootView, deedNumberInput,
          ownedPercentageInput, owningAreaInput, addRealEstateInfoButton, progressBar, citySpinner,
          toolbar, regionSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
