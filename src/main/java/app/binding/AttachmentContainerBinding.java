/*
 * Wraps fragment_attachment_container, a CoordinatorLayout holding an attachment list, a frame
 * container and an included toolbar. inflate builds the view tree and hands its root to bind. bind
 * looks up the three children in a fixed order, wraps the toolbar include in its own
 * ToolbarBinding, and builds this binding only when every lookup succeeds. The first absent view
 * stops the sequence, and a NullPointerException reports it by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class AttachmentContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final CustomListView attachmentList;

  @NonNull
  public final FrameLayout fragmentAttachmentContainer;

  /**
   * Held as a nested binding over the included toolbar layout rather than as a raw View, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  private AttachmentContainerBinding(@NonNull CoordinatorLayout root,
      @NonNull CustomListView attachmentList,
      @NonNull FrameLayout fragmentAttachmentContainer, @NonNull ToolbarBinding includeToolbar) {
    this.root = root;
    this.attachmentList = attachmentList;
    this.fragmentAttachmentContainer = fragmentAttachmentContainer;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AttachmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and then passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_attachment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentContainerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.attachmentList;
      CustomListView attachmentList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so at a break id names the view that failed. For
      // example, if attachmentList is found but fragmentAttachmentContainer is not, the block is
      // left with id equal to R.id.fragmentAttachmentContainer.
      id = R.id.fragmentAttachmentContainer;
      FrameLayout fragmentAttachmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind passes straight out of this method,
      // because it happens outside the break path.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // The root cast expects a CoordinatorLayout; a layout with a different root type fails with
      // a ClassCastException.
      return new AttachmentContainerBinding((CoordinatorLayout) rootView, attachmentList,
          fragmentAttachmentContainer, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
