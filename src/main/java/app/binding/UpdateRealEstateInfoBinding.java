/*
 * Typed access to a real-estate update screen: a LinearLayout root with region and city spinners,
 * three edit fields, update and delete buttons, a progress bar and an included toolbar. inflate
 * loads activity_update_real_estate_info and hands it to bind. bind resolves nine children in a
 * fixed order, wraps the toolbar include in a ToolbarBinding, and only then builds the instance
 * through the private constructor. Any missing child aborts with a NullPointerException naming its
 * id, so no instance is created with a child left unset.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class UpdateRealEstateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final AppCompatEditText deedNumberEdit;

  @NonNull
  public final AppCompatEditText deedOwnedPercentageEdit;

  @NonNull
  public final AppCompatButton deleteRealEstateInfoButton;

  /**
   * Built from the view whose id is includeToolbar, not toolbar; the field name and id differ.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatEditText owningAreaEdit;

  @NonNull
  public final Spinner regionSpinner;

  @NonNull
  public final AppCompatButton updateRealEstateInfoButton;

  /**
   * The layout must declare this exact progress bar class under updateRealEstateInfoProgressBar,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar updateRealEstateInfoProgressBar;

  /**
   * Private, so the only instances come from bind after all nine lookups succeed.
   */
  private UpdateRealEstateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner citySpinner, @NonNull AppCompatEditText deedNumberEdit,
      @NonNull AppCompatEditText deedOwnedPercentageEdit,
      @NonNull AppCompatButton deleteRealEstateInfoButton, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatEditText owningAreaEdit, @NonNull Spinner regionSpinner,
      @NonNull AppCompatButton updateRealEstateInfoButton,
      @NonNull MaterialProgressBar updateRealEstateInfoProgressBar) {
    this.rootView = rootView;
    this.citySpinner = citySpinner;
    this.deedNumberEdit = deedNumberEdit;
    this.deedOwnedPercentageEdit = deedOwnedPercentageEdit;
    this.deleteRealEstateInfoButton = deleteRealEstateInfoButton;
    this.toolbar = toolbar;
    this.owningAreaEdit = owningAreaEdit;
    this.regionSpinner = regionSpinner;
    this.updateRealEstateInfoButton = updateRealEstateInfoButton;
    this.updateRealEstateInfoProgressBar = updateRealEstateInfoProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRealEstateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRealEstateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView call below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_update_real_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRealEstateInfoBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.city_spinner;
      // Each cast assumes the layout's view class; a view with the right id but an unrelated class
      // throws ClassCastException here instead of the missing-view error.
      Spinner citySpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.deedNumberEdit;
      AppCompatEditText deedNumberEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (deedNumberEdit == null) {
        break missingId;
      }

      id = R.id.deedOwnedPercentageEdit;
      AppCompatEditText deedOwnedPercentageEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (deedOwnedPercentageEdit == null) {
        break missingId;
      }

      id = R.id.deleteRealEstateInfoButton;
      AppCompatButton deleteRealEstateInfoButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteRealEstateInfoButton == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining four lookups, so a fault inside the toolbar
      // is reported ahead of any missing edit field, spinner, button or progress bar after it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.owningAreaEdit;
      AppCompatEditText owningAreaEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (owningAreaEdit == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      Spinner regionSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.updateRealEstateInfoButton;
      AppCompatButton updateRealEstateInfoButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (updateRealEstateInfoButton == null) {
        break missingId;
      }

      id = R.id.updateRealEstateInfoProgressBar;
      MaterialProgressBar updateRealEstateInfoProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (updateRealEstateInfoProgressBar == null) {
        break missingId;
      }

      return new UpdateRealEstateInfoBinding((LinearLayout) rootView, citySpinner, deedNumberEdit,
          deedOwnedPercentageEdit, deleteRealEstateInfoButton, binding_toolbar, owningAreaEdit,
          regionSpinner, updateRealEstateInfoButton, updateRealEstateInfoProgressBar);
    }
    // Example: if deedOwnedPercentageEdit is absent, id still holds R.id.deedOwnedPercentageEdit
    // after the break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
