package sa.gov.ca.app.confirmmobile;

public final class ConfirmMobileInjections {
  public static void injectPresenter(ConfirmMobileActivity activity, ConfirmMobilePresenter presenter) {
    // Replaces whatever presenter the activity held, and null is not rejected.
    activity.presenter = presenter;
  }

}
