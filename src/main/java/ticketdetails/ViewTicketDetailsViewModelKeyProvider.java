/*
 * Supplies the constant class name from ViewTicketDetailsViewModelClassName as a Provider; it
 * passes checkNotNullFromProvides, which rejects null, and each get returns it.
 */
package ticketdetails;

public final class ViewTicketDetailsViewModelKeyProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return dagger.internal.Preconditions
                .checkNotNullFromProvides(ViewTicketDetailsViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return provide();
    }
}
