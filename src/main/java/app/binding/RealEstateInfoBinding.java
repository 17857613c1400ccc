/*
 * Wraps activity_real_estate_info, a ConstraintLayout holding an error text, an included toolbar,
 * a progress bar and a custom list. bind finds these four in order and converts the toolbar
 * include into a ToolbarBinding. It returns a binding only if all four are found; otherwise it
 * throws with the resource name of the first view that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class RealEstateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The field names differ from their ids: errorMessage is found under R.id.errorMessageTextView,
   * and realEstateInfo under R.id.realEstateInfoView.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomListView realEstateInfo;

  private RealEstateInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView errorMessage,
      @NonNull ToolbarBinding includeToolbar, @NonNull ProgressBar progressBar,
      @NonNull CustomListView realEstateInfo) {
    this.root = root;
    this.errorMessage = errorMessage;
    this.includeToolbar = includeToolbar;
    this.progressBar = progressBar;
    this.realEstateInfo = realEstateInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RealEstateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The first check, so a layout missing several of these views reports errorMessageTextView
      // whenever it is among them.
      id = R.id.errorMessageTextView;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Exceptions from ToolbarBinding.bind are not caught, so they surface as they are instead of
      // through the resource-name message.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.realEstateInfoView;
      CustomListView realEstateInfo = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (realEstateInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding exists.
      return new RealEstateInfoBinding((ConstraintLayout) rootView, errorMessage,
          binding_includeToolbar, progressBar, realEstateInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
