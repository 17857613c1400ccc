/*
 * Wraps fragment_settings, a NestedScrollView holding labels, a biometrics row with its switch, a
 * settings list, a state view, logout and ticket sections, and an included title bar. bind walks
 * nine ids in a fixed order; the layout_home_bar include becomes a TitleSubtitleBinding, while the
 * other eight views are cast to their widget types. The binding exists only when all nine are
 * found. The first missing one ends the walk and is named in the NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;
import sa.gov.ca.app.home.core.custom_view.HomeSectionView;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AppCompatTextView labelSuggestion;

  /**
   * A nested binding over the included title bar, so the views inside that include are reached
   * through it and not through fields here.
   */
  @NonNull
  public final TitleSubtitleBinding layoutHomeBar;

  /**
   * The biometrics row and its switch are separate lookups, so both must carry their own ids in
   * the layout.
   */
  @NonNull
  public final LinearLayoutCompat llBiometrics;

  @NonNull
  public final CustomListView settingList;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwitchCompat switchBiometrics;

  @NonNull
  public final AppCompatTextView tvInformationTitle;

  /**
   * The type comes from the app's home package, so the layout must declare HomeSectionView at
   * view_logout, or the cast in bind fails.
   */
  @NonNull
  public final HomeSectionView viewLogout;

  @NonNull
  public final FrameLayout viewRaiseTicket;

  private SettingsBinding(@NonNull NestedScrollView root,
      @NonNull AppCompatTextView labelSuggestion, @NonNull TitleSubtitleBinding layoutHomeBar,
      @NonNull LinearLayoutCompat llBiometrics, @NonNull CustomListView settingList,
      @NonNull StateViewLayout stateView, @NonNull SwitchCompat switchBiometrics,
      @NonNull AppCompatTextView tvInformationTitle, @NonNull HomeSectionView viewLogout,
      @NonNull FrameLayout viewRaiseTicket) {
    this.root = root;
    this.labelSuggestion = labelSuggestion;
    this.layoutHomeBar = layoutHomeBar;
    this.llBiometrics = llBiometrics;
    this.settingList = settingList;
    this.stateView = stateView;
    this.switchBiometrics = switchBiometrics;
    this.tvInformationTitle = tvInformationTitle;
    this.viewLogout = viewLogout;
    this.viewRaiseTicket = viewRaiseTicket;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the NestedScrollView root is returned for bind. Attaching
    // happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The nine ids are checked in this order: label_suggestion, layout_home_bar, ll_biometrics,
      // settingList, state_view, switch_biometrics, tv_information_title, view_logout,
      // view_raise_ticket. For example, if settingList and view_logout were both missing, the
      // error would name settingList.
      id = R.id.label_suggestion;
      AppCompatTextView labelSuggestion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSuggestion == null) {
        break missingId;
      }

      id = R.id.layout_home_bar;
      View layoutHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBar == null) {
        break missingId;
      }
      // TitleSubtitleBinding.bind runs before the remaining seven lookups, so any exception it
      // throws propagates out before those views are checked.
      TitleSubtitleBinding binding_layoutHomeBar = TitleSubtitleBinding.bind(layoutHomeBar);

      id = R.id.ll_biometrics;
      LinearLayoutCompat llBiometrics = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBiometrics == null) {
        break missingId;
      }

      id = R.id.settingList;
      CustomListView settingList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      // RegisterBinding uses the same R.id.state_view, but each lookup searches only within its
      // own rootView, so the two layouts never see each other's view.
      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.switch_biometrics;
      SwitchCompat switchBiometrics = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchBiometrics == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      AppCompatTextView tvInformationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      id = R.id.view_logout;
      HomeSectionView viewLogout = (HomeSectionView) ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.view_raise_ticket;
      FrameLayout viewRaiseTicket = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRaiseTicket == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, and the ten constructor arguments follow the field
      // order.
      return new SettingsBinding((NestedScrollView) rootView, labelSuggestion, binding_layoutHomeBar,
          llBiometrics, settingList, stateView, switchBiometrics, tvInformationTitle, viewLogout,
          viewRaiseTicket);
    }
    // Reached only after a break, so id still holds the last id assigned, which is the failing
    // one; getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
