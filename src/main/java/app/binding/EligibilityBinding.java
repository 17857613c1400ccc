/*
 * Binds the eligibility screen: a tour button, a tabs view and an included home bar whose own
 * views are bound by TitleSubtitleBinding. inflate creates the layout detached, adds it to the
 * parent on request and calls bind. bind checks the three children in order and builds the holder
 * only when all are present; otherwise it throws a NullPointerException with the missing view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.tabs.CaTabsView;

public final class EligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTour;

  @NonNull
  public final CaTabsView caTabsView;

  @NonNull
  public final TitleSubtitleBinding homeBar;

  private EligibilityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnTour,
      @NonNull CaTabsView caTabsView, @NonNull TitleSubtitleBinding homeBar) {
    this.rootView = rootView;
    this.btnTour = btnTour;
    this.caTabsView = caTabsView;
    this.homeBar = homeBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false ensures bind receives the inflated root. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_tour;
      AppCompatButton btnTour = ViewBindings.findChildViewById(rootView, id);
      if (btnTour == null) {
        break missingId;
      }

      id = R.id.caTabsView;
      CaTabsView caTabsView = ViewBindings.findChildViewById(rootView, id);
      if (caTabsView == null) {
        break missingId;
      }

      // The homeBar field is filled from the view with id layout_home_bar.
      id = R.id.layout_home_bar;
      View layoutHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBar == null) {
        break missingId;
      }
      // Only the include's outer view is checked here. Its inner views are looked up by
      // TitleSubtitleBinding.bind, and whatever that throws propagates.
      TitleSubtitleBinding binding_homeBar = TitleSubtitleBinding.bind(layoutHomeBar);

      // The ConstraintLayout cast is applied only after all lookups pass.
      return new EligibilityBinding((ConstraintLayout) rootView, btnTour, caTabsView,
          binding_homeBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
