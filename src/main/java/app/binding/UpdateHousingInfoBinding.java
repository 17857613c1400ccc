/*
 * Binds the activity_update_housing_info layout: five spinners for region, city, district, house
 * type and house status, plus a street field, an update button, a MaterialProgressBar and an
 * included toolbar. The inflate overloads build that layout and pass its root to bind. bind
 * resolves nine ids in order, wraps the include in a nested ToolbarBinding partway through, and
 * throws on the first id it cannot find. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import sa.gov.ca.R;

public final class UpdateHousingInfoBinding implements ViewBinding {
  public final Spinner citySpinner;

  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  public final Spinner districtSpinner;

  public final Spinner houseStatusSpinner;

  public final Spinner houseTypeSpinner;

  public final ToolbarBinding toolbar;

  public final Spinner regionSpinner;

  public final AppCompatEditText streetEditText;

  public final AppCompatButton updateButton;

  public final MaterialProgressBar progressBar;

  /**
   * Five Spinner parameters come one after another, so their order must match the call in bind
   * exactly; a swap compiles and quietly exchanges, for example, the city and district dropdowns.
   */
  private UpdateHousingInfoBinding(@NonNull LinearLayout rootView, @NonNull Spinner citySpinner,
      @NonNull Spinner districtSpinner, @NonNull Spinner houseStatusSpinner,
      @NonNull Spinner houseTypeSpinner, @NonNull ToolbarBinding toolbar,
      @NonNull Spinner regionSpinner, @NonNull AppCompatEditText streetEditText,
      @NonNull AppCompatButton updateButton, @NonNull MaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.citySpinner = citySpinner;
    this.districtSpinner = districtSpinner;
    this.houseStatusSpinner = houseStatusSpinner;
    this.houseTypeSpinner = houseTypeSpinner;
    this.toolbar = toolbar;
    this.regionSpinner = regionSpinner;
    this.streetEditText = streetEditText;
    this.updateButton = updateButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateHousingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateHousingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_housing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateHousingInfoBinding bind(@NonNull View rootView) {
    // Lookups run in the order written, so a layout missing both district_spinner and
    // region_spinner reports district_spinner, the earlier of the two.
    int id;
    missingId: {
      id = R.id.city_spinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.district_spinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.house_status_spinner;
      Spinner houseStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (houseStatusSpinner == null) {
        break missingId;
      }

      id = R.id.house_type_spinner;
      Spinner houseTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeSpinner == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Only the include's outer view is checked here; whatever ToolbarBinding.bind requires of
      // its contents is left to that method.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs before region_spinner is looked up, so a failure raised from ToolbarBinding.bind
      // surfaces ahead of any later missing id.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.region_spinner;
      Spinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      AppCompatEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.updateHousingInfoButton;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateHousingInfoProgressBar;
      // A view with this id that is not a MaterialProgressBar fails with a ClassCastException on
      // this assignment.
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; after that, the LinearLayout cast is the
      // only remaining point where bind can fail.
      return new UpdateHousingInfoBinding((LinearLayout) rootView, citySpinner, districtSpinner,
          houseStatusSpinner, houseTypeSpinner, toolbar, regionSpinner, streetEditText,
          updateButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
