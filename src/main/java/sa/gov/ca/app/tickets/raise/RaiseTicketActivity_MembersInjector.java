/*
 * Assigns the given Picasso instance to the picasso field of the RaiseTicketActivity passed in.
 */
package sa.gov.ca.app.tickets.raise;

import com.squareup.picasso.Picasso;

public final class RaiseTicketActivity_MembersInjector {
  public static void injectPicasso(RaiseTicketActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
