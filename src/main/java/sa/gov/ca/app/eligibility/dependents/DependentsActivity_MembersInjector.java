/*
 * Assigns the DependentsPresenter to DependentsActivity's presenter field, overwriting any
 * previous value.
 */
package sa.gov.ca.app.eligibility.dependents;

public final class DependentsActivity_MembersInjector {
  public static void injectViewModelFactory(DependentsActivity injectedField,
      DependentsPresenter object) {
    injectedField.presenter = object;
  }
}
