/*
 * Supplies the reapply view model key from the class-name holder, failing on null, to static and
 * injected callers.
 */
package sa.gov.ca.app.dialogs.reapply_dialog.viewmodel;

import dagger.internal.Preconditions;

public final class ReapplyViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReapplyViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
