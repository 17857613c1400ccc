/*
 * Sets UpdateGeneralInfoActivity's presenter field to the given UpdateGeneralInfoPresenter,
 * replacing whatever it held.
 */
package sa.gov.ca.app.application.updategeneralinfo;

public final class UpdateGeneralInfoActivity_MembersInjector {
  public static void injectViewModelFactory(UpdateGeneralInfoActivity activity,
      UpdateGeneralInfoPresenter presenter) {
    activity.presenter = presenter;
  }

}
