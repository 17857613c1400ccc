/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package ticketdetails;

public final class ViewTicketDetailsViewModelClassName {
    public static String getViewModelClassName() {
        return "sa.gov.ca.app.tickets.details.ViewTicketDetailsViewModel";
    }
}
