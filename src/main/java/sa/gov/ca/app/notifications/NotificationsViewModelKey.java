package sa.gov.ca.app.notifications;

public final class NotificationsViewModelKey implements b8.a_2 {
    public static String getViewModelKey() {
        // Computed from the literal name, so changing that string changes the key.
        return m7.d_2.d(NotificationsViewModelClass.getViewModelName());
    }
}
