package sa.gov.ca.app.application.updategeneralinfo;

public final class UpdateGeneralInfoInjections {
  public static void injectPresenter(UpdateGeneralInfoActivity activity,
      UpdateGeneralInfoPresenter presenter) {
    // Overwrites any existing presenter, and a null argument is stored as is.
    activity.presenter = presenter;
  }

}
