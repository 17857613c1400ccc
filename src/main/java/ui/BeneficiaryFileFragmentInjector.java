package ui;

import sa.gov.ca.app.home.beneficiary.BeneficiaryFileFragment;

/**
 * Implemented by the fragment component; BaseFragment casts its component to this type.
 */
public interface BeneficiaryFileFragmentInjector {
  void inject(BeneficiaryFileFragment fragment);
}
