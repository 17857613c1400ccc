/*
 * Gives typed access to the attachment details screen, whose CoordinatorLayout root holds two
 * custom lists and an included toolbar. Both inflate methods end in bind, which finds each
 * required child in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class AttachmentDetailsBinding implements androidx.viewbinding.ViewBinding {
  private final CoordinatorLayout rootView;

  public final CustomListView attachmentButtonList;

  public final CustomListView attachmentDetailsList;

  public final CoordinatorLayout coordinator;

  public final ToolbarBinding toolbar;

  private AttachmentDetailsBinding(CoordinatorLayout rootView,
      CustomListView attachmentButtonList,
      CustomListView attachmentDetailsList,
      CoordinatorLayout coordinator, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.attachmentButtonList = attachmentButtonList;
    this.attachmentDetailsList = attachmentDetailsList;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AttachmentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttachmentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent's layout params still apply; the root is added by hand
    // only when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_attachment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AttachmentDetailsBinding bind(View rootView) {
    int id;
    // Leaving this block early skips the return, so the code after it runs only for a missing
    // view, with id still set to that view's id.
    missingId: {
      id = R.id.attachmentDetailsBtn;
      CustomListView attachmentButtonList = (CustomListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachmentButtonList == null) {
        break missingId;
      }

      id = R.id.attachmentDetailsView;
      CustomListView attachmentDetailsList = (CustomListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachmentDetailsList == null) {
        break missingId;
      }

      // No lookup is made: the coordinator field is the root itself, so it and getRoot return the
      // same object and it needs no null check.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.includeToolbar;
      View includeToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any view missing inside the toolbar include throws from ToolbarBinding.bind before this
      // binding is built.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      return new AttachmentDetailsBinding((CoordinatorLayout) rootView, attachmentButtonList,
          attachmentDetailsList, coordinator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
