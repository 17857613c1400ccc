/*
 * Wires the app's object graph for Dagger and Hilt. AppComponentBuilder makes one
 * AppComponentImpl, which memoizes the app-wide singletons behind id-switched providers: the
 * network stack, Gson, preferences, the cookie jar, config, and the notification and push-token
 * objects. Child components form a fixed chain. ActivityRetainedComponentImpl memoizes five
 * repositories, and ActivityComponentImpl injects activities and memoizes an address repository.
 * FragmentComponentImpl, ViewModelCImpl, ServiceCImpl and the two view components reach back
 * through the parent references they are given. Nothing is built at construction: each provider
 * creates its object on first get() and reads sibling providers lazily. So only the memoized
 * bindings are shared, while use cases, presenters and PreferencesManager objects are new per
 * request.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.api.ApiModule;
import app.api.ApiModule_ProvideAdressInfoApiFactory;
import app.api.ApiModule_ProvideAppealsApiFactory;
import app.api.ApiModule_ProvideApplicantApiFactory;
import app.api.ApiModule_ProvideEligibilityApiFactory;
import app.api.ApiModule_ProvideNotificationApiFactory;
import app.api.ApiModule_ProvidePaymentsApiFactory;
import app.api.ApiModule_ProvideTicketsApiFactory;
import app.api.ApiModule_ProvideUserApiFactory;

import base.BaseActivity_MembersInjector;

import beneficiary.BeneficiaryFileFragment_MembersInjector;

import biometric.cipher.BiometricCipherStore;

import contract.NotificationConfigurationsContract;
import contract.NotificationTokenContract;

import push.token.PushTokenStore;

import cloudmessagingmodule.CloudMessagingModule;
import cloudmessagingmodule.CloudMessagingModule_ProvideNotificationControllerFactory;

import com.zalvotor.cloudmessaging.core.PreferencesStore;
import com.zalvotor.cloudmessaging.data.repository.CloudMessagingRepositoryImpl;
import com.zalvotor.cloudmessaging.data.source.CloudMessagingDataSource;
import com.zalvotor.cloudmessaging.data.source.CloudMessagingRemoteDataSource;
import com.zalvotor.cloudmessaging.domain.usecase.GetCloudMessagingTokenUseCase;
import com.zalvotor.cloudmessaging.domain.usecase.SaveCloudMessagingTokenUseCase;
import com.zalvotor.cloudmessaging.presentation.CloudMessagingService;
import com.zalvotor.cloudmessaging.presentation.CloudMessagingService_MembersInjector;
import com.zalvotor.cloudmessaging.presentation.viewmodel.NotificationController;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.util.PreferencesManager;
import app.util.JsonResourceReader;
import app.util.LocaleStringProvider;

import app.config.data.ConfigRepositoryImpl;

import config.ConfigProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import app.di.ActivityComponentBuilder;
import app.di.ActivityRetainedComponentBuilder;
import app.di.FragmentComponentBuilder;
import app.di.ServiceComponentBuilder;
import app.di.ViewComponentBuilder;
import app.di.ViewModelComponentBuilder;
import app.di.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import io.reactivex.Scheduler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.network.DateDeserializer;

import web.cookies.CookieController;
import web.cookies.WebViewCookieJar;

import settings.LanguageConfigurations;

import sa.gov.ca.data.notification.NotificationRepositoryImpl;

import app.notification.api.NotificationApi2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.ca.CAApp;
import sa.gov.ca.app.account.AccountActivity;
import sa.gov.ca.app.account.AccountActivity_MembersInjector;
import sa.gov.ca.app.account.AccountPresenter;
import sa.gov.ca.app.account.accountdetails.AccountDetailsActivity;
import sa.gov.ca.app.account.accountdetails.AccountDetailsActivity_MembersInjector;
import sa.gov.ca.app.account.accountdetails.AccountDetailsPresenter;
import sa.gov.ca.app.account.changemaobile.ChangeMobileActivity;
import sa.gov.ca.app.account.changemaobile.ChangeMobileActivity_MembersInjector;
import sa.gov.ca.app.account.changemaobile.ChangeMobilePresenter;
import sa.gov.ca.app.account.changepassword.ChangePasswordActivity;
import sa.gov.ca.app.account.changepassword.ChangePasswordActivity_MembersInjector;
import sa.gov.ca.app.account.changepassword.ChangePasswordPresenter;
import sa.gov.ca.app.application.ApplicationsDetailsActivity;
import sa.gov.ca.app.application.ApplicationsListFragment;
import sa.gov.ca.app.application.addressinfo.AddressInfoActivity;
import sa.gov.ca.app.application.addressinfo.AddressInfoFragment;
import sa.gov.ca.app.application.addressinfo.contactsinfo.ContactsInfoFragment;
import sa.gov.ca.app.application.addressinfo.contactsinfo.ContactsInfoFragment_MembersInjector;
import sa.gov.ca.app.application.addressinfo.contactsinfo.ContactsInfoPresenter;
import sa.gov.ca.app.application.addressinfo.homeaddress.HomeAddressFragment;
import sa.gov.ca.app.application.addressinfo.homeaddress.HomeAddressFragment_MembersInjector;
import sa.gov.ca.app.application.addressinfo.homeaddress.HomeAddressPresenter;
import sa.gov.ca.app.application.addressinfo.postalladdress.PostalAddressFragment;
import sa.gov.ca.app.application.addressinfo.postalladdress.PostalAddressFragment_MembersInjector;
import sa.gov.ca.app.application.addressinfo.postalladdress.PostalAddressPresenter;
import sa.gov.ca.app.application.attachmentmanagement.AttachmentsListActivity;
import sa.gov.ca.app.application.attachmentmanagement.AttachmentsListActivity_MembersInjector;
import sa.gov.ca.app.application.attachmentmanagement.AttachmentsListPresenter;
import sa.gov.ca.app.application.attachmentmanagement.attachmentDetails.AttachmentDetailsActivity;
import sa.gov.ca.app.application.attachmentmanagement.viewAttachment.ViewAttachmentActivity;
import sa.gov.ca.app.application.attachmentmanagement.viewAttachment.ViewAttachmentActivity_MembersInjector;
import sa.gov.ca.app.application.attachmentmanagement.viewAttachment.ViewAttachmentPresenter;
import sa.gov.ca.app.application.bankaccountinfo.BankAccountInfoActivity;
import sa.gov.ca.app.application.bankaccountinfo.BankAccountInfoActivity_MembersInjector;
import sa.gov.ca.app.application.bankaccountinfo.BankAccountInfoPresenter;
import sa.gov.ca.app.application.dependentsinfo.DependentsInfoActivity;
import sa.gov.ca.app.application.dependentsinfo.DependentsInfoActivity_MembersInjector;
import sa.gov.ca.app.application.dependentsinfo.DependentsInfoPresenter;
import sa.gov.ca.app.application.dependentsinfo.UserDependentsDetailsActivity;
import sa.gov.ca.app.application.generalinfo.GeneralInfoActivity;
import sa.gov.ca.app.application.generalinfo.GeneralInfoActivity_MembersInjector;
import sa.gov.ca.app.application.generalinfo.GeneralInfoPresenter;
import sa.gov.ca.app.application.income.IncomeActivity;
import sa.gov.ca.app.application.income.IncomeActivity_MembersInjector;
import sa.gov.ca.app.application.income.UserIncomePresenter;
import sa.gov.ca.app.application.income.addincomeinfo.AddIncomeActivity;
import sa.gov.ca.app.application.income.addincomeinfo.AddIncomeActivity_MembersInjector;
import sa.gov.ca.app.application.income.addincomeinfo.AddIncomeInfoPresenter;
import sa.gov.ca.app.application.income.employmentstatusinfo.EmploymentStatusActivity;
import sa.gov.ca.app.application.income.employmentstatusinfo.EmploymentStatusActivity_MembersInjector;
import sa.gov.ca.app.application.income.employmentstatusinfo.EmploymentStatusPresenter;
import sa.gov.ca.app.application.income.incomeinfo.IncomeInfoActivity;
import sa.gov.ca.app.application.income.incomeinfo.IncomeInfoActivity_MembersInjector;
import sa.gov.ca.app.application.income.incomeinfo.IncomeInfoPresenter;
import sa.gov.ca.app.application.income.updatedependentsincomeinfo.UpdateDependentsIncomeActivity;
import sa.gov.ca.app.application.income.updatedependentsincomeinfo.UpdateDependentsIncomeActivity_MembersInjector;
import sa.gov.ca.app.application.income.updatedependentsincomeinfo.UpdateDependentsIncomePresenter;
import sa.gov.ca.app.application.income.updateemploymentstatusinfo.UpdateEmploymentStatusInfoActivity;
import sa.gov.ca.app.application.income.updateemploymentstatusinfo.UpdateEmploymentStatusInfoActivity_MembersInjector;
import sa.gov.ca.app.application.income.updateemploymentstatusinfo.UpdateEmploymentStatusInfoPresenter;
import sa.gov.ca.app.application.income.updateincomeinfo.UpdateIncomeActivity;
import sa.gov.ca.app.application.income.updateincomeinfo.UpdateIncomeActivity_MembersInjector;
import sa.gov.ca.app.application.income.updateincomeinfo.UpdateIncomeInfoPresenter;
import sa.gov.ca.app.application.realestatelist.RealEstateListActivity;
import sa.gov.ca.app.application.realestatelist.RealEstateListActivity_MembersInjector;
import sa.gov.ca.app.application.realestatelist.RealEstateListPresenter;
import sa.gov.ca.app.application.realestatelist.addrealestateinfo.AddRealEstateInfoActivity;
import sa.gov.ca.app.application.realestatelist.addrealestateinfo.AddRealEstateInfoActivity_MembersInjector;
import sa.gov.ca.app.application.realestatelist.addrealestateinfo.AddRealEstateInfoPresenter;
import sa.gov.ca.app.application.realestatelist.realestateinfo.RealEstateInfoActivity;
import sa.gov.ca.app.application.realestatelist.realestateinfo.RealEstateInfoActivity_MembersInjector;
import sa.gov.ca.app.application.realestatelist.realestateinfo.RealEstateInfoPresenter;
import sa.gov.ca.app.application.realestatelist.updaterealestateinfo.UpdateRealEstateInfoActivity;
import sa.gov.ca.app.application.realestatelist.updaterealestateinfo.UpdateRealEstateInfoActivity_MembersInjector;
import sa.gov.ca.app.application.realestatelist.updaterealestateinfo.RealEstateUpdatePresenter;
import sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo.UpdateContactsInfoActivity;
import sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo.UpdateContactsInfoActivity_MembersInjector;
import sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo.UpdateContactsInfoPresenter;
import sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress.UpdateHomeAddressActivity;
import sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress.UpdateHomeAddressActivity_MembersInjector;
import sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress.UpdateHomeAddressPresenter;
import sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress.UpdatePostalAddressActivity;
import sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress.UpdatePostalAddressActivity_MembersInjector;
import sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress.UpdatePostalAddressPresenter;
import sa.gov.ca.app.application.updategeneralinfo.UpdateGeneralInfoActivity;
import sa.gov.ca.app.application.updategeneralinfo.UpdateGeneralInfoActivity_MembersInjector;
import sa.gov.ca.app.application.updategeneralinfo.UpdateGeneralInfoPresenter;
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity;
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity_MembersInjector;
import sa.gov.ca.app.application.updateiban.UpdateIbanPresenter;
import sa.gov.ca.app.calculator.CalculationFormViewModel;
import sa.gov.ca.app.calculator.CalculationFormViewModelKeyProvider;
import sa.gov.ca.app.calculator.CalculatorActivity;
import sa.gov.ca.app.calculator.new_one.Calculator2Activity;
import sa.gov.ca.app.calculator.new_one.CalculatorViewModel;
import sa.gov.ca.app.calculator.new_one.CalculatorViewModelKeyProvider;
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity;
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity_MembersInjector;
import sa.gov.ca.app.confirmmobile.ConfirmMobilePresenter;
import sa.gov.ca.app.confirmresetpassword.ConfirmResetPasswordActivity;
import sa.gov.ca.app.confirmresetpassword.ConfirmResetPasswordActivity_MembersInjector;
import sa.gov.ca.app.confirmresetpassword.ConfirmResetPasswordPresenter;
import sa.gov.ca.app.dashboard.DashboardActivity;
import sa.gov.ca.app.dashboard.DashboardActivity_MembersInjector;
import sa.gov.ca.app.dashboard.DashboardPresenter;
import sa.gov.ca.app.dependants.view.DependantsActivity;
import sa.gov.ca.app.dependants.viewmodel.DependantsViewModel;
import sa.gov.ca.app.dependants.viewmodel.DependantsViewModelKeyProvider;
import sa.gov.ca.app.dialogs.raiseappeal.RaiseAppealDialog;
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialog2;
import sa.gov.ca.app.dialogs.reapply_dialog.viewmodel.ReapplyViewModel;
import sa.gov.ca.app.dialogs.reapply_dialog.viewmodel.ReapplyViewModelKeyProvider;
import sa.gov.ca.app.eligibility.appeals.details.EligibilityAppealDetailsActivity;
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsActivity;
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsViewModel;
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsViewModelKeyProvider;
import sa.gov.ca.app.eligibility.appeals.list.tabs.ClosedAppealsFragment;
import sa.gov.ca.app.eligibility.appeals.list.tabs.ClosedEligibilityAppealsFragment_MembersInjector;
import sa.gov.ca.app.eligibility.appeals.list.tabs.PendingAppealsFragment;
import sa.gov.ca.app.eligibility.appeals.list.tabs.OpenEligibilityAppealsFragment_MembersInjector;
import sa.gov.ca.app.eligibility.current.LatestEligibilityFragment;
import sa.gov.ca.app.eligibility.current.LatestEligibilityViewModel;
import sa.gov.ca.app.eligibility.current.LatestEligibilityViewModelKeyProvider;
import sa.gov.ca.app.eligibility.dependents.DependentDetailsActivity;
import sa.gov.ca.app.eligibility.dependents.DependentsActivity;
import sa.gov.ca.app.eligibility.dependents.DependentsActivity_MembersInjector;
import sa.gov.ca.app.eligibility.dependents.DependentsPresenter;
import sa.gov.ca.app.eligibility.ineligibility_reasons.view.IneligibilityReasonsActivity;
import sa.gov.ca.app.eligibility.ineligibility_reasons.view.IneligibilityReasonsActivity_MembersInjector;
import sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel.IneligibilityReasonsViewModel;
import sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel.IneligibilityReasonsViewModelKeyProvider;
import sa.gov.ca.app.eligibility.previous.view.PreviousEligibilityFragment;
import sa.gov.ca.app.eligibility.previous.viewmodel.PreviousEligibilityViewModel;
import sa.gov.ca.app.eligibility.previous.viewmodel.PreviousEligibilityViewModelKeyProvider;
import sa.gov.ca.app.forgetpassword.ForgetPasswordActivity;
import sa.gov.ca.app.forgetpassword.ForgetPasswordActivity_MembersInjector;
import sa.gov.ca.app.forgetpassword.ForgetPasswordPresenter;
import sa.gov.ca.app.home.beneficiary.BeneficiaryFileFragment;
import sa.gov.ca.app.home.core.HomeActivity;
import sa.gov.ca.app.home.core.HomeViewModel;
import sa.gov.ca.app.home.core.HomeViewModelKeyProvider;
import sa.gov.ca.app.home.dashboard.DashboardFragment;
import sa.gov.ca.app.home.dashboard.DashboardViewModel;
import sa.gov.ca.app.home.dashboard.DashboardViewModelKeyProvider;
import sa.gov.ca.app.home.eligibility.EligibilityFragment;
import sa.gov.ca.app.home.payment.PaymentFragment;
import sa.gov.ca.app.home.settings.SettingsFragment;
import sa.gov.ca.app.home.settings.SettingsViewModel;
import sa.gov.ca.app.home.settings.SettingsViewModelKeyProvider;
import sa.gov.ca.app.home.webview.WebViewActivity;
import sa.gov.ca.app.home.webview.WebViewActivity_MembersInjector;
import sa.gov.ca.app.login.biometric.EnableBiometricLoginActivity;
import sa.gov.ca.app.login.biometric.EnableBiometricViewModel;
import sa.gov.ca.app.login.biometric.EnableBiometricViewModelKeyProvider;
import sa.gov.ca.app.login.loginWithNafath.LoginWithNafathActivity;
import sa.gov.ca.app.login.loginWithNafath.LoginWithNafathViewModel;
import sa.gov.ca.app.login.loginWithNafath.LoginWithNafathViewModelKeyProvider;
import sa.gov.ca.app.login.noraml.LoginActivity;
import sa.gov.ca.app.login.noraml.LoginActivity_MembersInjector;
import sa.gov.ca.app.login.noraml.LoginViewModel;
import sa.gov.ca.app.login.noraml.LoginViewModelKeyProvider;
import sa.gov.ca.app.notifications.NotificationsActivity;
import sa.gov.ca.app.notifications.NotificationsAdapter;
import sa.gov.ca.app.notifications.NotificationsViewModel;
import sa.gov.ca.app.notifications.NotificationsViewModelKeyProvider;
import sa.gov.ca.app.notifications.tabs.PreviousNotificationsFragment;
import sa.gov.ca.app.notifications.tabs.ReadNotificationsFragment_MembersInjector;
import sa.gov.ca.app.notifications.tabs.RecentNotificationsFragment;
import sa.gov.ca.app.notifications.tabs.UnreadNotificationsFragment_MembersInjector;
import sa.gov.ca.app.payments.appeals.details.PaymentAppealDetailsActivity;
import sa.gov.ca.app.payments.appeals.details.PaymentAppealDetailsViewModel;
import sa.gov.ca.app.payments.appeals.details.PaymentAppealDetailsViewModelKeyProvider;
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsActivity;
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsAdapter;
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsViewModel;
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsViewModelKeyProvider;
import sa.gov.ca.app.payments.appeals.list.tabs.PaymentAppealsFragment2;
import sa.gov.ca.app.payments.appeals.list.tabs.ClosedPaymentAppealsFragment_MembersInjector;
import sa.gov.ca.app.payments.appeals.list.tabs.PaymentAppealsFragment;
import sa.gov.ca.app.payments.appeals.list.tabs.OpenPaymentAppealsFragment_MembersInjector;
import sa.gov.ca.app.payments.criteria.PaymentCriteriaActivity;
import sa.gov.ca.app.payments.criteria.PaymentCriteriaViewModel;
import sa.gov.ca.app.payments.criteria.PaymentCriteriaViewModelKeyProvider;
import sa.gov.ca.app.payments.current.CurrentPaymentFragment;
import sa.gov.ca.app.payments.current.CurrentPaymentFragment_MembersInjector;
import sa.gov.ca.app.payments.current.CurrentPaymentPresenter;
import sa.gov.ca.app.payments.details.view.CurrentPaymentAmountDetailsActivity;
import sa.gov.ca.app.payments.details.view.CurrentPaymentDetailsActivity;
import sa.gov.ca.app.payments.display.PaymentDetailsActivity;
import sa.gov.ca.app.payments.display.PaymentDetailsActivity_MembersInjector;
import sa.gov.ca.app.payments.display.PaymentDetailsPresenter;
import sa.gov.ca.app.payments.previous.view.PreviousPaymentFragment;
import sa.gov.ca.app.payments.previous.view.PreviousPaymentFragment_MembersInjector;
import sa.gov.ca.app.payments.previous.viewmodel.PreviousPaymentViewModel;
import sa.gov.ca.app.payments.previous.viewmodel.PreviousPaymentViewModelKeyProvider;
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity;
import sa.gov.ca.app.payments.raiseappeal.viewmodel.RaisePaymentAppealViewModel;
import sa.gov.ca.app.payments.raiseappeal.viewmodel.RaisePaymentAppealViewModelKeyProvider;
import sa.gov.ca.app.payments.risecomplaint.RiseComplaintActivity;
import sa.gov.ca.app.payments.risecomplaint.RiseComplaintActivity_MembersInjector;
import sa.gov.ca.app.payments.risecomplaint.RiseComplaintPresenter;
import sa.gov.ca.app.payments.verify_entitlement.VerifyEntitlementActivity;
import sa.gov.ca.app.payments.verify_entitlement.VerifyEntitlementViewModel;
import sa.gov.ca.app.payments.verify_entitlement.VerifyEntitlementViewModelKeyProvider;
import sa.gov.ca.app.push_notification.contracts.PushNotificationConfig;
import sa.gov.ca.app.push_notification.contracts.DeviceTokenUploader;
import sa.gov.ca.app.register.RegisterActivity;
import sa.gov.ca.app.register.RegisterIntoActivity;
import sa.gov.ca.app.register.RegisterViewModel;
import sa.gov.ca.app.register.RegisterViewModelKeyProvider;
import sa.gov.ca.app.splash.SplashActivity;
import sa.gov.ca.app.splash.SplashViewModel;
import sa.gov.ca.app.splash.SplashViewModelKeyProvider;
import sa.gov.ca.app.tickets.details.ViewTicketDetailsViewModel;
import sa.gov.ca.app.tickets.list.TicketsActivity;
import sa.gov.ca.app.tickets.list.TicketsActivity_MembersInjector;
import sa.gov.ca.app.tickets.list.TicketsAdapter;
import sa.gov.ca.app.tickets.list.TicketsViewModel;
import sa.gov.ca.app.tickets.list.TicketsViewModelKeyProvider;
import sa.gov.ca.app.tickets.raise.RaiseTicketActivity;
import sa.gov.ca.app.tickets.raise.RaiseTicketActivity_MembersInjector;
import sa.gov.ca.app.tickets.raise.RaiseTicketViewModel;
import sa.gov.ca.app.tickets.raise.RaiseTicketViewModelKeyProvider;
import sa.gov.ca.app.tour.TourActivity;
import sa.gov.ca.app.tour.TourActivity_MembersInjector;
import sa.gov.ca.app.tour.TourViewModel;
import sa.gov.ca.app.tour.TourViewModelKeyProvider;
import sa.gov.ca.data.addressinfo.AddressInfoRepositoryImpl;
import sa.gov.ca.data.addressinfo.AdressInfoApi;
import sa.gov.ca.data.appeals.AppealsApi;
import sa.gov.ca.data.appeals.AppealsRepositoryImpl;
import sa.gov.ca.data.applicant.ApplicantApi;
import sa.gov.ca.data.applicant.ApplicantRepositoryImpl;
import sa.gov.ca.data.config.source.RemoteConfigSource;
import sa.gov.ca.data.eligibility.EligibilityApi;
import sa.gov.ca.data.eligibility.EligibilityRepositoryImpl;
import sa.gov.ca.data.notification.NotificationApi;
import sa.gov.ca.data.payments.PaymentsApi;
import sa.gov.ca.data.payments.PaymentsRepositoryImpl;
import sa.gov.ca.data.tickets.TicketsApi;
import sa.gov.ca.data.user.UserApi;
import sa.gov.ca.data.user.UserRepositoryImpl;
import sa.gov.ca.domain.addressinfo.AddressInfoRepository;
import sa.gov.ca.domain.addressinfo.usecases.GetCitiesDistrictsUseCase;
import sa.gov.ca.domain.addressinfo.usecases.GetContactsInfoUseCase;
import sa.gov.ca.domain.addressinfo.usecases.GetHomeAddressUseCase;
import sa.gov.ca.domain.addressinfo.usecases.GetPostalAddressUseCase;
import sa.gov.ca.domain.addressinfo.usecases.GetRegionCitiesUseCase;
import sa.gov.ca.domain.addressinfo.usecases.UpdateContactsInfoUseCase;
import sa.gov.ca.domain.addressinfo.usecases.UpdateHomeAddressUseCase;
import sa.gov.ca.domain.addressinfo.usecases.UpdatePostalAddressUseCase;
import sa.gov.ca.domain.appeals.AppealsRepository;
import sa.gov.ca.domain.appeals.usecase.GetAllAppealsUseCase;
import sa.gov.ca.domain.applicant.ApplicantRepository;
import sa.gov.ca.domain.applicant.usecases.GetAttachmentDetailsUseCase;
import sa.gov.ca.domain.applicant.usecases.GetAttachmentsUseCase;
import sa.gov.ca.domain.applicant.usecases.GetBankAccountUseCase;
import sa.gov.ca.domain.applicant.usecases.GetIncomeSourceUseCase;
import sa.gov.ca.domain.applicant.usecases.GetRealEstateUseCase;
import sa.gov.ca.domain.applicant.usecases.GetUserDependentsUseCase;
import sa.gov.ca.domain.applicant.usecases.GetUserGeneralInfoUseCase;
import sa.gov.ca.domain.applicant.usecases.GetUserIncomeUseCase;
import sa.gov.ca.domain.applicant.usecases.ResumePaymentUseCase;
import sa.gov.ca.domain.applicant.usecases.UpdateIbanUseCase;
import sa.gov.ca.domain.applicant.usecases.UpdateRealEstateInfoUseCase;
import sa.gov.ca.domain.applicant.usecases.UpdateUserGeneralInfoUseCase;
import sa.gov.ca.domain.applicant.usecases.UpdateUserIncomeUseCase;
import sa.gov.ca.domain.config.usecase.GetVersionNumberUseCase;
import sa.gov.ca.domain.config.usecase.GetBaseUrlAndVersionUseCase;
import sa.gov.ca.domain.config.usecase.GetBaseUrlUseCase;
import sa.gov.ca.domain.config.usecase.IsForceUpdateEnabledUseCase;
import sa.gov.ca.domain.config.usecase.GetVersionAndForceUpdateUseCase;
import sa.gov.ca.domain.config.usecase.IsAppEnabledUseCase;
import sa.gov.ca.domain.eligibility.EligibilityRepository;
import sa.gov.ca.domain.eligibility.usecases.GetCurrentEligibilityUseCase;
import sa.gov.ca.domain.eligibility.usecases.GetDependentsEligibilityInfoUseCase;
import sa.gov.ca.domain.eligibility.usecases.GetEligibilityHistoryUseCase;
import sa.gov.ca.domain.eligibility.usecases.GetIneligibilityReasonsUseCase;
import sa.gov.ca.domain.eligibility.usecases.GetLatestEligibilityUseCase;
import sa.gov.ca.domain.home.usecases.GetHomeScreenUseCase;
import sa.gov.ca.domain.home.usecases.ReApplyEligibilityUseCase;
import sa.gov.ca.domain.notification.usecases.GetAndUpdateNotificationsUseCase;
import sa.gov.ca.domain.notification.usecases.GetNotificationsUseCase;
import sa.gov.ca.domain.notification.usecases.ClearAllMessagesUseCase;
import sa.gov.ca.domain.notification.usecases.RegisterCloudMessagingTokenUseCase;
import sa.gov.ca.domain.notification.usecases.SaveDeviceTokenUseCase;
import sa.gov.ca.domain.payments.PaymentsRepository;
import sa.gov.ca.domain.payments.usecases.GetCurrentPaymentUseCase;
import sa.gov.ca.domain.payments.usecases.GetPaymentComplaintUseCase;
import sa.gov.ca.domain.payments.usecases.GetPaymentFAQUseCase;
import sa.gov.ca.domain.payments.usecases.GetPaymentsHistoryUseCase;
import sa.gov.ca.domain.payments.usecases.PostComplaintUseCase;
import sa.gov.ca.domain.payments.usecases.PostDocumentUseCase;
import sa.gov.ca.domain.payments.usecases.PostPaymentComplaintDocUseCase;
import sa.gov.ca.domain.tickets.usecases.CheckCaptchaUseCase;
import sa.gov.ca.domain.tickets.usecases.GetTicketCategoryUseCase;
import sa.gov.ca.domain.tickets.usecases.GetTicketsHistoryUseCase;
import sa.gov.ca.domain.tickets.usecases.UploadTicketDocumentUseCase;
import sa.gov.ca.domain.tickets.usecases.SubmitTicketUseCase;
import sa.gov.ca.domain.tickets.usecases.SubmitTicketWithDocumentUseCase;
import sa.gov.ca.domain.tickets.usecases.RaiseTicketUseCase;
import sa.gov.ca.domain.user.UserRepository;
import sa.gov.ca.domain.user.usecase.ChangeMobileUseCase;
import sa.gov.ca.domain.user.usecase.ChangePasswordUseCase;
import sa.gov.ca.domain.user.usecase.ConfirmChangeMobileUseCase;
import sa.gov.ca.domain.user.usecase.ConfirmMobileUseCase;
import sa.gov.ca.domain.user.usecase.ConfirmResetPasswordUseCase;
import sa.gov.ca.domain.user.usecase.ForgetPassUnregisteredApplicantUseCase;
import sa.gov.ca.domain.user.usecase.ForgetPasswordUseCase;
import sa.gov.ca.domain.user.usecase.GenerateBiometricTokenUseCase;
import sa.gov.ca.domain.user.usecase.GetBeneficiaryProfileUseCase;
import sa.gov.ca.domain.user.usecase.GetRemoteProfileDataUseCase;
import sa.gov.ca.domain.user.usecase.LoginUseCase;
import sa.gov.ca.domain.user.usecase.LogoutUseCase;
import sa.gov.ca.domain.user.usecase.ValidateBiometricTokenUseCase;
import sa.gov.ca.domain.user.usecase.ValidateForgetPassUseCase;
import sa.gov.ca.hilt.modules.BaseUrlInterceptor;
import sa.gov.ca.hilt.modules.IoSchedulerProvider;
import sa.gov.ca.hilt.modules.MainThreadSchedulerProvider;
import sa.gov.ca.hilt.modules.NetworkModule;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideDateDeserializerFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideDateFormatsFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideFirebaseRemoteConfigFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideGsonConverterFactoryFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideGsonFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideJsonResourceReaderFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideLoggingInterceptorFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideOkHttpClientFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvidePicassoFactory;
import sa.gov.ca.hilt.modules.NetworkModule_ProvideRetrofitFactory;
import sa.gov.ca.hilt.modules.AuthCookieInterceptor;
import sa.gov.ca.hilt.modules.SchedulerModule;
import sa.gov.ca.hilt.modules.StorageModule;
import sa.gov.ca.hilt.modules.StorageModule_ProvideDataStoreFactory;
import sa.gov.ca.hilt.modules.StorageModule_ProvideSharedPreferencesFactory;
import sa.gov.ca.utils.custom_views.tabs.CaTabsView;

import biometric.di.BiometricModule;
import biometric.di.BiometricModule_ProvideBiometricCipherStoreFactory;

import ticketdetails.ViewTicketDetailsViewModelKeyProvider;

import app.tickets.data.TicketsRepositoryImpl;

import tickets.repository.TicketsRepository;

import app.menu.adapter.MenuAdapter;

/**
 * Outer holder for every component and builder; all of them are private nested classes, so callers
 * reach them only through builder() and the public builder and component types they implement.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a fresh builder with no modules set; applicationContextModule must be
   * supplied before build() or it throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Holds modules until build(). Only applicationContextModule has a setter here, so the other
   * five fields stay null until build() fills them with new instances.
   */
  public static final class AppComponentBuilder {
    private ApiModule apiModule;

    private StorageModule storageModule;

    private ApplicationContextModule applicationContextModule;

    private BiometricModule biometricModule;

    private NetworkModule networkModule;

    private SchedulerModule schedulerModule;

    /**
     * checkNotNull throws a NullPointerException at once on a null module, so the error surfaces
     * here rather than later in build(). Calling the setter twice keeps the last module.
     */
    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Defaulting order does not matter, because none of these modules is used until a provider of
     * AppComponentImpl is first asked for a value. Calling build() twice on one builder reuses the
     * module objects stored by the first call. It still yields a second AppComponentImpl with its
     * own memoized singletons, such as its own OkHttpClient, Gson and WebViewCookieJar, sharing
     * nothing with the first.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // The one mandatory input: without it checkBuilderRequirement throws IllegalStateException
      // and no component is made. Root cases 0, 1, 2, 14, 15, 24, 26 and 29 use the Context or
      // Application this module supplies. So do the payments repository, every
      // LocaleStringProvider and ViewAttachmentPresenter.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (biometricModule == null) {
        this.biometricModule = new BiometricModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      // Hands the six modules to AppComponentImpl, whose constructor stores them and wires the
      // providers; when this returns, no object of the graph itself has been created yet.
      return new AppComponentImpl(apiModule, storageModule, applicationContextModule, biometricModule, networkModule, schedulerModule);
    }

    /**
     * Private, so builder() is the only way to obtain an AppComponentBuilder.
     */
    private AppComponentBuilder() {
    }
  }

  /**
   * The root scope, one instance per build(). Each Provider field below is a DoubleCheck around a
   * SwitchingProvider, so its binding is created once, on first get(), and then shared by every
   * child component. The fields whose names end in ImplProvider hold the unwrapped inner
   * providers, which build a new object on every get().
   */
  private static final class AppComponentImpl extends AppComponent {
    private Provider<AppealsApi> appealsApiProvider;

    private Provider<NotificationApi> notificationApiProvider;

    private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    /**
     * Typed as NotificationApi2 but filled by case 20 with a NotificationRepositoryImpl. Every
     * notification use case in ViewModelCImpl, plus SaveDeviceTokenUseCase, reads this one field.
     */
    private Provider<NotificationApi2> notificationRepositoryProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

    /**
     * The ConfigProvider view of the single ConfigRepositoryImpl. The six config use cases built
     * in ViewModelCImpl (base URL, version, force update, app enabled and the two combining ones)
     * all reach it.
     */
    private Provider<ConfigProvider> configRepositoryProvider;

    private Provider<BiometricCipherStore> biometricCipherStoreProvider;

    private Provider<DataStore<Preferences>> dataStoreProvider;

    private Provider<DeviceTokenUploader> notificationTokenContractImplProvider;

    private Provider<NotificationTokenContract> notificationTokenContractProvider;

    private Provider<CloudMessagingRepositoryImpl> cloudMessagingRepositoryImplProvider;

    /**
     * Typed PushTokenStore but holding the CloudMessagingRepositoryImpl from case 25. The save
     * path in ServiceCImpl and the read path in ViewModelCImpl both go through this field.
     */
    private Provider<PushTokenStore> cloudMessagingRepositoryProvider;

    private Provider<TicketsApi> ticketsApiProvider;

    private Provider<PushNotificationConfig> notificationConfigurationsContractImplProvider;

    private Provider<NotificationConfigurationsContract> notificationConfigurationsContractProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<WebViewCookieJar> languageStoreProvider;

    private Provider<LanguageConfigurations> localeStoreProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Built once by case 10 and handed to the deserializer of case 9. That deserializer lives
     * inside the one Gson, so this single list object governs date parsing for every Gson user in
     * the graph.
     */
    private Provider<ArrayList<SimpleDateFormat>> dateFormatsProvider;

    private Provider<DateDeserializer<GregorianCalendar>> dateDeserializerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<UserApi> userApiProvider;

    /**
     * Two providers share the Scheduler type and are told apart only by field.
     * mainSchedulerProvider comes from MainThreadSchedulerProvider (case 11), and
     * schedulersExecutorProvider from IoSchedulerProvider (case 12). Every ViewModel and presenter
     * below receives them main first, then the other. Swapping the two arguments would still
     * compile, so the order has to be checked by eye.
     */
    private Provider<Scheduler> mainSchedulerProvider;

    private Provider<Scheduler> schedulersExecutorProvider;

    private Provider<ApplicantApi> applicantApiProvider;

    private Provider<JsonResourceReader> jsonResourceReaderProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<AdressInfoApi> adressInfoApiProvider;

    private Provider<PaymentsApi> paymentsApiProvider;

    private Provider<EligibilityApi> eligibilityApiProvider;

    /**
     * Self reference handed to every SwitchingProvider and child builder so they can reach the
     * fields of this instance. It is set during field initialization, before the constructor body
     * runs.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The module fields are final and assigned in the constructor before initialize(). A
     * SwitchingProvider case reads them only at get() time, by which point all six are set.
     */
    private final StorageModule storageModule;

    private final ApplicationContextModule applicationContextModule;

    private final ApiModule apiModule;

    private final NetworkModule networkModule;

    private final SchedulerModule schedulerModule;

    private final BiometricModule biometricModule;

    /**
     * Called only from case 5, so in practice one interceptor exists, holding a PreferencesManager of
     * its own.
     */
    private BaseUrlInterceptor baseUrlInterceptor() {
      return new BaseUrlInterceptor(appSettings());
    }

    /**
     * Called only from case 25, so the single PushTokenStore owns the only
     * CloudMessagingDataSource.
     */
    private CloudMessagingDataSource localTokenDataSource() {
      return new CloudMessagingDataSource(preferencesStore());
    }

    /**
     * Each call wraps the memoized FirebaseRemoteConfig (id 23) in a new RemoteConfigSource. Case
     * 22 is its only caller, so the first config use case anywhere is what triggers NetworkModule
     * to create the FirebaseRemoteConfig.
     */
    private RemoteConfigSource remoteConfigDataSource() {
      return new RemoteConfigSource(firebaseRemoteConfigProvider.get());
    }

    /**
     * New CookieController per call, always over the single WebViewCookieJar from id 1, so cookie
     * state kept in the jar is shared while the controllers themselves are not.
     */
    private CookieController languageManager() {
      return new CookieController(languageStoreProvider.get());
    }

    /**
     * New PreferencesStore per call over the one memoized DataStore (id 26). Its only caller is
     * localTokenDataSource(), which in turn runs only in case 25, so a single PreferencesStore
     * exists in practice.
     */
    private PreferencesStore preferencesStore() {
      return new PreferencesStore(dataStoreProvider.get());
    }

    /**
     * Assigns every provider field without calling get(), so the assignment order carries no
     * dependency: a SwitchingProvider reads sibling fields only when first asked. Worked trace of
     * the first retrofitProvider.get(): case 4 asks case 5, which asks case 6 for logging. Case 5
     * also calls baseUrlInterceptor(), building a PreferencesManager that forces ids 0 and 1, and
     * reuses id 1 for the jar. Case 4 then asks case 7, which pulls Gson (8), the deserializer (9)
     * and the date formats (10). Later ApiModule cases reuse that Retrofit.
     */
    private void initialize(ApiModule apiModuleParam, StorageModule storageModuleParam,
        ApplicationContextModule applicationContextModuleParam, BiometricModule biometricModuleParam,
        NetworkModule networkModuleParam, SchedulerModule schedulerModuleParam) {
      // Built by StorageModule from the application Context, not an Activity one, so the object
      // outlives every screen and every child component.
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponentImpl, 0));
      // Shared by the OkHttpClient (case 5) and by every CookieController, so cookie changes made
      // through one are seen by the others.
      this.languageStoreProvider = DoubleCheck.provider(new SwitchingProvider<WebViewCookieJar>(appComponentImpl, 1));
      // Injected into every activity through BaseActivity_MembersInjector; all activities share
      // this one LanguageConfigurations.
      this.localeStoreProvider = DoubleCheck.provider(new SwitchingProvider<LanguageConfigurations>(appComponentImpl, 2));
      // Read only by case 5, so the one logging interceptor sits in the one OkHttpClient.
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(appComponentImpl, 6));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 5));
      // The ArrayList type is fixed by NetworkModule; only case 9 reads it.
      this.dateFormatsProvider = DoubleCheck.provider(new SwitchingProvider<ArrayList<SimpleDateFormat>>(appComponentImpl, 10));
      this.dateDeserializerProvider = DoubleCheck.provider(new SwitchingProvider<DateDeserializer<GregorianCalendar>>(appComponentImpl, 9));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 8));
      this.gsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(appComponentImpl, 7));
      // Every Retrofit service case (3, 13, 16 to 19, 21 and 28) reads this field, so all API
      // services share one Retrofit and, through it, one OkHttpClient and one
      // GsonConverterFactory.
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 4));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(appComponentImpl, 3));
      // Both scheduler providers are leaves: cases 11 and 12 need only SchedulerModule and pull no
      // other binding.
      this.mainSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(appComponentImpl, 11));
      this.schedulersExecutorProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(appComponentImpl, 12));
      // Like the user, address, payments, eligibility, appeals, notification and tickets services,
      // this is a Retrofit service memoized here. A repository built in any child component
      // therefore wraps the same service object as every other.
      this.applicantApiProvider = DoubleCheck.provider(new SwitchingProvider<ApplicantApi>(appComponentImpl, 13));
      // Case 14 passes the Application, via provideApplication rather than provideContext,
      // together with the shared Gson. The home address, real estate, update home address and
      // attachments presenters all hold this one reader.
      this.jsonResourceReaderProvider = DoubleCheck.provider(new SwitchingProvider<JsonResourceReader>(appComponentImpl, 14));
      // Picasso receives the memoized OkHttpClient, and the same Picasso object goes to
      // LoginActivity, RaiseTicketActivity and ViewAttachmentPresenter.
      this.picassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(appComponentImpl, 15));
      this.adressInfoApiProvider = DoubleCheck.provider(new SwitchingProvider<AdressInfoApi>(appComponentImpl, 16));
      this.paymentsApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsApi>(appComponentImpl, 17));
      this.eligibilityApiProvider = DoubleCheck.provider(new SwitchingProvider<EligibilityApi>(appComponentImpl, 18));
      this.appealsApiProvider = DoubleCheck.provider(new SwitchingProvider<AppealsApi>(appComponentImpl, 19));
      this.notificationApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApi>(appComponentImpl, 21));
      // The interface-typed field wraps the implementation provider, so every
      // NotificationApi2 consumer shares one NotificationRepositoryImpl for the life of this
      // component. The inner notificationRepositoryImplProvider is not wrapped: calling get() on
      // it directly would build a second, independent NotificationRepositoryImpl over the same
      // NotificationApi. The raw Provider cast only lets a Provider of the implementation type
      // stand in as a Provider of the interface; no conversion takes place.
      this.notificationRepositoryProvider = DoubleCheck.provider((Provider) (this.notificationRepositoryImplProvider = new SwitchingProvider<NotificationRepositoryImpl>(appComponentImpl, 20)));
      // Read only through remoteConfigDataSource(), so FirebaseRemoteConfig is created only when
      // case 22 first runs.
      this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(appComponentImpl, 23));
      // Same pattern as the notification repository: read ConfigProvider only through
      // configRepositoryProvider. configRepositoryImplProvider makes a new ConfigRepositoryImpl,
      // with a new RemoteConfigSource, on every get().
      this.configRepositoryProvider = DoubleCheck.provider((Provider) (this.configRepositoryImplProvider = new SwitchingProvider<ConfigRepositoryImpl>(appComponentImpl, 22)));
      // One store shared by EnableBiometricViewModel, LoginViewModel and SettingsViewModel across
      // all ViewModel components, so state held in it is seen by all three screens. Building it
      // forces the Gson chain (8, 9, 10) but no network object.
      this.biometricCipherStoreProvider = DoubleCheck.provider(new SwitchingProvider<BiometricCipherStore>(appComponentImpl, 24));
      // The DataStore is read only by preferencesStore(), so it backs nothing but the local token
      // source inside the one PushTokenStore.
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(appComponentImpl, 26));
      // The contract must be read through notificationTokenContractProvider to stay a single
      // instance. Case 27 builds a fresh PreferencesManager and SaveDeviceTokenUseCase each time
      // the unwrapped implementation provider is called.
      this.notificationTokenContractProvider = DoubleCheck.provider((Provider) (this.notificationTokenContractImplProvider = new SwitchingProvider<DeviceTokenUploader>(appComponentImpl, 27)));
      // PushTokenStore is app-wide, so the ServiceC save path and the ViewModel read
      // path meet on one repository object. Bypassing this wrapper through
      // cloudMessagingRepositoryImplProvider would give a separate repository with its own
      // CloudMessagingRemoteDataSource and CloudMessagingDataSource.
      this.cloudMessagingRepositoryProvider = DoubleCheck.provider((Provider) (this.cloudMessagingRepositoryImplProvider = new SwitchingProvider<CloudMessagingRepositoryImpl>(appComponentImpl, 25)));
      // Read only by case 19 in ViewModelCImpl, where each ViewModel component memoizes its own
      // TicketsRepositoryImpl over this one service.
      this.ticketsApiProvider = DoubleCheck.provider(new SwitchingProvider<TicketsApi>(appComponentImpl, 28));
      // Case 29 builds PushNotificationConfig from the Context and the shared Gson. ServiceCImpl
      // injects this single instance into every CloudMessagingService, whatever ServiceCImpl
      // serves it.
      this.notificationConfigurationsContractProvider = DoubleCheck.provider((Provider) (this.notificationConfigurationsContractImplProvider = new SwitchingProvider<PushNotificationConfig>(appComponentImpl, 29)));
    }

    /**
     * The PreferencesManager injected into CAApp is its own instance, separate from the ones held by
     * other consumers; they share only the SharedPreferences underneath.
     */
    private CAApp injectApp(CAApp instance) {
      // Only this one field is set on CAApp. Building it forces the SharedPreferences (id 0) and
      // the WebViewCookieJar (id 1), and nothing else in the graph.
      CAApp_MembersInjector.injectPreferenceUtil(instance, appSettings());
      return instance;
    }

    /**
     * Not memoized: every call returns a new PreferencesManager. All of them share the single
     * SharedPreferences (id 0) and build a fresh CookieController over the single WebViewCookieJar (id
     * 1). Values written through SharedPreferences are seen by every holder; anything a
     * PreferencesManager keeps in its own fields is seen only by that instance.
     */
    private PreferencesManager appSettings() {
      return new PreferencesManager(sharedPreferencesProvider.get(), languageManager());
    }

    /**
     * Called only from case 27; the use case lives inside the single
     * DeviceTokenUploader.
     */
    private SaveDeviceTokenUseCase sendNotificationTokenUseCase() {
      // The first call triggers the notification chain. Case 20 builds NotificationRepositoryImpl,
      // which asks case 21, which asks the shared Retrofit (case 4). So the whole network stack is
      // built here if nothing reached it earlier.
      return new SaveDeviceTokenUseCase(notificationRepositoryProvider.get());
    }

    /**
     * A fresh builder per call; its service(...) must be set before build(), and each built
     * ServiceCImpl has its own NotificationController.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(appComponentImpl);
    }

    @Override
    public void inject(CAApp caApp) {
      injectApp(caApp);
    }

    /**
     * An empty set leaves Hilt's fragment getContext behaviour at the library default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Each call yields a builder whose build() makes a new ActivityRetainedComponentImpl with its
     * own repositories. Two retained components share only what this root holds: API services,
     * Gson, preferences and the rest.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * Stores the modules before initialize(), so the providers created there can read them through
     * appComponentImpl once a get() arrives.
     */
    private AppComponentImpl(ApiModule apiModuleParam, StorageModule storageModuleParam,
        ApplicationContextModule applicationContextModuleParam, BiometricModule biometricModuleParam,
        NetworkModule networkModuleParam, SchedulerModule schedulerModuleParam) {
      this.storageModule = storageModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule = apiModuleParam;
      this.networkModule = networkModuleParam;
      this.schedulerModule = schedulerModuleParam;
      this.biometricModule = biometricModuleParam;
      initialize(apiModuleParam, storageModuleParam, applicationContextModuleParam, biometricModuleParam, networkModuleParam, schedulerModuleParam);
    }

    // Creates the application-scoped binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      /**
       * Selects the binding inside get(). The (T) casts are unchecked, so the id must match the
       * type argument used in initialize(). A provider made with a mismatched id would hand back
       * an object of another type, and the ClassCastException would appear at the caller, not
       * here.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Creates a new object on every call; sharing comes only from the DoubleCheck each provider
       * is wrapped in. Dependencies are pulled through the fields of appComponentImpl at call
       * time, so a case never runs until something first asks for its binding.
       */
      @Override
      public T get() {
        switch (id) {
          case 0:
            // StorageModule decides which preferences file is opened; this case only supplies the
            // application Context.
            return (T) StorageModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appComponentImpl.storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 1:
            // Built with a constructor call, not through a module, from the application Context.
            return (T) new WebViewCookieJar(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 2:
            // LanguageConfigurations is built the same way, straight from the application Context,
            // with no module in between.
            return (T) new LanguageConfigurations(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 3:
            // ApiModule turns the shared Retrofit into the UserApi service. The first request for
            // it forces case 4 and so the whole OkHttp and Gson chain, unless another service
            // already did.
            return (T) ApiModule_ProvideUserApiFactory.provideUserApi(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());
          case 4:
            // Needs both the memoized OkHttpClient and the GsonConverterFactory; whichever of the
            // two is still unbuilt is built now, the client first because arguments evaluate left
            // to right.
            return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(appComponentImpl.networkModule, appComponentImpl.okHttpClientProvider.get(), appComponentImpl.gsonConverterFactoryProvider.get());
          case 5:
            // Runs once, because okHttpClientProvider is memoized. The BaseUrlInterceptor, the
            // PreferencesManager inside it and the AuthCookieInterceptor made here live as long as this
            // client. Retrofit (id 4) and Picasso (id 15) both receive this same client instance.
            return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(appComponentImpl.networkModule, appComponentImpl.loggingInterceptorProvider.get(), appComponentImpl.baseUrlInterceptor(), appComponentImpl.languageStoreProvider.get(), new AuthCookieInterceptor());
          case 6:
            // A leaf: needs only NetworkModule and no other binding.
            return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(appComponentImpl.networkModule);
          case 7:
            // Wraps the shared Gson from case 8, so Retrofit parses responses with the same
            // deserializer and date formats that the non-network Gson users get.
            return (T) NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(appComponentImpl.networkModule, appComponentImpl.gsonProvider.get());
          case 8:
            // The Gson chain resolves downward: 7 needs 8, 8 needs 9, 9 needs 10. The same Gson
            // also reaches JsonResourceReader (14), BiometricCipherStore (24),
            // PushNotificationConfig (29) and PaymentsRepositoryImpl, so a change
            // to its date handling affects all of them, not only network responses.
            return (T) NetworkModule_ProvideGsonFactory.provideGson(appComponentImpl.networkModule, appComponentImpl.dateDeserializerProvider.get());
          case 9:
            // Receives the list object held by dateFormatsProvider, the same one for the life of
            // the component.
            return (T) NetworkModule_ProvideDateDeserializerFactory.provideDateDeserializer(appComponentImpl.networkModule, appComponentImpl.dateFormatsProvider.get());
          case 10:
            // Leaf of the Gson chain: needs only NetworkModule. Asking for Gson first therefore
            // runs 10, then 9, then 8, returning up the chain.
            return (T) NetworkModule_ProvideDateFormatsFactory.provideDateFormats(appComponentImpl.networkModule);
          case 11:
            return (T) MainThreadSchedulerProvider.provide(appComponentImpl.schedulerModule);
          case 12:
            return (T) IoSchedulerProvider.provide(appComponentImpl.schedulerModule);
          case 13:
            return (T) ApiModule_ProvideApplicantApiFactory.provideApplicantApi(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());
          case 14:
            // Takes the Application rather than a Context, plus the shared Gson; building the
            // reader first builds Gson and its date chain but no network object.
            return (T) NetworkModule_ProvideJsonResourceReaderFactory.provideJsonResourceReader(appComponentImpl.networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), appComponentImpl.gsonProvider.get());
          case 15:
            // Picasso gets the application Context and the memoized OkHttpClient. If Picasso is
            // the first network consumer, case 5 runs here, while Retrofit and Gson remain
            // unbuilt.
            return (T) NetworkModule_ProvidePicassoFactory.providePicasso(appComponentImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.okHttpClientProvider.get());
          case 16:
            // Cases 16 to 19 differ only in the ApiModule method called; each forces Retrofit
            // (case 4) on its first use.
            return (T) ApiModule_ProvideAdressInfoApiFactory.provideAdressInfoApi(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());
          case 17:
            return (T) ApiModule_ProvidePaymentsApiFactory.providePaymentsApi(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());
          case 18:
            return (T) ApiModule_ProvideEligibilityApiFactory.provideEligibilityApi(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());
          case 19:
            return (T) ApiModule_ProvideAppealsApiFactory.provideAppealsApi(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());
          case 20:
            // Wraps the memoized service from case 21. The repository itself is memoized only
            // through notificationRepositoryProvider, not by anything in this case.
            return (T) new NotificationRepositoryImpl(appComponentImpl.notificationApiProvider.get());
          case 21:
            return (T) ApiModule_ProvideNotificationApiFactory.provideNotificationApi(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());
          case 22:
            // A new RemoteConfigSource is made here, but only once, because
            // configRepositoryProvider is memoized; it holds the single FirebaseRemoteConfig from
            // id 23.
            return (T) new ConfigRepositoryImpl(appComponentImpl.remoteConfigDataSource());
          case 23:
            // Only NetworkModule is passed; no Context reaches FirebaseRemoteConfig from this
            // code.
            return (T) NetworkModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(appComponentImpl.networkModule);
          case 24:
            // Gets the application Context and the shared Gson. Building it first also builds Gson
            // (8) and its date chain (9, 10), but neither OkHttp nor Retrofit.
            return (T) BiometricModule_ProvideBiometricCipherStoreFactory.provideBiometricCipherStore(appComponentImpl.biometricModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.gsonProvider.get());
          case 25:
            // Pulls the memoized NotificationTokenContract (27), which builds a new PreferencesManager
            // and a SaveDeviceTokenUseCase on the shared NotificationApi2. The Remote
            // and Local token data sources are created once here and live only inside this
            // repository. Nothing in this chain asks back for PushTokenStore, so no
            // DoubleCheck wrapper is re-entered while it is being built.
            return (T) new CloudMessagingRepositoryImpl(new CloudMessagingRemoteDataSource(), appComponentImpl.localTokenDataSource(), appComponentImpl.notificationTokenContractProvider.get());
          case 26:
            // StorageModule builds the DataStore from the application Context; this is the only
            // DataStore in the graph, reached solely through preferencesStore().
            return (T) StorageModule_ProvideDataStoreFactory.provideDataStore(appComponentImpl.storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 27:
            // Arguments evaluate left to right. appSettings() runs first, building a
            // PreferencesManager that touches ids 0 and 1. sendNotificationTokenUseCase() runs
            // second and pulls the notification repository chain (20, 21 and Retrofit).
            return (T) new DeviceTokenUploader(appComponentImpl.appSettings(), appComponentImpl.sendNotificationTokenUseCase());
          case 28:
            return (T) ApiModule_ProvideTicketsApiFactory.provideTicketsApi(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());
          case 29:
            // Like case 24 it needs the Context and Gson, but builds the object with a constructor
            // call instead of going through a module.
            return (T) new PushNotificationConfig(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.gsonProvider.get());
          default:
            // Ids are fixed in initialize() from 0 to 29; any other id means a SwitchingProvider
            // was made by hand with a wrong value, and this fails before anything is built.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per ServiceCBuilder.build(). It memoizes its own NotificationController, so two services
   * would get two controllers. Both would still save through the one app-wide PushTokenStore.
   */
  private static final class ServiceCImpl extends ServiceC {
    private Provider<NotificationController> notificationControllerProvider;

    private final ServiceCImpl serviceCImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * A fresh CloudMessagingModule from ServiceCBuilder; read by the SwitchingProvider when the
     * controller is first built.
     */
    private final CloudMessagingModule cloudMessagingModule;

    /**
     * Only wires the provider; the controller and its save use case are built when
     * injectCloudMessagingService first calls get().
     */
    private void initialize(CloudMessagingModule cloudMessagingModuleParam, Service serviceParam) {
      this.notificationControllerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationController>(appComponentImpl, serviceCImpl, 0));
    }

    /**
     * Sets the app-wide notification configuration first, then the controller. The second call
     * builds the controller and its SaveCloudMessagingTokenUseCase. The first time in the app, it
     * also builds the PushTokenStore chain (cases 25 and 27, then 20, 21 and the network stack).
     */
    private CloudMessagingService injectCloudMessagingService(CloudMessagingService instance) {
      CloudMessagingService_MembersInjector.injectNotificationConfigurations(instance, appComponentImpl.notificationConfigurationsContractProvider.get());
      CloudMessagingService_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
      return instance;
    }

    /**
     * New use case per call over the app-wide PushTokenStore.
     * GetCloudMessagingTokenUseCase in the ViewModel graph is built over the same repository
     * instance.
     */
    private SaveCloudMessagingTokenUseCase saveCloudMessagingTokenUseCase() {
      return new SaveCloudMessagingTokenUseCase(appComponentImpl.cloudMessagingRepositoryProvider.get());
    }

    @Override
    public void inject(CloudMessagingService cloudMessagingService) {
      injectCloudMessagingService(cloudMessagingService);
    }

    /**
     * Stores the parent and the module before initialize(), so the provider created there can
     * reach both at get() time.
     */
    private ServiceCImpl(AppComponentImpl appComponentImpl, CloudMessagingModule cloudMessagingModuleParam,
        Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
      this.cloudMessagingModule = cloudMessagingModuleParam;
      initialize(cloudMessagingModuleParam, serviceParam);
    }

    /**
     * A single binding with id 0; any other id fails with AssertionError before any object is
     * created.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Each call builds a new SaveCloudMessagingTokenUseCase. The DoubleCheck around this
        // provider makes that happen once per ServiceCImpl, and the use case wraps the app-wide
        // PushTokenStore.
        return (T) CloudMessagingModule_ProvideNotificationControllerFactory.provideNotificationController(serviceCImpl.cloudMessagingModule, serviceCImpl.saveCloudMessagingTokenUseCase());
      }
    }
  }

  /**
   * Under Hilt this scope spans an activity's configuration changes. It memoizes five
   * repositories, so the activity, fragment and ViewModel components built under it share them. A
   * different retained component gets its own repositories over the same app-wide API services.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedC {
    /**
     * Raw Provider; getActivityRetainedLifecycle() casts its result back to
     * ActivityRetainedLifecycle.
     */
    private Provider provideActivityRetainedLifecycleProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * Each interface-typed field here is the memoized one that every use case reads. The matching
     * ImplProvider is raw and builds a new repository on every get(), the same pattern as in the
     * root.
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ApplicantRepositoryImpl> applicantRepositoryImplProvider;

    private Provider<ApplicantRepository> applicantRepositoryProvider;

    private Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    private Provider<PaymentsRepository> paymentsRepositoryProvider;

    private Provider<EligibilityRepositoryImpl> eligibilityRepositoryImplProvider;

    private Provider<EligibilityRepository> eligibilityRepositoryProvider;

    private Provider<AppealsRepositoryImpl> appealsRepositoryImplProvider;

    private Provider<AppealsRepository> appealsRepositoryProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Assignment only, with no get(), so no repository exists until some use case first asks for
     * one.
     */
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
      this.userRepositoryProvider = DoubleCheck.provider((Provider) (this.userRepositoryImplProvider = new SwitchingProvider<UserRepositoryImpl>(appComponentImpl, activityRetainedComponentImpl, 1)));
      this.applicantRepositoryProvider = DoubleCheck.provider((Provider) (this.applicantRepositoryImplProvider = new SwitchingProvider<ApplicantRepositoryImpl>(appComponentImpl, activityRetainedComponentImpl, 2)));
      this.paymentsRepositoryProvider = DoubleCheck.provider((Provider) (this.paymentsRepositoryImplProvider = new SwitchingProvider<PaymentsRepositoryImpl>(appComponentImpl, activityRetainedComponentImpl, 3)));
      this.eligibilityRepositoryProvider = DoubleCheck.provider((Provider) (this.eligibilityRepositoryImplProvider = new SwitchingProvider<EligibilityRepositoryImpl>(appComponentImpl, activityRetainedComponentImpl, 4)));
      this.appealsRepositoryProvider = DoubleCheck.provider((Provider) (this.appealsRepositoryImplProvider = new SwitchingProvider<AppealsRepositoryImpl>(appComponentImpl, activityRetainedComponentImpl, 5)));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Memoized, so every caller in this retained scope receives the same lifecycle object from
      // Hilt's lifecycle module factory.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The parent is stored before initialize(), because the SwitchingProviders built there read
     * appComponentImpl for the API services.
     */
    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
            // Takes no arguments; the lifecycle object comes entirely from Hilt's factory.
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          case 1:
            // Repositories wrap the app-wide API services, so network objects are shared across
            // retained components while the repository objects are not.
            return (T) new UserRepositoryImpl(appComponentImpl.userApiProvider.get());
          case 2:
            return (T) new ApplicantRepositoryImpl(appComponentImpl.applicantApiProvider.get());
          case 3:
            // The only repository with more than one input. Besides PaymentsApi it gets the shared
            // Gson and the application Context, so its first use also builds Gson if nothing has
            // yet.
            return (T) new PaymentsRepositoryImpl(appComponentImpl.paymentsApiProvider.get(), appComponentImpl.gsonProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 4:
            return (T) new EligibilityRepositoryImpl(appComponentImpl.eligibilityApiProvider.get());
          case 5:
            return (T) new AppealsRepositoryImpl(appComponentImpl.appealsApiProvider.get());
          default:
            // Ids run from 0 to 5; any other value fails here before anything is built.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Hilt builds one per ViewModel creation, passing that ViewModel's SavedStateHandle. None of its
   * ViewModel providers is memoized, so each get() makes a new ViewModel. Only TicketsRepository
   * is memoized here, per ViewModelCImpl; other repositories come from the retained parent and
   * app-wide objects from the root.
   */
  private static final class ViewModelCImpl extends ViewModelC {
    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TicketsViewModel> ticketsViewModelProvider;

    private Provider<TourViewModel> tourViewModelProvider;

    private Provider<VerifyEntitlementViewModel> verifyEntitlementViewModelProvider;

    private Provider<ViewTicketDetailsViewModel> viewTicketDetailsViewModelProvider;

    private Provider<CalculationFormViewModel> calculationFormViewModelProvider;

    private Provider<CalculatorViewModel> calculatorViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DependantsViewModel> dependantsViewModelProvider;

    private Provider<EligibilityAppealsViewModel> eligibilityAppealsViewModelProvider;

    private Provider<EnableBiometricViewModel> enableBiometricViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IneligibilityReasonsViewModel> ineligibilityReasonsViewModelProvider;

    private Provider<LatestEligibilityViewModel> latestEligibilityViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoginWithNafathViewModel> loginWithNafathViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PaymentAppealDetailsViewModel> paymentAppealDetailsViewModelProvider;

    private Provider<PaymentAppealsViewModel> paymentAppealsViewModelProvider;

    private Provider<PaymentCriteriaViewModel> paymentCriteriaViewModelProvider;

    private Provider<PreviousEligibilityViewModel> previousEligibilityViewModelProvider;

    private Provider<PreviousPaymentViewModel> previousPaymentViewModelProvider;

    private Provider<RaisePaymentAppealViewModel> raisePaymentAppealViewModelProvider;

    private Provider<TicketsRepositoryImpl> ticketsRepositoryImplProvider;

    /**
     * Memoized per ViewModelCImpl. Since Hilt builds one ViewModelCImpl per ViewModel,
     * RaiseTicketViewModel and ViewTicketDetailsViewModel never share a repository, while every
     * ticket use case inside one of them does.
     */
    private Provider<TicketsRepository> ticketsRepositoryProvider;

    private Provider<RaiseTicketViewModel> raiseTicketViewModelProvider;

    private Provider<ReapplyViewModel> reapplyViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private CheckCaptchaUseCase checkCaptchaUseCase() {
      // New per call; inside submitTicketUseCase() it sits beside the raise and upload use cases
      // on the same TicketsRepository.
      return new CheckCaptchaUseCase(ticketsRepositoryProvider.get());
    }

    private GenerateBiometricTokenUseCase generateBiometricTokenUseCase() {
      // The biometric, login, logout and profile use cases here all wrap the one retained
      // UserRepository, so LoginViewModel and SettingsViewModel see the same repository object
      // when built under one retained component.
      return new GenerateBiometricTokenUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private GetAllAppealsUseCase getAllAppealsUseCase() {
      return new GetAllAppealsUseCase(activityRetainedComponentImpl.appealsRepositoryProvider.get());
    }

    /**
     * Joins the app-wide NotificationApi2 with the app-wide PushTokenStore,
     * reached through GetCloudMessagingTokenUseCase.
     */
    private RegisterCloudMessagingTokenUseCase registerCloudMessagingTokenUseCase() {
      return new RegisterCloudMessagingTokenUseCase(appComponentImpl.notificationRepositoryProvider.get(), getCloudMessagingTokenUseCase());
    }

    private GetBankAccountUseCase getBankAccountUseCase() {
      return new GetBankAccountUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private GetBaseUrlUseCase getBaseUrlUseCase() {
      // Each config use case here is a new object, but all of them wrap the single ConfigProvider
      // from the root.
      return new GetBaseUrlUseCase(appComponentImpl.configRepositoryProvider.get());
    }

    private GetBeneficiaryProfileUseCase getBeneficiaryProfileUseCase() {
      return new GetBeneficiaryProfileUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private GetCurrentEligibilityUseCase getCurrentEligibilityUseCase() {
      return new GetCurrentEligibilityUseCase(activityRetainedComponentImpl.eligibilityRepositoryProvider.get());
    }

    private GetCurrentPaymentUseCase getCurrentPaymentUseCase() {
      return new GetCurrentPaymentUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    /**
     * Builds six use cases anew. Four sit on retained repositories: payments twice (current
     * payment, complaints), eligibility and appeals. A fifth uses the user repository, and the
     * sixth uses the app-wide NotificationApi2. The resulting GetHomeScreenUseCase holds all six.
     */
    private GetHomeScreenUseCase homeUseCase() {
      return new GetHomeScreenUseCase(getCurrentPaymentUseCase(), getCurrentEligibilityUseCase(), getAllAppealsUseCase(), getPaymentComplaintUseCase(), getNotificationsUseCase(), getBeneficiaryProfileUseCase());
    }

    private GetDependentsEligibilityInfoUseCase getDependentsEligibilityInfoUseCase() {
      return new GetDependentsEligibilityInfoUseCase(activityRetainedComponentImpl.eligibilityRepositoryProvider.get());
    }

    private GetEligibilityHistoryUseCase getEligibilityHistoryUseCase() {
      return new GetEligibilityHistoryUseCase(activityRetainedComponentImpl.eligibilityRepositoryProvider.get());
    }

    /**
     * Both inner use cases sit on the one app-wide ConfigProvider.
     */
    private GetVersionAndForceUpdateUseCase configUseCaseWithDefaults() {
      return new GetVersionAndForceUpdateUseCase(getConfigUseCase(), getAppVersionUseCase());
    }

    private GetIneligibilityReasonsUseCase getIneligibilityReasonsUseCase() {
      return new GetIneligibilityReasonsUseCase(activityRetainedComponentImpl.eligibilityRepositoryProvider.get());
    }

    private GetLatestEligibilityUseCase getLatestEligibilityUseCase() {
      // Wraps a new GetCurrentEligibilityUseCase rather than the repository itself, so it reaches
      // the retained EligibilityRepository one level down.
      return new GetLatestEligibilityUseCase(getCurrentEligibilityUseCase());
    }

    private GetNotificationsUseCase getNotificationsUseCase() {
      return new GetNotificationsUseCase(appComponentImpl.notificationRepositoryProvider.get());
    }

    private GetAndUpdateNotificationsUseCase getNotificationsAndMarkAsViewUseCase() {
      // Both inner use cases are new, and both wrap the same app-wide NotificationApi2 object, so
      // the fetch and the update act on one repository.
      return new GetAndUpdateNotificationsUseCase(getNotificationsUseCase(), markNotificationsAsViewedUseCase());
    }

    private GetPaymentComplaintUseCase getPaymentComplaintUseCase() {
      return new GetPaymentComplaintUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private GetPaymentFAQUseCase getPaymentFAQUseCase() {
      return new GetPaymentFAQUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private GetPaymentsHistoryUseCase getPaymentsHistoryUseCase() {
      return new GetPaymentsHistoryUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private GetCloudMessagingTokenUseCase getCloudMessagingTokenUseCase() {
      // The first use in the app, through HomeViewModel, builds the PushTokenStore chain of cases
      // 25 and 27 if no CloudMessagingService has done so.
      return new GetCloudMessagingTokenUseCase(appComponentImpl.cloudMessagingRepositoryProvider.get());
    }

    private GetRemoteProfileDataUseCase getRemoteProfileDataUseCase() {
      return new GetRemoteProfileDataUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private GetBaseUrlAndVersionUseCase getBaseUrlAndVersionUseCase() {
      // Both inner use cases reach the app-wide ConfigProvider. The GetVersionNumberUseCase here
      // is a separate object from the one inside configUseCaseWithDefaults().
      return new GetBaseUrlAndVersionUseCase(getBaseUrlUseCase(), getAppVersionUseCase());
    }

    private GetTicketCategoryUseCase getTicketCategoryUseCase() {
      return new GetTicketCategoryUseCase(ticketsRepositoryProvider.get());
    }

    private GetTicketsHistoryUseCase getTicketsHistoryUseCase() {
      return new GetTicketsHistoryUseCase(ticketsRepositoryProvider.get());
    }

    private GetVersionNumberUseCase getAppVersionUseCase() {
      return new GetVersionNumberUseCase(appComponentImpl.configRepositoryProvider.get());
    }

    /**
     * Assignment only. Id 19 belongs to TicketsRepositoryImpl, not a ViewModel, so ViewModel ids
     * jump from 18 to 20. The order below does not matter, since no get() runs here.
     */
    private void initialize(SavedStateHandle savedStateHandleParam) {
      this.calculationFormViewModelProvider = new SwitchingProvider<CalculationFormViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.calculatorViewModelProvider = new SwitchingProvider<CalculatorViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.dashboardViewModelProvider = new SwitchingProvider<DashboardViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.dependantsViewModelProvider = new SwitchingProvider<DependantsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.eligibilityAppealsViewModelProvider = new SwitchingProvider<EligibilityAppealsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.enableBiometricViewModelProvider = new SwitchingProvider<EnableBiometricViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 6);
      this.ineligibilityReasonsViewModelProvider = new SwitchingProvider<IneligibilityReasonsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 7);
      this.latestEligibilityViewModelProvider = new SwitchingProvider<LatestEligibilityViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 9);
      this.loginWithNafathViewModelProvider = new SwitchingProvider<LoginWithNafathViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 10);
      this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 11);
      this.paymentAppealDetailsViewModelProvider = new SwitchingProvider<PaymentAppealDetailsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 12);
      this.paymentAppealsViewModelProvider = new SwitchingProvider<PaymentAppealsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 13);
      this.paymentCriteriaViewModelProvider = new SwitchingProvider<PaymentCriteriaViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 14);
      this.previousEligibilityViewModelProvider = new SwitchingProvider<PreviousEligibilityViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 15);
      this.previousPaymentViewModelProvider = new SwitchingProvider<PreviousPaymentViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 16);
      this.raisePaymentAppealViewModelProvider = new SwitchingProvider<RaisePaymentAppealViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 17);
      // The only memoized provider in this component, wrapped the same way as the root's
      // interface-typed repositories.
      this.ticketsRepositoryProvider = DoubleCheck.provider((Provider) (this.ticketsRepositoryImplProvider = new SwitchingProvider<TicketsRepositoryImpl>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 19)));
      this.raiseTicketViewModelProvider = new SwitchingProvider<RaiseTicketViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 18);
      this.reapplyViewModelProvider = new SwitchingProvider<ReapplyViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 20);
      this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 21);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 22);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 23);
      this.ticketsViewModelProvider = new SwitchingProvider<TicketsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 24);
      this.tourViewModelProvider = new SwitchingProvider<TourViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 25);
      this.verifyEntitlementViewModelProvider = new SwitchingProvider<VerifyEntitlementViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 26);
      this.viewTicketDetailsViewModelProvider = new SwitchingProvider<ViewTicketDetailsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 27);
    }

    private IsForceUpdateEnabledUseCase getConfigUseCase() {
      // Like getForceUpdateUseCase(), a new object on each call over the one app-wide
      // ConfigProvider.
      return new IsForceUpdateEnabledUseCase(appComponentImpl.configRepositoryProvider.get());
    }

    private IsAppEnabledUseCase getForceUpdateUseCase() {
      return new IsAppEnabledUseCase(appComponentImpl.configRepositoryProvider.get());
    }

    private LoginUseCase loginUseCase() {
      return new LoginUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private PostComplaintUseCase postComplaintUseCase() {
      return new PostComplaintUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private PostPaymentComplaintDocUseCase postPaymentComplaintDocUseCase() {
      return new PostPaymentComplaintDocUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private RaiseTicketUseCase raiseTicketUseCase() {
      return new RaiseTicketUseCase(ticketsRepositoryProvider.get());
    }

    private SubmitTicketUseCase submitTicketUseCase() {
      // Builds three new use cases, all over the one TicketsRepository of this ViewModelCImpl;
      // arguments evaluate left to right, so the repository is fetched first by
      // checkCaptchaUseCase().
      return new SubmitTicketUseCase(checkCaptchaUseCase(), raiseTicketUseCase(), uploadTicketDocumentUseCase());
    }

    /**
     * Uses the same raise and upload use case types as submitTicketUseCase(), built anew, over the
     * same repository.
     */
    private SubmitTicketWithDocumentUseCase submitTicketWithDocumentUseCase() {
      return new SubmitTicketWithDocumentUseCase(raiseTicketUseCase(), uploadTicketDocumentUseCase());
    }

    private ReApplyEligibilityUseCase reApplyEligibilityUseCase() {
      return new ReApplyEligibilityUseCase(activityRetainedComponentImpl.eligibilityRepositoryProvider.get());
    }

    private ResumePaymentUseCase resumePaymentUseCase() {
      return new ResumePaymentUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private LocaleStringProvider resourceProvider() {
      // New LocaleStringProvider per call, bound to the application Context rather than to any
      // Activity. ActivityComponentImpl has its own method of the same shape, so ViewModels and
      // presenters never share one.
      return new LocaleStringProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }

    private ClearAllMessagesUseCase markNotificationsAsViewedUseCase() {
      return new ClearAllMessagesUseCase(appComponentImpl.notificationRepositoryProvider.get());
    }

    private UploadTicketDocumentUseCase uploadTicketDocumentUseCase() {
      return new UploadTicketDocumentUseCase(ticketsRepositoryProvider.get());
    }

    private ValidateBiometricTokenUseCase validateBiometricTokenUseCase() {
      return new ValidateBiometricTokenUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map per call, keyed by fully qualified class name. Each value is the same
      // non-memoized provider field, cast raw to Provider<ViewModel>. There are 27 entries, for
      // ids 0 to 27 minus the repository id 19, matching the capacity passed to newMapBuilder.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(27)
          .put("sa.gov.ca.app.calculator.CalculationFormViewModel", (Provider) calculationFormViewModelProvider)
          .put("sa.gov.ca.app.calculator.new_one.CalculatorViewModel", (Provider) calculatorViewModelProvider)
          .put("sa.gov.ca.app.home.dashboard.DashboardViewModel", (Provider) dashboardViewModelProvider)
          .put("sa.gov.ca.app.dependants.viewmodel.DependantsViewModel", (Provider) dependantsViewModelProvider)
          .put("sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsViewModel", (Provider) eligibilityAppealsViewModelProvider)
          .put("sa.gov.ca.app.login.biometric.EnableBiometricViewModel", (Provider) enableBiometricViewModelProvider)
          .put("sa.gov.ca.app.home.core.HomeViewModel", (Provider) homeViewModelProvider)
          .put("sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel.IneligibilityReasonsViewModel", (Provider) ineligibilityReasonsViewModelProvider)
          .put("sa.gov.ca.app.eligibility.current.LatestEligibilityViewModel", (Provider) latestEligibilityViewModelProvider)
          .put("sa.gov.ca.app.login.noraml.LoginViewModel", (Provider) loginViewModelProvider)
          .put("sa.gov.ca.app.login.loginWithNafath.LoginWithNafathViewModel", (Provider) loginWithNafathViewModelProvider)
          .put("sa.gov.ca.app.notifications.NotificationsViewModel", (Provider) notificationsViewModelProvider)
          .put("sa.gov.ca.app.payments.appeals.details.PaymentAppealDetailsViewModel", (Provider) paymentAppealDetailsViewModelProvider)
          .put("sa.gov.ca.app.payments.appeals.list.PaymentAppealsViewModel", (Provider) paymentAppealsViewModelProvider)
          .put("sa.gov.ca.app.payments.criteria.PaymentCriteriaViewModel", (Provider) paymentCriteriaViewModelProvider)
          .put("sa.gov.ca.app.eligibility.previous.viewmodel.PreviousEligibilityViewModel", (Provider) previousEligibilityViewModelProvider)
          .put("sa.gov.ca.app.payments.previous.viewmodel.PreviousPaymentViewModel", (Provider) previousPaymentViewModelProvider)
          .put("sa.gov.ca.app.payments.raiseappeal.viewmodel.RaisePaymentAppealViewModel", (Provider) raisePaymentAppealViewModelProvider)
          .put("sa.gov.ca.app.tickets.raise.RaiseTicketViewModel", (Provider) raiseTicketViewModelProvider)
          .put("sa.gov.ca.app.dialogs.reapply_dialog.viewmodel.ReapplyViewModel", (Provider) reapplyViewModelProvider)
          .put("sa.gov.ca.app.register.RegisterViewModel", (Provider) registerViewModelProvider)
          .put("sa.gov.ca.app.home.settings.SettingsViewModel", (Provider) settingsViewModelProvider)
          .put("sa.gov.ca.app.splash.SplashViewModel", (Provider) splashViewModelProvider)
          .put("sa.gov.ca.app.tickets.list.TicketsViewModel", (Provider) ticketsViewModelProvider)
          .put("sa.gov.ca.app.tour.TourViewModel", (Provider) tourViewModelProvider)
          .put("sa.gov.ca.app.payments.verify_entitlement.VerifyEntitlementViewModel", (Provider) verifyEntitlementViewModelProvider)
          .put("sa.gov.ca.app.tickets.details.ViewTicketDetailsViewModel", (Provider) viewTicketDetailsViewModelProvider)
          .build();
    }

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam) {
      // Parents are stored before initialize(), which hands this instance to every
      // SwitchingProvider it creates.
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(savedStateHandleParam);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      /**
       * Lets a case call the use-case factory methods of the ViewModelCImpl that made this
       * provider, so each ViewModel's use cases reach that component's TicketsRepository.
       */
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each call returns a new object chosen by id. Arguments evaluate left to right, so in
        // case 2 resourceProvider() runs before homeUseCase() and its six inner use cases.
        switch (id) {
          case 0:
            // Cases 0, 1, 25 and 26 take only the two schedulers and build nothing else.
            return (T) new CalculationFormViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get());
          case 1:
            return (T) new CalculatorViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get());
          case 2:
            // Builds fifteen new objects. That is a LocaleStringProvider, plus homeUseCase with
            // its six parts, the bank account and resume payment use cases on the applicant
            // repository, and the config pair with its two parts. A PreferencesManager with its
            // own CookieController completes the count.
            return (T) new DashboardViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.homeUseCase(), viewModelCImpl.getBankAccountUseCase(),
                viewModelCImpl.resumePaymentUseCase(), viewModelCImpl.configUseCaseWithDefaults(), appComponentImpl.appSettings());
          case 3:
            return (T) new DependantsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.getDependentsEligibilityInfoUseCase());
          case 4:
            return (T) new EligibilityAppealsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.getAllAppealsUseCase(), viewModelCImpl.resourceProvider());
          case 5:
            // Gets the app-wide BiometricCipherStore, the same object cases 9 and 22 receive.
            return (T) new EnableBiometricViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), appComponentImpl.biometricCipherStoreProvider.get(),
                viewModelCImpl.resourceProvider());
          case 6:
            // The only ViewModel reaching the push-token repository. If it is built before any
            // CloudMessagingService exists, cases 25 and 27 of the root run here.
            return (T) new HomeViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.registerCloudMessagingTokenUseCase(), appComponentImpl.appSettings());
          case 7:
            return (T) new IneligibilityReasonsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.getIneligibilityReasonsUseCase());
          case 8:
            return (T) new LatestEligibilityViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.getLatestEligibilityUseCase(), viewModelCImpl.resourceProvider());
          case 9:
            // Login, biometric-validate and biometric-generate use cases all sit on the one
            // retained UserRepository. Alongside them come the config pair, a new
            // PreferencesManager and the shared BiometricCipherStore.
            return (T) new LoginViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.loginUseCase(), viewModelCImpl.validateBiometricTokenUseCase(), viewModelCImpl.generateBiometricTokenUseCase(), viewModelCImpl.configUseCaseWithDefaults(),
                viewModelCImpl.resourceProvider(), appComponentImpl.appSettings(), appComponentImpl.biometricCipherStoreProvider.get());
          case 10:
            // Receives its own CookieController plus a PreferencesManager that builds another one,
            // both over the one WebViewCookieJar, so cookies set through either are seen by both.
            return (T) new LoginWithNafathViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.getRemoteProfileDataUseCase(), appComponentImpl.languageManager(), appComponentImpl.appSettings(),
                viewModelCImpl.resourceProvider());
          case 11:
            // The combined notification use case holds two inner use cases over the single
            // app-wide NotificationApi2.
            return (T) new NotificationsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.getNotificationsAndMarkAsViewUseCase(), viewModelCImpl.resourceProvider());
          case 12:
            return (T) new PaymentAppealDetailsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.postPaymentComplaintDocUseCase());
          case 13:
            // The complaint read and the complaint document use cases are separate objects over
            // the one retained PaymentsRepository.
            return (T) new PaymentAppealsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.getPaymentComplaintUseCase(), viewModelCImpl.postPaymentComplaintDocUseCase(), viewModelCImpl.resourceProvider());
          case 14:
            return (T) new PaymentCriteriaViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.getPaymentFAQUseCase());
          case 15:
            return (T) new PreviousEligibilityViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.getEligibilityHistoryUseCase());
          case 16:
            return (T) new PreviousPaymentViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.getPaymentsHistoryUseCase());
          case 17:
            return (T) new RaisePaymentAppealViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.postComplaintUseCase());
          case 18:
            // Builds eight use case objects, six of them touching this component's
            // TicketsRepository. These are the category lookup and the submit use case with
            // captcha, raise and upload inside. The document submit use case adds its own raise
            // and upload.
            return (T) new RaiseTicketViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.getTicketCategoryUseCase(), viewModelCImpl.submitTicketUseCase(),
                viewModelCImpl.submitTicketWithDocumentUseCase(), appComponentImpl.appSettings());
          case 19:
            // Not a ViewModel; reached only through ticketsRepositoryProvider, which memoizes it
            // for this ViewModelCImpl.
            return (T) new TicketsRepositoryImpl(appComponentImpl.ticketsApiProvider.get());
          case 20:
            return (T) new ReapplyViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.reApplyEligibilityUseCase());
          case 21:
            // Same inputs as case 10: profile use case on the retained UserRepository, a
            // CookieController, a PreferencesManager and a LocaleStringProvider.
            return (T) new RegisterViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.getRemoteProfileDataUseCase(), appComponentImpl.languageManager(), appComponentImpl.appSettings(), viewModelCImpl.resourceProvider());
          case 22:
            // Logout and biometric-generate use cases share the retained UserRepository; the
            // cipher store is the app-wide one also held by the login ViewModels.
            return (T) new SettingsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.logoutUseCase(), viewModelCImpl.resourceProvider(), viewModelCImpl.generateBiometricTokenUseCase(),
                appComponentImpl.biometricCipherStoreProvider.get());
          case 23:
            // Unlike the others, this ViewModel takes the schedulers last, main before the other
            // one. Its config use cases reach the one ConfigProvider, so if nothing asked earlier,
            // root cases 22 and 23 first run here.
            return (T) new SplashViewModel(viewModelCImpl.getBaseUrlAndVersionUseCase(), viewModelCImpl.getRemoteProfileDataUseCase(), appComponentImpl.appSettings(), viewModelCImpl.getForceUpdateUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get());
          case 24:
            return (T) new TicketsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.getTicketsHistoryUseCase());
          case 25:
            return (T) new TourViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get());
          case 26:
            return (T) new VerifyEntitlementViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get());
          case 27:
            // Built from the same parts as case 18, but in its own ViewModelCImpl, so it gets its
            // own TicketsRepositoryImpl.
            return (T) new ViewTicketDetailsViewModel(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), viewModelCImpl.resourceProvider(), viewModelCImpl.getTicketCategoryUseCase(),
                viewModelCImpl.submitTicketUseCase(), viewModelCImpl.submitTicketWithDocumentUseCase(), appComponentImpl.appSettings());
          default:
            // The 28 valid ids are 0 to 27; any other value fails here before anything is built.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per Activity passed to ActivityCBuilder. Each inject method sets LanguageConfigurations
   * first through BaseActivity_MembersInjector, then the screen's own fields. ViewModel factories
   * and use cases built here are new on every injection. Repositories come from the retained
   * component, except AddressInfoRepository, which is memoized per ActivityComponentImpl.
   */
  private static final class ActivityComponentImpl extends ActivityC {
    private Provider<AddressInfoRepositoryImpl> addressInfoRepositoryImplProvider;

    /**
     * Memoized per ActivityComponentImpl. FragmentComponentImpl reads this same field, so the
     * address fragments and address presenters within one activity share one
     * AddressInfoRepositoryImpl. Another activity gets a new one.
     */
    private Provider<AddressInfoRepository> addressInfoRepositoryProvider;

    /**
     * Self reference passed to child builders and to the address SwitchingProvider.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private DependentsInfoActivity injectDependentsInfoActivity(DependentsInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      DependentsInfoActivity_MembersInjector.injectViewModelFactory(instance, dependentsInfoViewModelFactory());
      return instance;
    }

    private UpdateEmploymentStatusInfoPresenter updateEmploymentStatusInfoViewModelFactory() {
      // The presenter holds an UpdateUserIncomeUseCase over the retained ApplicantRepository and a
      // LocaleStringProvider bound to the application Context.
      return new UpdateEmploymentStatusInfoPresenter(updateUserIncomeUseCase(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private ConfirmChangeMobileUseCase confirmChangeMobileUseCase() {
      return new ConfirmChangeMobileUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private EligibilityAppealDetailsActivity injectEligibilityAppealDetailsActivity(EligibilityAppealDetailsActivity instance) {
      // Only the locale store is set on this screen. The same holds for the other activities whose
      // inject method has a single line: their remaining fields are not supplied by this
      // component.
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdateGeneralInfoPresenter updateGeneralInfoViewModelFactory() {
      return new UpdateGeneralInfoPresenter(updateUserGeneralInfoUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private ConfirmMobilePresenter confirmMobileViewModelFactory() {
      // All three user use cases sit on the single retained UserRepository. PreferencesManager is a new
      // instance over the shared SharedPreferences.
      return new ConfirmMobilePresenter(confirmChangeMobileUseCase(), confirmMobileUseCase(), logoutUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider(), appComponentImpl.appSettings());
    }

    private EligibilityAppealsActivity injectEligibilityAppealsActivity(EligibilityAppealsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdateHomeAddressPresenter updateHomeAddressViewModelFactory() {
      // Its three address use cases sit on this activity's memoized AddressInfoRepository, beside
      // the app-wide JsonResourceReader. The first of them to ask builds that repository through
      // the SwitchingProvider at the end of this class.
      return new UpdateHomeAddressPresenter(updateHomeAddressUseCase(), getRegionCitiesUseCase(), getCitiesDistrictsUseCase(),
          appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider(), appComponentImpl.jsonResourceReaderProvider.get());
    }

    private ConfirmMobileUseCase confirmMobileUseCase() {
      return new ConfirmMobileUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private EmploymentStatusActivity injectEmploymentStatusActivity(EmploymentStatusActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      EmploymentStatusActivity_MembersInjector.injectViewModelFactory(instance, employmentStatusViewModelFactory());
      return instance;
    }

    private UpdateHomeAddressUseCase updateHomeAddressUseCase() {
      return new UpdateHomeAddressUseCase(addressInfoRepositoryProvider.get());
    }

    private ConfirmResetPasswordPresenter confirmResetPasswordViewModelFactory() {
      return new ConfirmResetPasswordPresenter(confirmResetPasswordUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private EnableBiometricLoginActivity injectEnableBiometricLoginActivity(EnableBiometricLoginActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdateIbanPresenter updateIbanViewModelFactory() {
      return new UpdateIbanPresenter(updateIbanUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private ConfirmResetPasswordUseCase confirmResetPasswordUseCase() {
      return new ConfirmResetPasswordUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      ForgetPasswordActivity_MembersInjector.injectViewModelFactory(instance, forgetPasswordViewModelFactory());
      return instance;
    }

    private UpdateIbanUseCase updateIbanUseCase() {
      return new UpdateIbanUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private DashboardPresenter dashboardViewModelFactory() {
      // Current payment and current eligibility use cases come from the retained payments and
      // eligibility repositories; logout uses the retained UserRepository, and a new
      // PreferencesManager is appended last.
      return new DashboardPresenter(getCurrentPaymentUseCase(), getCurrentEligibilityUseCase(), logoutUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider(), appComponentImpl.appSettings());
    }

    private GeneralInfoActivity injectGeneralInfoActivity(GeneralInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      GeneralInfoActivity_MembersInjector.injectViewModelFactory(instance, generalInfoViewModelFactory());
      return instance;
    }

    private UpdateIncomeInfoPresenter updateIncomeViewModelFactory() {
      return new UpdateIncomeInfoPresenter(updateUserIncomeUseCase(), getIncomeSourceUseCase(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private DependentsInfoPresenter dependentsInfoViewModelFactory() {
      return new DependentsInfoPresenter(getUserDependentsUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdatePostalAddressPresenter updatePostalAddressViewModelFactory() {
      return new UpdatePostalAddressPresenter(updatePostalAddressUseCase(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private DependentsPresenter dependentsViewModelFactory() {
      // GetDependentsEligibilityInfoUseCase here reads the retained EligibilityRepository, unlike
      // GetUserDependentsUseCase, which reads ApplicantRepository.
      return new DependentsPresenter(getDependentsEligibilityInfoUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private IncomeActivity injectIncomeActivity(IncomeActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      IncomeActivity_MembersInjector.injectViewModelFactory(instance, incomeViewModelFactory());
      return instance;
    }

    private UpdatePostalAddressUseCase updatePostalAddressUseCase() {
      return new UpdatePostalAddressUseCase(addressInfoRepositoryProvider.get());
    }

    private EmploymentStatusPresenter employmentStatusViewModelFactory() {
      return new EmploymentStatusPresenter(getUserIncomeUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(),
          resourceProvider());
    }

    private IncomeInfoActivity injectIncomeInfoActivity(IncomeInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      IncomeInfoActivity_MembersInjector.injectViewModelFactory(instance, incomeInfoViewModelFactory());
      return instance;
    }

    private RealEstateUpdatePresenter updateRealEstateInfoViewModelFactory() {
      // The update use case goes to the retained ApplicantRepository, while the region-cities use
      // case goes to this activity's AddressInfoRepository. So this presenter spans two scopes.
      return new RealEstateUpdatePresenter(updateRealEstateInfoUseCase(), getRegionCitiesUseCase(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider(), appComponentImpl.jsonResourceReaderProvider.get());
    }

    private ForgetPassUnregisteredApplicantUseCase forgetPassUnregisteredApplicantUseCase() {
      return new ForgetPassUnregisteredApplicantUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private IneligibilityReasonsActivity injectIneligibilityReasonsActivity(IneligibilityReasonsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      // Receives a LocaleStringProvider directly instead of a ViewModel factory; it is a new instance
      // per injection.
      IneligibilityReasonsActivity_MembersInjector.injectResourceProvider(instance, resourceProvider());
      return instance;
    }

    private UpdateRealEstateInfoUseCase updateRealEstateInfoUseCase() {
      return new UpdateRealEstateInfoUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private ForgetPasswordPresenter forgetPasswordViewModelFactory() {
      // validateForgetPassUseCase() builds two inner use cases over the retained UserRepository,
      // so this presenter ends up holding three use case objects.
      return new ForgetPasswordPresenter(validateForgetPassUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      // Gets the app-wide Picasso, the same object RaiseTicketActivity and ViewAttachmentPresenter
      // receive.
      LoginActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      return instance;
    }

    private UpdateUserGeneralInfoUseCase updateUserGeneralInfoUseCase() {
      return new UpdateUserGeneralInfoUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private ForgetPasswordUseCase forgetPasswordUseCase() {
      return new ForgetPasswordUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private LoginWithNafathActivity injectLoginWithNafathActivity(LoginWithNafathActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdateUserIncomeUseCase updateUserIncomeUseCase() {
      return new UpdateUserIncomeUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private GeneralInfoPresenter generalInfoViewModelFactory() {
      return new GeneralInfoPresenter(appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), getUserGeneralInfoUseCase(), resourceProvider());
    }

    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private ValidateForgetPassUseCase validateForgetPassUseCase() {
      // Both inner use cases wrap the one retained UserRepository.
      return new ValidateForgetPassUseCase(forgetPasswordUseCase(), forgetPassUnregisteredApplicantUseCase());
    }

    private GetAttachmentDetailsUseCase getAttachmentDetailsUseCase() {
      return new GetAttachmentDetailsUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private PaymentAppealDetailsActivity injectPaymentAppealDetailsActivity(PaymentAppealDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private ViewAttachmentPresenter viewAttachmentViewModelFactory() {
      // The only presenter here that takes Picasso and a raw Context; the Context is the
      // application one, not the Activity given to ActivityCBuilder.
      return new ViewAttachmentPresenter(getAttachmentDetailsUseCase(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider(), appComponentImpl.picassoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }

    private GetAttachmentsUseCase getAttachmentsUseCase() {
      return new GetAttachmentsUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private PaymentAppealsActivity injectPaymentAppealsActivity(PaymentAppealsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private GetBankAccountUseCase getBankAccountUseCase() {
      // Also called by FragmentComponentImpl when it builds CurrentPaymentPresenter, as are
      // getCurrentPaymentUseCase() and resourceProvider().
      return new GetBankAccountUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private PaymentCriteriaActivity injectPaymentCriteriaActivity(PaymentCriteriaActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private GetCitiesDistrictsUseCase getCitiesDistrictsUseCase() {
      return new GetCitiesDistrictsUseCase(addressInfoRepositoryProvider.get());
    }

    private PaymentDetailsActivity injectPaymentDetailsActivity(PaymentDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      PaymentDetailsActivity_MembersInjector.injectViewModelFactory(instance, paymentDetailsViewModelFactory());
      return instance;
    }

    private GetCurrentEligibilityUseCase getCurrentEligibilityUseCase() {
      return new GetCurrentEligibilityUseCase(activityRetainedComponentImpl.eligibilityRepositoryProvider.get());
    }

    private RaisePaymentAppealActivity injectRaisePaymentAppealActivity(RaisePaymentAppealActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private GetCurrentPaymentUseCase getCurrentPaymentUseCase() {
      return new GetCurrentPaymentUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private RaiseTicketActivity injectRaiseTicketActivity(RaiseTicketActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      RaiseTicketActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      return instance;
    }

    private GetDependentsEligibilityInfoUseCase getDependentsEligibilityInfoUseCase() {
      return new GetDependentsEligibilityInfoUseCase(activityRetainedComponentImpl.eligibilityRepositoryProvider.get());
    }

    private RealEstateInfoActivity injectRealEstateInfoActivity(RealEstateInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      RealEstateInfoActivity_MembersInjector.injectViewModelFactory(instance, realEstateInfoViewModelFactory());
      return instance;
    }

    private GetIncomeSourceUseCase getIncomeSourceUseCase() {
      return new GetIncomeSourceUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private RealEstateListActivity injectRealEstateListActivity(RealEstateListActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      RealEstateListActivity_MembersInjector.injectViewModelFactory(instance, realEstateListViewModelFactory());
      return instance;
    }

    private GetRealEstateUseCase getRealEstateUseCase() {
      return new GetRealEstateUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private GetRegionCitiesUseCase getRegionCitiesUseCase() {
      // Reads this activity's AddressInfoRepository; used by the update home address, add real
      // estate and update real estate presenters.
      return new GetRegionCitiesUseCase(addressInfoRepositoryProvider.get());
    }

    private RegisterIntoActivity injectRegisterIntoActivity(RegisterIntoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private GetUserDependentsUseCase getUserDependentsUseCase() {
      return new GetUserDependentsUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private RiseComplaintActivity injectRiseComplaintActivity(RiseComplaintActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      RiseComplaintActivity_MembersInjector.injectViewModelFactory(instance, riseComplaintViewModelFactory());
      return instance;
    }

    private GetUserGeneralInfoUseCase getUserGeneralInfoUseCase() {
      return new GetUserGeneralInfoUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private GetUserIncomeUseCase getUserIncomeUseCase() {
      return new GetUserIncomeUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    private TicketsActivity injectTicketsActivity(TicketsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      // Two separate TicketsAdapter instances, one per list, so the two lists hold no adapter in
      // common.
      TicketsActivity_MembersInjector.injectCurrentTicketsAdapter(instance, new TicketsAdapter());
      TicketsActivity_MembersInjector.injectPreviousTicketsAdapter(instance, new TicketsAdapter());
      return instance;
    }

    private TourActivity injectTourActivity(TourActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      // A new MenuAdapter per injection; nothing else here holds it.
      TourActivity_MembersInjector.injectTourAdapter(instance, new MenuAdapter());
      return instance;
    }

    private IncomeInfoPresenter incomeInfoViewModelFactory() {
      return new IncomeInfoPresenter(getUserIncomeUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private UpdateContactsInfoActivity injectUpdateContactsInfoActivity(UpdateContactsInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdateContactsInfoActivity_MembersInjector.injectViewModelFactory(instance, updateContactsInfoViewModelFactory());
      return instance;
    }

    private UserIncomePresenter incomeViewModelFactory() {
      // All three use cases wrap the retained ApplicantRepository, one object shared by the income
      // read, the income update and the dependents read.
      return new UserIncomePresenter(getUserIncomeUseCase(), updateUserIncomeUseCase(), getUserDependentsUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private UpdateDependentsIncomeActivity injectUpdateDependentsIncomeActivity(UpdateDependentsIncomeActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdateDependentsIncomeActivity_MembersInjector.injectViewModelFactory(instance, updateDependentsIncomeViewModelFactory());
      return instance;
    }

    private void initialize(Activity activityParam) {
      // Wires only the address repository provider; it builds nothing until an address use case
      // calls get().
      this.addressInfoRepositoryProvider = DoubleCheck.provider((Provider) (this.addressInfoRepositoryImplProvider = new SwitchingProvider<AddressInfoRepositoryImpl>(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0)));
    }

    private UpdateEmploymentStatusInfoActivity injectUpdateEmploymentStatusInfoActivity(UpdateEmploymentStatusInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdateEmploymentStatusInfoActivity_MembersInjector.injectViewModelFactory(instance, updateEmploymentStatusInfoViewModelFactory());
      return instance;
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      AccountActivity_MembersInjector.injectViewModelFactory(instance, accountViewModelFactory());
      return instance;
    }

    private UpdateGeneralInfoActivity injectUpdateGeneralInfoActivity(UpdateGeneralInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdateGeneralInfoActivity_MembersInjector.injectViewModelFactory(instance, updateGeneralInfoViewModelFactory());
      return instance;
    }

    private AccountDetailsActivity injectAccountDetailsActivity(AccountDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      AccountDetailsActivity_MembersInjector.injectViewModelFactory(instance, accountDetailsViewModelFactory());
      return instance;
    }

    private UpdateHomeAddressActivity injectUpdateHomeAddressActivity(UpdateHomeAddressActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdateHomeAddressActivity_MembersInjector.injectViewModelFactory(instance, updateHomeAddressViewModelFactory());
      return instance;
    }

    private AddIncomeActivity injectAddIncomeActivity(AddIncomeActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      AddIncomeActivity_MembersInjector.injectViewModelFactory(instance, addIncomeViewModelFactory());
      return instance;
    }

    private UpdateIbanActivity injectUpdateIbanActivity(UpdateIbanActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdateIbanActivity_MembersInjector.injectViewModelFactory(instance, updateIbanViewModelFactory());
      return instance;
    }

    private AddRealEstateInfoActivity injectAddRealEstateInfoActivity(AddRealEstateInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      AddRealEstateInfoActivity_MembersInjector.injectViewModelFactory(instance, addRealEstateInfoViewModelFactory());
      return instance;
    }

    private UpdateIncomeActivity injectUpdateIncomeActivity(UpdateIncomeActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdateIncomeActivity_MembersInjector.injectViewModelFactory(instance, updateIncomeViewModelFactory());
      return instance;
    }

    private AddressInfoActivity injectAddressInfoActivity(AddressInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdatePostalAddressActivity injectUpdatePostalAddressActivity(UpdatePostalAddressActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdatePostalAddressActivity_MembersInjector.injectViewModelFactory(instance, updatePostalAddressViewModelFactory());
      return instance;
    }

    private ApplicationsDetailsActivity injectApplicationsDetailsActivity(ApplicationsDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdateRealEstateInfoActivity injectUpdateRealEstateInfoActivity(UpdateRealEstateInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      UpdateRealEstateInfoActivity_MembersInjector.injectViewModelFactory(instance, updateRealEstateInfoViewModelFactory());
      return instance;
    }

    private AttachmentDetailsActivity injectAttachmentDetailsActivity(AttachmentDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UserDependentsDetailsActivity injectUserDependentsDetailsActivity(UserDependentsDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private AttachmentsListActivity injectAttachmentsListActivity(AttachmentsListActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      AttachmentsListActivity_MembersInjector.injectViewModelFactory(instance, attachmentsListViewModelFactory());
      return instance;
    }

    private VerifyEntitlementActivity injectVerifyEntitlementActivity(VerifyEntitlementActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private BankAccountInfoActivity injectBankAccountInfoActivity(BankAccountInfoActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      BankAccountInfoActivity_MembersInjector.injectViewModelFactory(instance, bankAccountInfoViewModelFactory());
      return instance;
    }

    private ViewAttachmentActivity injectViewAttachmentActivity(ViewAttachmentActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      ViewAttachmentActivity_MembersInjector.injectViewModelFactory(instance, viewAttachmentViewModelFactory());
      return instance;
    }

    private Calculator2Activity injectCalculator2Activity(Calculator2Activity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      // A new CookieController, over the shared WebViewCookieJar.
      WebViewActivity_MembersInjector.injectLanguageManager(instance, appComponentImpl.languageManager());
      return instance;
    }

    private CalculatorActivity injectCalculatorActivity(CalculatorActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private ChangeMobileActivity injectChangeMobileActivity(ChangeMobileActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      ChangeMobileActivity_MembersInjector.injectViewModelFactory(instance, changeMobileViewModelFactory());
      return instance;
    }

    private PaymentDetailsPresenter paymentDetailsViewModelFactory() {
      return new PaymentDetailsPresenter(resourceProvider(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get());
    }

    private AccountDetailsPresenter accountDetailsViewModelFactory() {
      // Takes only a PreferencesManager, as AccountPresenter does, so these screens reach stored
      // data through the shared SharedPreferences and touch no repository.
      return new AccountDetailsPresenter(appComponentImpl.appSettings());
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(instance, changePasswordViewModelFactory());
      return instance;
    }

    private PostComplaintUseCase postComplaintUseCase() {
      return new PostComplaintUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private AccountPresenter accountViewModelFactory() {
      return new AccountPresenter(appComponentImpl.appSettings());
    }

    private ConfirmMobileActivity injectConfirmMobileActivity(ConfirmMobileActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      ConfirmMobileActivity_MembersInjector.injectViewModelFactory(instance, confirmMobileViewModelFactory());
      return instance;
    }

    private PostDocumentUseCase postDocumentUseCase() {
      return new PostDocumentUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private AddIncomeInfoPresenter addIncomeViewModelFactory() {
      return new AddIncomeInfoPresenter(getUserDependentsUseCase(), getIncomeSourceUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(),
          resourceProvider());
    }

    private ConfirmResetPasswordActivity injectConfirmResetPasswordActivity(ConfirmResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      ConfirmResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, confirmResetPasswordViewModelFactory());
      return instance;
    }

    private RealEstateInfoPresenter realEstateInfoViewModelFactory() {
      return new RealEstateInfoPresenter(getRealEstateUseCase(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider(), appComponentImpl.jsonResourceReaderProvider.get());
    }

    private AddRealEstateInfoPresenter addRealEstateInfoViewModelFactory() {
      return new AddRealEstateInfoPresenter(updateRealEstateInfoUseCase(), getRegionCitiesUseCase(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private CurrentPaymentAmountDetailsActivity injectCurrentPaymentAmountDetailsActivity(CurrentPaymentAmountDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private RealEstateListPresenter realEstateListViewModelFactory() {
      return new RealEstateListPresenter(getRealEstateUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private AttachmentsListPresenter attachmentsListViewModelFactory() {
      return new AttachmentsListPresenter(getAttachmentsUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider(),
          appComponentImpl.jsonResourceReaderProvider.get());
    }

    private CurrentPaymentDetailsActivity injectCurrentPaymentDetailsActivity(CurrentPaymentDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private RiseComplaintPresenter riseComplaintViewModelFactory() {
      // Both use cases, complaint and document upload, wrap the one retained PaymentsRepository.
      return new RiseComplaintPresenter(postComplaintUseCase(), postDocumentUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private BankAccountInfoPresenter bankAccountInfoViewModelFactory() {
      return new BankAccountInfoPresenter(getBankAccountUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      DashboardActivity_MembersInjector.injectViewModelFactory(instance, dashboardViewModelFactory());
      return instance;
    }

    private LocaleStringProvider resourceProvider() {
      // Called by nearly every presenter factory and by FragmentComponentImpl; each call returns a
      // new LocaleStringProvider bound to the application Context.
      return new LocaleStringProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }

    private ChangeMobilePresenter changeMobileViewModelFactory() {
      return new ChangeMobilePresenter(changeMobileUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), appComponentImpl.appSettings(), resourceProvider());
    }

    private DependantsActivity injectDependantsActivity(DependantsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdateContactsInfoPresenter updateContactsInfoViewModelFactory() {
      // This presenter takes its PreferencesManager second, before the schedulers; the argument
      // order follows its own constructor, not a pattern shared with the other presenters.
      return new UpdateContactsInfoPresenter(updateContactsInfoUseCase(), appComponentImpl.appSettings(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    private ChangeMobileUseCase changeMobileUseCase() {
      return new ChangeMobileUseCase(activityRetainedComponentImpl.userRepositoryProvider.get());
    }

    private DependentDetailsActivity injectDependentDetailsActivity(DependentDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      return instance;
    }

    private UpdateContactsInfoUseCase updateContactsInfoUseCase() {
      // Its repository is this activity's AddressInfoRepository, also used by the contacts
      // fragment within the same activity.
      return new UpdateContactsInfoUseCase(addressInfoRepositoryProvider.get());
    }

    private ChangePasswordPresenter changePasswordViewModelFactory() {
      return new ChangePasswordPresenter(changePasswordUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(), appComponentImpl.appSettings(), resourceProvider());
    }

    private DependentsActivity injectDependentsActivity(DependentsActivity instance) {
      BaseActivity_MembersInjector.injectLocaleStore(instance, appComponentImpl.localeStoreProvider.get());
      DependentsActivity_MembersInjector.injectViewModelFactory(instance, dependentsViewModelFactory());
      return instance;
    }

    private UpdateDependentsIncomePresenter updateDependentsIncomeViewModelFactory() {
      // Dependents are read through GetUserDependentsUseCase, and income sources through
      // GetIncomeSourceUseCase, both on the retained ApplicantRepository.
      return new UpdateDependentsIncomePresenter(getUserDependentsUseCase(), getIncomeSourceUseCase(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), resourceProvider());
    }

    /**
     * Each inject override only forwards to its private method. Overloads are chosen at compile
     * time by the argument's static type, so a subclass passed as its parent type gets the
     * parent's injection.
     */
    @Override
    public void inject(PaymentAppealDetailsActivity activity) {
      injectPaymentAppealDetailsActivity(activity);
    }

    @Override
    public void inject(EnableBiometricLoginActivity activity) {
      injectEnableBiometricLoginActivity(activity);
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    @Override
    public void inject(AddRealEstateInfoActivity activity) {
      injectAddRealEstateInfoActivity(activity);
    }

    @Override
    public void inject(AttachmentsListActivity activity) {
      injectAttachmentsListActivity(activity);
    }

    @Override
    public void inject(UpdatePostalAddressActivity activity) {
      injectUpdatePostalAddressActivity(activity);
    }

    @Override
    public void inject(UpdateGeneralInfoActivity activity) {
      injectUpdateGeneralInfoActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call; its view(...) must be set before build(), and the result holds only
      // references to the three enclosing components.
      return new ViewCBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    @Override
    public void inject(VerifyEntitlementActivity activity) {
      injectVerifyEntitlementActivity(activity);
    }

    @Override
    public void inject(Calculator2Activity activity) {
      injectCalculator2Activity(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @Override
    public void inject(DependantsActivity activity) {
      injectDependantsActivity(activity);
    }

    @Override
    public void inject(RiseComplaintActivity activity) {
      injectRiseComplaintActivity(activity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    @Override
    public void inject(IneligibilityReasonsActivity activity) {
      injectIneligibilityReasonsActivity(activity);
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    @Override
    public void inject(UpdateHomeAddressActivity activity) {
      injectUpdateHomeAddressActivity(activity);
    }

    @Override
    public void inject(CurrentPaymentDetailsActivity activity) {
      injectCurrentPaymentDetailsActivity(activity);
    }

    @Override
    public void inject(UpdateIncomeActivity activity) {
      injectUpdateIncomeActivity(activity);
    }

    @Override
    public void inject(IncomeActivity activity) {
      injectIncomeActivity(activity);
    }

    @Override
    public void inject(PaymentCriteriaActivity activity) {
      injectPaymentCriteriaActivity(activity);
    }

    @Override
    public void inject(EligibilityAppealDetailsActivity activity) {
      injectEligibilityAppealDetailsActivity(activity);
    }

    @Override
    public void inject(TourActivity activity) {
      injectTourActivity(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new key set and a new ViewModelCBuilder tied to this activity's
      // retained component. ViewModels created through it therefore share that component's
      // repositories.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void inject(CalculatorActivity activity) {
      injectCalculatorActivity(activity);
    }

    @Override
    public void inject(UserDependentsDetailsActivity activity) {
      injectUserDependentsDetailsActivity(activity);
    }

    @Override
    public void inject(EligibilityAppealsActivity activity) {
      injectEligibilityAppealsActivity(activity);
    }

    public Set<String> getViewModelKeys() {
      // The capacity 27 matches the 27 add calls and the 27 entries of the map in ViewModelCImpl.
      return SetBuilder.<String>newSetBuilder(27).add(CalculationFormViewModelKeyProvider.provide()).add(CalculatorViewModelKeyProvider.provide())
          .add(DashboardViewModelKeyProvider.provide()).add(DependantsViewModelKeyProvider.provide())
          .add(EligibilityAppealsViewModelKeyProvider.provide()).add(EnableBiometricViewModelKeyProvider.provide())
          .add(HomeViewModelKeyProvider.provide())
          .add(IneligibilityReasonsViewModelKeyProvider.provide())
          .add(LatestEligibilityViewModelKeyProvider.provide()).add(LoginViewModelKeyProvider.provide())
          .add(LoginWithNafathViewModelKeyProvider.provide()).add(NotificationsViewModelKeyProvider.provide())
          .add(PaymentAppealDetailsViewModelKeyProvider.provide()).add(PaymentAppealsViewModelKeyProvider.provide())
          .add(PaymentCriteriaViewModelKeyProvider.provide()).add(PreviousEligibilityViewModelKeyProvider.provide())
          .add(PreviousPaymentViewModelKeyProvider.provide())
          .add(RaisePaymentAppealViewModelKeyProvider.provide()).add(RaiseTicketViewModelKeyProvider.provide())
          .add(ReapplyViewModelKeyProvider.provide()).add(RegisterViewModelKeyProvider.provide())
          .add(SettingsViewModelKeyProvider.provide()).add(SplashViewModelKeyProvider.provide())
          .add(TicketsViewModelKeyProvider.provide()).add(TourViewModelKeyProvider.provide())
          .add(VerifyEntitlementViewModelKeyProvider.provide()).add(ViewTicketDetailsViewModelKeyProvider.provide()).build();
    }

    @Override
    public void inject(PaymentAppealsActivity activity) {
      injectPaymentAppealsActivity(activity);
    }

    @Override
    public void inject(AccountDetailsActivity activity) {
      injectAccountDetailsActivity(activity);
    }

    @Override
    public void inject(ConfirmMobileActivity activity) {
      injectConfirmMobileActivity(activity);
    }

    @Override
    public void inject(IncomeInfoActivity activity) {
      injectIncomeInfoActivity(activity);
    }

    @Override
    public void inject(RegisterIntoActivity activity) {
      injectRegisterIntoActivity(activity);
    }

    @Override
    public void inject(RaiseTicketActivity activity) {
      injectRaiseTicketActivity(activity);
    }

    @Override
    public void inject(AddressInfoActivity activity) {
      injectAddressInfoActivity(activity);
    }

    @Override
    public void inject(UpdateRealEstateInfoActivity activity) {
      injectUpdateRealEstateInfoActivity(activity);
    }

    @Override
    public void inject(ChangeMobileActivity activity) {
      injectChangeMobileActivity(activity);
    }

    @Override
    public void inject(UpdateIbanActivity activity) {
      injectUpdateIbanActivity(activity);
    }

    @Override
    public void inject(UpdateEmploymentStatusInfoActivity activity) {
      injectUpdateEmploymentStatusInfoActivity(activity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call. Fragments built from it reach this activity's AddressInfoRepository
      // and its resourceProvider() method.
      return new FragmentCBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void inject(TicketsActivity activity) {
      injectTicketsActivity(activity);
    }

    @Override
    public void inject(LoginWithNafathActivity activity) {
      injectLoginWithNafathActivity(activity);
    }

    @Override
    public void inject(DependentsInfoActivity activity) {
      injectDependentsInfoActivity(activity);
    }

    @Override
    public void inject(AddIncomeActivity activity) {
      injectAddIncomeActivity(activity);
    }

    @Override
    public void inject(RealEstateListActivity activity) {
      injectRealEstateListActivity(activity);
    }

    @Override
    public void inject(UpdateContactsInfoActivity activity) {
      injectUpdateContactsInfoActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(EmploymentStatusActivity activity) {
      injectEmploymentStatusActivity(activity);
    }

    @Override
    public void inject(ConfirmResetPasswordActivity activity) {
      injectConfirmResetPasswordActivity(activity);
    }

    @Override
    public void inject(AttachmentDetailsActivity activity) {
      injectAttachmentDetailsActivity(activity);
    }

    @Override
    public void inject(BankAccountInfoActivity activity) {
      injectBankAccountInfoActivity(activity);
    }

    @Override
    public void inject(UpdateDependentsIncomeActivity activity) {
      injectUpdateDependentsIncomeActivity(activity);
    }

    @Override
    public void inject(RealEstateInfoActivity activity) {
      injectRealEstateInfoActivity(activity);
    }

    @Override
    public void inject(PaymentDetailsActivity activity) {
      injectPaymentDetailsActivity(activity);
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    @Override
    public void inject(DependentDetailsActivity activity) {
      injectDependentDetailsActivity(activity);
    }

    @Override
    public void inject(DependentsActivity activity) {
      injectDependentsActivity(activity);
    }

    @Override
    public void inject(GeneralInfoActivity activity) {
      injectGeneralInfoActivity(activity);
    }

    @Override
    public void inject(CurrentPaymentAmountDetailsActivity activity) {
      injectCurrentPaymentAmountDetailsActivity(activity);
    }

    @Override
    public void inject(ApplicationsDetailsActivity activity) {
      injectApplicationsDetailsActivity(activity);
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    @Override
    public void inject(RaisePaymentAppealActivity activity) {
      injectRaisePaymentAppealActivity(activity);
    }

    @Override
    public void inject(ViewAttachmentActivity activity) {
      injectViewAttachmentActivity(activity);
    }

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      // Parents are stored before initialize(), because the address SwitchingProvider reads
      // appComponentImpl when it first builds.
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(activityParam);
    }

    /**
     * Only id 0 exists; it builds the address repository over the app-wide AdressInfoApi from root
     * case 16.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) new AddressInfoRepositoryImpl(appComponentImpl.adressInfoApiProvider.get());
      }
    }
  }

  /**
   * Made per View by ViewCBuilder; holds parent references only, and its sole inject method sets
   * nothing on CaTabsView.
   */
  private static final class ViewComponentImpl extends ViewC {
    private final ViewComponentImpl viewComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public void inject(CaTabsView view) {
    }
  }

  /**
   * One per fragment, memoizing nothing. Each fragment gets new presenters, adapters and use
   * cases. Repositories come from the enclosing activity component (address) or retained component
   * (applicant, payments).
   */
  private static final class FragmentComponentImpl extends FragmentC {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ContactsInfoPresenter contactsInfoViewModelFactory() {
      // The contacts use case reads the enclosing activity's AddressInfoRepository, so the
      // fragment shares that repository with the other address fragments of the same activity.
      return new ContactsInfoPresenter(getContactsInfoUseCase(), appComponentImpl.appSettings(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), activityComponentImpl.resourceProvider());
    }

    private CurrentPaymentPresenter currentPaymentViewModelFactory() {
      // Mixes sources: the current payment and bank account use cases come from
      // ActivityComponentImpl's methods, while resume payment and payment history use cases come
      // from this class. All are new objects over the retained repositories.
      return new CurrentPaymentPresenter(activityComponentImpl.getCurrentPaymentUseCase(), activityComponentImpl.getBankAccountUseCase(), resumePaymentUseCase(), getPaymentsHistoryUseCase(), activityComponentImpl.resourceProvider(), appComponentImpl.mainSchedulerProvider.get(),
          appComponentImpl.schedulersExecutorProvider.get(), appComponentImpl.appSettings());
    }

    private GetContactsInfoUseCase getContactsInfoUseCase() {
      // The contacts, home and postal use cases all reach
      // activityComponentImpl.addressInfoRepositoryProvider, which is memoized per activity.
      return new GetContactsInfoUseCase(activityComponentImpl.addressInfoRepositoryProvider.get());
    }

    private GetHomeAddressUseCase getHomeAddressUseCase() {
      return new GetHomeAddressUseCase(activityComponentImpl.addressInfoRepositoryProvider.get());
    }

    private GetPaymentsHistoryUseCase getPaymentsHistoryUseCase() {
      return new GetPaymentsHistoryUseCase(activityRetainedComponentImpl.paymentsRepositoryProvider.get());
    }

    private GetPostalAddressUseCase getPostalAddressUseCase() {
      return new GetPostalAddressUseCase(activityComponentImpl.addressInfoRepositoryProvider.get());
    }

    private HomeAddressPresenter homeAddressViewModelFactory() {
      return new HomeAddressPresenter(getHomeAddressUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(),
          activityComponentImpl.resourceProvider(), appComponentImpl.jsonResourceReaderProvider.get());
    }

    private BeneficiaryFileFragment injectBeneficiaryFileFragment(BeneficiaryFileFragment instance) {
      // A new CookieController over the shared WebViewCookieJar, so this fragment sees the same
      // cookies as WebViewActivity and the OkHttpClient.
      BeneficiaryFileFragment_MembersInjector.injectLanguageManager(instance, appComponentImpl.languageManager());
      return instance;
    }

    private ContactsInfoFragment injectContactsInfoFragment(ContactsInfoFragment instance) {
      ContactsInfoFragment_MembersInjector.injectViewModelFactory(instance, contactsInfoViewModelFactory());
      return instance;
    }

    private PendingAppealsFragment injectOpenEligibilityAppealsFragment(PendingAppealsFragment instance) {
      // Several injector classes here carry names that differ from the fragment they fill; match
      // them by the parameter type of the method, not by the name.
      OpenEligibilityAppealsFragment_MembersInjector.injectResourceProvider(instance, activityComponentImpl.resourceProvider());
      return instance;
    }

    private PaymentAppealsFragment injectOpenPaymentAppealsFragment(PaymentAppealsFragment instance) {
      // A new PaymentAppealsAdapter per fragment instance, set before the resource provider.
      OpenPaymentAppealsFragment_MembersInjector.injectAdapter(instance, new PaymentAppealsAdapter());
      OpenPaymentAppealsFragment_MembersInjector.injectResourceProvider(instance, activityComponentImpl.resourceProvider());
      return instance;
    }

    private CurrentPaymentFragment injectCurrentPaymentFragment(CurrentPaymentFragment instance) {
      CurrentPaymentFragment_MembersInjector.injectViewModelFactory(instance, currentPaymentViewModelFactory());
      return instance;
    }

    private HomeAddressFragment injectHomeAddressFragment(HomeAddressFragment instance) {
      HomeAddressFragment_MembersInjector.injectViewModelFactory(instance, homeAddressViewModelFactory());
      return instance;
    }

    private RecentNotificationsFragment injectUnreadNotificationsFragment(RecentNotificationsFragment instance) {
      // Each notification fragment gets its own new NotificationsAdapter; the recent and previous
      // tabs never share one.
      UnreadNotificationsFragment_MembersInjector.injectAdapter(instance, new NotificationsAdapter());
      return instance;
    }

    private PostalAddressFragment injectPostalAddressFragment(PostalAddressFragment instance) {
      PostalAddressFragment_MembersInjector.injectViewModelFactory(instance, postalAddressViewModelFactory());
      return instance;
    }

    private ClosedAppealsFragment injectClosedEligibilityAppealsFragment(ClosedAppealsFragment instance) {
      ClosedEligibilityAppealsFragment_MembersInjector.injectResourceProvider(instance, activityComponentImpl.resourceProvider());
      return instance;
    }

    private PreviousNotificationsFragment injectReadNotificationsFragment(PreviousNotificationsFragment instance) {
      ReadNotificationsFragment_MembersInjector.injectAdapter(instance, new NotificationsAdapter());
      return instance;
    }

    private PaymentAppealsFragment2 injectClosedPaymentAppealsFragment(PaymentAppealsFragment2 instance) {
      ClosedPaymentAppealsFragment_MembersInjector.injectResourceProvider(instance, activityComponentImpl.resourceProvider());
      return instance;
    }

    private PreviousPaymentFragment injectPreviousPaymentFragment(PreviousPaymentFragment instance) {
      PreviousPaymentFragment_MembersInjector.injectResourceProvider(instance, activityComponentImpl.resourceProvider());
      return instance;
    }

    private PostalAddressPresenter postalAddressViewModelFactory() {
      return new PostalAddressPresenter(getPostalAddressUseCase(), appComponentImpl.mainSchedulerProvider.get(), appComponentImpl.schedulersExecutorProvider.get(),
          activityComponentImpl.resourceProvider());
    }

    private ResumePaymentUseCase resumePaymentUseCase() {
      return new ResumePaymentUseCase(activityRetainedComponentImpl.applicantRepositoryProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the enclosing activity, so a fragment's ViewModels come from the same key set
      // and the same retained component as the activity's.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(BeneficiaryFileFragment fragment) {
      injectBeneficiaryFileFragment(fragment);
    }

    @Override
    public void inject(PaymentAppealsFragment2 fragment) {
      injectClosedPaymentAppealsFragment(fragment);
    }

    @Override
    public void inject(PreviousNotificationsFragment fragment) {
      injectReadNotificationsFragment(fragment);
    }

    @Override
    public void inject(RecentNotificationsFragment fragment) {
      injectUnreadNotificationsFragment(fragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call; a view built from it keeps references to all four enclosing
      // components.
      return new ViewWithFragmentCBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void inject(HomeAddressFragment fragment) {
      injectHomeAddressFragment(fragment);
    }

    @Override
    public void inject(CurrentPaymentFragment fragment) {
      injectCurrentPaymentFragment(fragment);
    }

    @Override
    public void inject(PaymentAppealsFragment fragment) {
      injectOpenPaymentAppealsFragment(fragment);
    }

    @Override
    public void inject(PendingAppealsFragment fragment) {
      injectOpenEligibilityAppealsFragment(fragment);
    }

    @Override
    public void inject(ContactsInfoFragment fragment) {
      injectContactsInfoFragment(fragment);
    }

    @Override
    public void inject(PreviousPaymentFragment fragment) {
      injectPreviousPaymentFragment(fragment);
    }

    @Override
    public void inject(ClosedAppealsFragment fragment) {
      injectClosedEligibilityAppealsFragment(fragment);
    }

    @Override
    public void inject(PostalAddressFragment fragment) {
      injectPostalAddressFragment(fragment);
    }

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * This fragment and the nine other empty inject methods below receive no members from this
     * component.
     */
    @Override
    public void inject(ReapplyDialog2 fragment) {
    }

    @Override
    public void inject(DashboardFragment fragment) {
    }

    @Override
    public void inject(PreviousEligibilityFragment fragment) {
    }

    @Override
    public void inject(RaiseAppealDialog fragment) {
    }

    @Override
    public void inject(LatestEligibilityFragment fragment) {
    }

    @Override
    public void inject(SettingsFragment fragment) {
    }

    @Override
    public void inject(AddressInfoFragment fragment) {
    }

    @Override
    public void inject(ApplicationsListFragment fragment) {
    }

    @Override
    public void inject(EligibilityFragment fragment) {
    }

    @Override
    public void inject(PaymentFragment fragment) {
    }
  }

  /**
   * Holds references to its four enclosing components and declares no inject method here.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentC {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ViewWithFragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * build() throws IllegalStateException if service(...) was never called. Each build creates a
   * new CloudMessagingModule, so no module object is shared between services.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    private final AppComponentImpl appComponentImpl;

    @Override
    public ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, new CloudMessagingModule(), service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    private ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Set by savedStateHandle(...); build() throws IllegalStateException while it is still null. A
     * reused builder keeps the last handle given.
     */
    private SavedStateHandle savedStateHandle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * The view must be supplied before build(). Nothing else is checked, and the parents are fixed
   * by the activity component that made this builder.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    private ViewCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Same rule as ViewCBuilder, with the fragment component added as a fourth parent.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    @Override
    public ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    private ViewWithFragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * The fragment must be supplied before build(); the new component shares the activity's
   * AddressInfoRepository and retained repositories.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * The activity must be supplied before build(). Each build makes a new ActivityComponentImpl
   * with its own AddressInfoRepository provider, over the retained component given here.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Needs no input, so build() has nothing to check. Each call makes a new retained component with
   * fresh repositories.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityRetainedC build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
