package sa.gov.ca.app.application.income.employmentstatusinfo;

/**
 * Implemented by whatever l0() returns; HiltEmploymentStatusActivity casts that object to this
 * type.
 */
public interface EmploymentStatusActivityInjector {
    void inject(EmploymentStatusActivity employmentStatusActivity);
}
