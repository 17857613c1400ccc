package sa.gov.ca.app.tickets.raise;

import com.squareup.picasso.u_2;

public final class RaiseTicketMembersInjector {
  public static void setPicasso(RaiseTicketActivity instance, u_2 picasso) {
    // Writes the field directly, so it must stay visible to this package.
    instance.picasso = picasso;
  }
}
