/*
 * Wraps item_payment_criteria, a ConstraintLayout with a title row and its text, an expand icon, a
 * divider, and a body row with its text. inflate creates the row under an optional parent, and
 * bind resolves six children in a fixed order, building the binding only when all six are present.
 * The first missing id in that order is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;

public final class PaymentCriteriaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivExpandIcon;

  @NonNull
  public final LinearLayoutCompat llBody;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * Held as a plain View, so the layout may use any view type here; bind checks only that the view
   * exists.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PaymentCriteriaItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivExpandIcon, @NonNull LinearLayoutCompat llBody,
      @NonNull LinearLayoutCompat llTitle, @NonNull View titleDivider,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivExpandIcon = ivExpandIcon;
    this.llBody = llBody;
    this.llTitle = llTitle;
    this.titleDivider = titleDivider;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentCriteriaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root is returned and bound. Passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCriteriaItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order is iv_expand_icon, ll_body, ll_title, title_divider, tv_body, tv_title.
      // If both ll_title and tv_body were missing, the message would name ll_title, the earlier of
      // the two.
      id = R.id.iv_expand_icon;
      AppCompatImageView ivExpandIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpandIcon == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayoutCompat llBody = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // There is no cast here, so this lookup can fail only when the view is absent, never with a
      // ClassCastException.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each constructor argument here has already passed its null check, which keeps every
      // @NonNull field set.
      return new PaymentCriteriaItemBinding((ConstraintLayout) rootView, ivExpandIcon, llBody,
          llTitle, titleDivider, tvBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
