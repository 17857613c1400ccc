/*
 * Writes the UpdatePostalAddressPresenter into UpdatePostalAddressActivity's presenter field by
 * direct assignment, overwriting any earlier value.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress;

public final class UpdatePostalAddressActivity_MembersInjector {

  public static void injectViewModelFactory(UpdatePostalAddressActivity instance, UpdatePostalAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
