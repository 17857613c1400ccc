package sa.gov.ca.app.application.income.updateemploymentstatusinfo;

/**
 * Implemented by whatever generatedComponent() returns; the Hilt base class casts that object to this type.
 */
public interface UpdateEmploymentStatusInfoActivityInjector {
    void inject(UpdateEmploymentStatusInfoActivity updateEmploymentStatusInfoActivity);
}
