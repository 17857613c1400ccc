package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import sa.gov.ca.app.account.AccountActivityInjector;
import sa.gov.ca.app.account.accountdetails.AccountDetailsActivityInjector;
import sa.gov.ca.app.account.changemaobile.ChangeMobileActivityInjector;
import sa.gov.ca.app.account.changepassword.ChangePasswordActivityInjector;
import sa.gov.ca.app.application.ApplicationsDetailsActivityInjector;
import sa.gov.ca.app.application.addressinfo.AddressInfoActivityInjector;
import sa.gov.ca.app.application.attachmentmanagement.AttachmentsListInjector;
import sa.gov.ca.app.application.attachmentmanagement.attachmentDetails.AttachmentDetailsInjector;
import sa.gov.ca.app.application.attachmentmanagement.viewAttachment.ViewAttachmentInjector;
import sa.gov.ca.app.application.bankaccountinfo.BankAccountInfoInjector;
import sa.gov.ca.app.application.dependentsinfo.DependentsInfoInjector;
import sa.gov.ca.app.application.dependentsinfo.UserDependentsDetailsInjector;
import sa.gov.ca.app.application.generalinfo.GeneralInfoInjector;
import sa.gov.ca.app.application.income.IncomeActivityInjector;
import sa.gov.ca.app.application.income.addincomeinfo.AddIncomeActivityInjector;
import sa.gov.ca.app.application.income.employmentstatusinfo.EmploymentStatusActivityInjector;
import sa.gov.ca.app.application.income.incomeinfo.IncomeInfoActivityInjector;
import sa.gov.ca.app.application.income.updatedependentsincomeinfo.UpdateDependentsIncomeActivityInjector;
import sa.gov.ca.app.application.income.updateemploymentstatusinfo.UpdateEmploymentStatusInfoActivityInjector;
import sa.gov.ca.app.application.income.updateincomeinfo.UpdateIncomeActivityInjector;
import sa.gov.ca.app.application.realestatelist.RealEstateListInjector;
import sa.gov.ca.app.application.realestatelist.addrealestateinfo.AddRealEstateInfoInjector;
import sa.gov.ca.app.application.realestatelist.realestateinfo.RealEstateInfoInjector;
import sa.gov.ca.app.application.realestatelist.updaterealestateinfo.UpdateRealEstateInfoInjector;
import sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo.UpdateContactsInfoInjector;
import sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress.UpdateHomeAddressInjector;
import sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress.UpdatePostalAddressInjector;
import sa.gov.ca.app.application.updategeneralinfo.UpdateGeneralInfoInjector;
import sa.gov.ca.app.application.updateiban.UpdateIbanInjector;
import sa.gov.ca.app.calculator.CalculatorInjector;
import sa.gov.ca.app.calculator.new_one.Calculator2Injector;
import sa.gov.ca.app.confirmmobile.ConfirmMobileInjector;
import sa.gov.ca.app.confirmresetpassword.ConfirmResetPasswordInjector;
import sa.gov.ca.app.dashboard.DashboardInjector;
import sa.gov.ca.app.dependants.view.DependantsActivityInjector;
import sa.gov.ca.app.eligibility.appeals.details.EligibilityAppealDetailsInjector;
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsInjector;
import sa.gov.ca.app.eligibility.dependents.DependentDetailsActivityInjector;
import sa.gov.ca.app.eligibility.dependents.DependentsActivityInjector;
import sa.gov.ca.app.eligibility.ineligibility_reasons.view.IneligibilityReasonsActivityInjector;
import sa.gov.ca.app.forgetpassword.ForgetPasswordEntryPoint;
import sa.gov.ca.app.home.core.HomeEntryPoint;
import sa.gov.ca.app.home.webview.WebViewActivityEntryPoint;
import sa.gov.ca.app.login.biometric.EnableBiometricLoginEntryPoint;
import sa.gov.ca.app.login.loginWithNafath.LoginWithNafathInjector;
import sa.gov.ca.app.login.noraml.LoginInjector;
import sa.gov.ca.app.notifications.NotificationsInjector;
import sa.gov.ca.app.payments.appeals.details.PaymentAppealDetailsInjector;
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsInjector;
import sa.gov.ca.app.payments.criteria.PaymentCriteriaInjector;
import sa.gov.ca.app.payments.details.view.CurrentPaymentAmountDetailsInjector;
import sa.gov.ca.app.payments.details.view.CurrentPaymentDetailsInjector;
import sa.gov.ca.app.payments.display.PaymentDetailsInjector;
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealInjector;
import sa.gov.ca.app.payments.risecomplaint.RiseComplaintInjector;
import sa.gov.ca.app.payments.verify_entitlement.VerifyEntitlementInjector;
import sa.gov.ca.app.register.RegisterInjector;
import sa.gov.ca.app.register.RegisterIntoInjector;
import sa.gov.ca.app.splash.SplashInjector;
import sa.gov.ca.app.tickets.list.TicketsInjector;
import sa.gov.ca.app.tickets.raise.RaiseTicketInjector;
import sa.gov.ca.app.tour.TourActivityInjector;

/**
 * The component of one activity. Each activity's Hilt base casts it to that activity's injector;
 * DefaultViewModelFactories and the fragment and view managers reach it through the entry points.
 */
public abstract class ActivityC implements ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    AccountActivityInjector,
    AccountDetailsActivityInjector,
    ChangeMobileActivityInjector,
    ChangePasswordActivityInjector,
    ApplicationsDetailsActivityInjector,
    AddressInfoActivityInjector,
    AttachmentsListInjector,
    AttachmentDetailsInjector,
    ViewAttachmentInjector,
    BankAccountInfoInjector,
    DependentsInfoInjector,
    UserDependentsDetailsInjector,
    GeneralInfoInjector,
    IncomeActivityInjector,
    AddIncomeActivityInjector,
    EmploymentStatusActivityInjector,
    IncomeInfoActivityInjector,
    UpdateDependentsIncomeActivityInjector,
    UpdateEmploymentStatusInfoActivityInjector,
    UpdateIncomeActivityInjector,
    RealEstateListInjector,
    AddRealEstateInfoInjector,
    RealEstateInfoInjector,
    UpdateRealEstateInfoInjector,
    UpdateContactsInfoInjector,
    UpdateHomeAddressInjector,
    UpdatePostalAddressInjector,
    UpdateGeneralInfoInjector,
    UpdateIbanInjector,
    CalculatorInjector,
    Calculator2Injector,
    ConfirmMobileInjector,
    ConfirmResetPasswordInjector,
    DashboardInjector,
    DependantsActivityInjector,
    EligibilityAppealDetailsInjector,
    EligibilityAppealsInjector,
    DependentDetailsActivityInjector,
    DependentsActivityInjector,
    IneligibilityReasonsActivityInjector,
    ForgetPasswordEntryPoint,
    HomeEntryPoint,
    WebViewActivityEntryPoint,
    EnableBiometricLoginEntryPoint,
    LoginWithNafathInjector,
    LoginInjector,
    NotificationsInjector,
    PaymentAppealDetailsInjector,
    PaymentAppealsInjector,
    PaymentCriteriaInjector,
    CurrentPaymentAmountDetailsInjector,
    CurrentPaymentDetailsInjector,
    PaymentDetailsInjector,
    RaisePaymentAppealInjector,
    RiseComplaintInjector,
    VerifyEntitlementInjector,
    RegisterInjector,
    RegisterIntoInjector,
    SplashInjector,
    TicketsInjector,
    RaiseTicketInjector,
    TourActivityInjector {
}
