/*
 * Assigns the given RiseComplaintPresenter directly to the presenter field of the activity passed
 * in.
 */
package sa.gov.ca.app.payments.risecomplaint;

public final class RiseComplaintActivity_MembersInjector {
  public static void injectViewModelFactory(RiseComplaintActivity instance, RiseComplaintPresenter factory) {
    instance.presenter = factory;
  }
}
