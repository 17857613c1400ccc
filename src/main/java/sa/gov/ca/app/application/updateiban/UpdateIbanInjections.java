package sa.gov.ca.app.application.updateiban;

public final class UpdateIbanInjections {
  public static void injectPresenter(UpdateIbanActivity activity, UpdateIbanPresenter presenter) {
    // Assigns the field directly, so presenter must stay visible within this package.
    activity.presenter = presenter;
  }

}
