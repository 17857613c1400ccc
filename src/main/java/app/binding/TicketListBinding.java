/*
 * Binds the activity_ticket_list layout: a button, two ticket lists, a state view, an included
 * toolbar and two included message views. inflate creates the layout and forwards its root to
 * bind. bind resolves each child by id in a fixed order, wrapping each include in its own binding,
 * and then constructs the holder. The first absent id stops the process with a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class TicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton raiseTicketButton;

  @NonNull
  public final RecyclerView currentTicketsList;

  @NonNull
  public final RecyclerView pastTicketsList;

  @NonNull
  public final StateViewLayout stateView;

  /**
   * This is a nested ToolbarBinding for the included toolbar; its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarContent;

  /**
   * This field and pastTicketsMessage share the ToastMessageBinding type but wrap two different
   * included views, so each list's message is set independently.
   */
  @NonNull
  public final ToastMessageBinding currentTicketsMessage;

  @NonNull
  public final ToastMessageBinding pastTicketsMessage;

  private TicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton raiseTicketButton, @NonNull RecyclerView currentTicketsList,
      @NonNull RecyclerView pastTicketsList, @NonNull StateViewLayout stateView,
      @NonNull ToolbarBinding toolbarContent, @NonNull ToastMessageBinding currentTicketsMessage,
      @NonNull ToastMessageBinding pastTicketsMessage) {
    this.rootView = rootView;
    this.raiseTicketButton = raiseTicketButton;
    this.currentTicketsList = currentTicketsList;
    this.pastTicketsList = pastTicketsList;
    this.stateView = stateView;
    this.toolbarContent = toolbarContent;
    this.currentTicketsMessage = currentTicketsMessage;
    this.pastTicketsMessage = pastTicketsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // raise_ticket is checked first; if it is absent, the error names it even when later views
      // are missing too.
      id = R.id.raise_ticket;
      AppCompatButton raiseTicketButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (raiseTicketButton == null) {
        break missingId;
      }

      id = R.id.rv_current_tickets;
      RecyclerView currentTicketsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currentTicketsList == null) {
        break missingId;
      }

      id = R.id.rv_past_tickets;
      RecyclerView pastTicketsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pastTicketsList == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      // The toolbar include is found by its include id, then ToolbarBinding resolves the views
      // inside it.
      View toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarContent);

      id = R.id.view_current_tickets_msg;
      View viewCurrentTicketsMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentTicketsMsg == null) {
        break missingId;
      }
      // Each message include gets its own binding instance, bound from its own view, so the
      // current and past messages never share children.
      ToastMessageBinding currentTicketsMessage = ToastMessageBinding.bind(viewCurrentTicketsMsg);

      id = R.id.view_past_tickets_msg;
      View viewPastTicketsMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewPastTicketsMsg == null) {
        break missingId;
      }
      ToastMessageBinding pastTicketsMessage = ToastMessageBinding.bind(viewPastTicketsMsg);

      // The cast requires a ConstraintLayout root; a layout with a different root type fails here
      // after every lookup has already succeeded.
      return new TicketListBinding((ConstraintLayout) rootView, raiseTicketButton,
          currentTicketsList, pastTicketsList, stateView, toolbarBinding, currentTicketsMessage,
          pastTicketsMessage);
    }
    // id holds whichever lookup failed last; for example, if view_past_tickets_msg is absent, the
    // message names it only after the six earlier children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
