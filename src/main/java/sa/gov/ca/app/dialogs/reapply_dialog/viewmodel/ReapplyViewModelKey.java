package sa.gov.ca.app.dialogs.reapply_dialog.viewmodel;

import m7.d_2;

public final class ReapplyViewModelKey implements b8.a_2 {
  public static String getViewModelKey() {
    return d_2.d(ReapplyViewModelClassName.getClassName());
  }
}
