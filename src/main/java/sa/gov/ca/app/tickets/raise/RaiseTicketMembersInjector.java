package sa.gov.ca.app.tickets.raise;

import com.squareup.picasso.Picasso;

public final class RaiseTicketMembersInjector {
  public static void setPicasso(RaiseTicketActivity instance, Picasso picasso) {
    // Writes the field directly, so it must stay visible to this package.
    instance.picasso = picasso;
  }
}
