/*
 * Declares the inject call that RaiseAppealBaseDialog makes on its generated component.
 */
package sa.gov.ca.app.dialogs.raiseappeal;

public interface RaiseAppealDialogInjector {

    void inject(RaiseAppealDialog raiseAppealDialog);
}
