/*
 * Returns the fully qualified name of a view model class as a constant string.
 */
package sa.gov.ca.app.dialogs.reapply_dialog.viewmodel;

public final class ReapplyViewModelClassName {
  public static String getClassName() {
    return "sa.gov.ca.app.dialogs.reapply_dialog.viewmodel.ReapplyViewModel";
  }
}
