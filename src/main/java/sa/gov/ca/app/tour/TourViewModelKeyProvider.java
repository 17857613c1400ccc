package sa.gov.ca.app.tour;

import b8.a_2;

import m7.d_2;

public final class TourViewModelKeyProvider implements a_2 {
  /**
   * The key is derived from the class name string, so renaming or moving TourViewModel changes the
   * key.
   */
  public static String getViewModelKey() {
    return d_2.d(TourViewModelName.getViewModelClassName());
  }
}
