package sa.gov.ca.app.application.income.employmentstatusinfo;

/**
 * Implemented by whatever generatedComponent() returns; HiltEmploymentStatusActivity casts that object to this
 * type.
 */
public interface EmploymentStatusActivityInjector {
    void inject(EmploymentStatusActivity employmentStatusActivity);
}
