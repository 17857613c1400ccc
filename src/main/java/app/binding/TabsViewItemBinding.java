/*
 * Binds a single tab item layout whose root is itself an AppCompatTextView, so there are no
 * children to look up. inflate creates the item detached, optionally adds it to the parent, and
 * passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import sa.gov.ca.R;

public final class TabsViewItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same view as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final AppCompatTextView textView;

  private TabsViewItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ca_tabs_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsViewItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message, so a null root is rejected explicitly;
    // a root of another class throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TabsViewItemBinding((AppCompatTextView) rootView, textView);
  }
}
