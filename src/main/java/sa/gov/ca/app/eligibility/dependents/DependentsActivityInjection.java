package sa.gov.ca.app.eligibility.dependents;

public final class DependentsActivityInjection {
  public static void injectDependentDetails(DependentsActivity injectedField,
      DependentsPresenter object) {
    // Writes the field directly, so presenter must stay non-private and reachable from this
    // package.
    injectedField.presenter = object;
  }
}
