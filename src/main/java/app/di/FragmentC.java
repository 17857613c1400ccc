/*
 * Dagger implements this abstract class, so one component class carries every listed injector
 * interface, and the component built for any fragment can be cast to whichever of them that
 * fragment needs. FragmentComponentBuilder builds it from ActivityC.
 * DefaultViewModelFactories.FragmentEntryPoint lets Hilt fetch the default view model factory from
 * the fragment's component. ViewWithFragmentComponentBuilderEntryPoint gives ViewComponentManager
 * the builder for views that live inside the fragment. A new Hilt fragment's injector has to be
 * added to the implements list, or the cast of this component to that injector fails with a
 * ClassCastException at run time.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ui.BeneficiaryFileFragmentInjector;

import paymentbase.PaymentFragmentInjector;
import sa.gov.ca.app.application.ApplicationsDetailsFragmentInjector;
import sa.gov.ca.app.application.addressinfo.AddressInfoFragmentInjector;
import sa.gov.ca.app.application.addressinfo.contactsinfo.ContactsInfoFragmentInjector;
import sa.gov.ca.app.application.addressinfo.homeaddress.HomeAddressFragmentInjector;
import sa.gov.ca.app.application.addressinfo.postalladdress.PostalAddressFragmentInjector;
import sa.gov.ca.app.dialogs.raiseappeal.RaiseAppealDialogInjector;
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialogInjector;
import sa.gov.ca.app.eligibility.appeals.list.tabs.EligibilityAppealsSecondTabInjector;
import sa.gov.ca.app.eligibility.appeals.list.tabs.EligibilityAppealsTabInjector;
import sa.gov.ca.app.eligibility.current.CurrentEligibilityInjector;
import sa.gov.ca.app.eligibility.previous.view.PreviousEligibilityInjector;
import sa.gov.ca.app.home.dashboard.DashboardFragmentEntryPoint;
import sa.gov.ca.app.home.settings.SettingsFragmentEntryPoint;
import sa.gov.ca.app.notifications.tabs.NotificationsDetailInjector;
import sa.gov.ca.app.notifications.tabs.NotificationsTabInjector;
import sa.gov.ca.app.payments.appeals.list.tabs.PaymentAppealsSecondTabInjector;
import sa.gov.ca.app.payments.appeals.list.tabs.PaymentAppealsTabFragmentInjector;
import sa.gov.ca.app.payments.current.PaymentCurrentFragmentInjector;
import sa.gov.ca.app.payments.previous.view.PreviousPaymentInjector;

import sa.gov.ca.app.home.eligibility.EligibilityFragment;

/**
 * The component of one fragment. Each fragment's Hilt base casts it to that fragment's injector;
 * the fragments below have no Hilt base of their own and are injected through it directly.
 */
public abstract class FragmentC implements FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    PaymentFragmentInjector,
    ApplicationsDetailsFragmentInjector,
    AddressInfoFragmentInjector,
    ContactsInfoFragmentInjector,
    HomeAddressFragmentInjector,
    PostalAddressFragmentInjector,
    RaiseAppealDialogInjector,
    ReapplyDialogInjector,
    EligibilityAppealsSecondTabInjector,
    EligibilityAppealsTabInjector,
    CurrentEligibilityInjector,
    PreviousEligibilityInjector,
    DashboardFragmentEntryPoint,
    SettingsFragmentEntryPoint,
    NotificationsDetailInjector,
    NotificationsTabInjector,
    PaymentAppealsSecondTabInjector,
    PaymentAppealsTabFragmentInjector,
    PaymentCurrentFragmentInjector,
    PreviousPaymentInjector,
    BeneficiaryFileFragmentInjector {
  /**
   * Dagger writes this method's body, which assigns the fragment's injected members from this
   * component's bindings. The caller has to reach the fragment component, cast it to FragmentC and
   * call this before any of those members are read, and each further call assigns them again.
   */
  public abstract void inject(EligibilityFragment fragment);
}
