/*
 * Looks up the views of the account layout once and keeps them as fields. Both inflate overloads
 * end in bind, which searches for each required child by ID in a fixed order: the toolbar include,
 * then the name text, then the list. It either builds the binding or throws, naming the resource
 * of the first view it could not find. The toolbar include gets its own ToolbarBinding, so its
 * inner views are reached through toolbar rather than through this class.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;
import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

/**
 * Binds activity_account: the toolbar, the user's name and the list of account options.
 */
public final class AccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final CustomListView itemList;

  private AccountBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView userName, @NonNull CustomListView itemList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userName = userName;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it; it
    // is added afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves in id the first ID that was
    // missing. For example, a layout without tv_user_name fails naming tv_user_name even though
    // the toolbar was found.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.tv_user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.itemList;
      CustomListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AccountBinding((LinearLayout) rootView, binding_toolbar, userName, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
