/*
 * Declares the inject call that ReapplyDialog makes on its generated component.
 */
package sa.gov.ca.app.dialogs.reapply_dialog.view;

public interface ReapplyDialogInjector {

    void inject(ReapplyDialog2 reapplyDialogFragment);
}
