/*
 * Fills the activity's lateinit presenter22, which createPresenter returns; reading it before this
 * assignment throws.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress;

public final class UpdateHomeAddressActivity_MembersInjector {

  public static void injectViewModelFactory(UpdateHomeAddressActivity instance, UpdateHomeAddressPresenter presenter) {
    instance.presenter22 = presenter;
  }
}
