/*
 * Module body that registers 42 root-scope singletons. Each is keyed by one class, with no
 * qualifier and no secondary types, and each is built by a definition lambda INSTANCE from this
 * package. Every block creates a SingleInstanceFactory and indexes it under its key; when the
 * module is flagged to create at start, it also queues the factory as an eager instance.
 * Registration only stores factories. Dependencies between entries, such as
 * PrescriptionsInteractor needing PrescriptionsEventsInteractor and ProfileInteractor, are
 * resolved when an instance is first built, so the order of the blocks does not constrain them.
 */
package app.di4;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import app.auth.AuthUiRequestEvent;
import events.NotificationsDisableEvent;
import app.events.ChatRepository;
import services.ContractService;
import app.utils.Converter;
import repository.DefaultRepository;
import repository.DeviceInfoRepository;
import repository.DeviceRepository;
import app.utils.JsonParser;
import domain.Mapper;
import app.events.ProfileRepository;
import service.SimpleService;
import app.interactors.AnalyticsReporter;
import app.interactors.AuthInteractor;
import app.interactors.BalanceInteractor;
import app.interactors.ClinicsInteractor;
import app.interactors.DeviceInteractor;
import app.interactors.DoctorHolder;
import app.interactors.EntryInteractor;
import app.interactors.EpassInteractor;
import app.interactors.FavoriteDoctorsInteractor;
import app.interactors.HealthcareInteractor;
import app.interactors.HomeInteractor;
import app.interactors.HostResolver;
import app.interactors.ImportantInteractor;
import app.interactors.ItemsRepositoryHolder;
import app.interactors.OnboardingFinishedHolder;
import app.interactors.PaymentInteractor;
import app.interactors.PrescriptionsEventsInteractor;
import app.interactors.PrescriptionsInteractor;
import app.interactors.PrivilegesInteractor;
import app.interactors.ProfileInteractor;
import app.interactors.QuestionnaireHolder;
import app.interactors.ReferralsInteractor;
import app.interactors.ResearchesInteractor;
import app.interactors.ServicesInteractor;
import app.interactors.SupportInteractor;
import app.interactors.SystemInteractor;
import app.interactors.SystemNetInteractor;
import app.interactors.VisitsInteractor;
import app.interactors.WalletInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppModule2 extends Lambda implements Function1 {
    public static final AppModule2 INSTANCE = new AppModule2();

    public AppModule2() {
        // Arity 1: the only argument is the Module being filled.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        // Intrinsics throws a NullPointerException naming "$this$module" if no Module is passed,
        // before any entry is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Fetched once and reused as the scope qualifier of every definition below.
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // every single is bound in the root scope; while the module flag is set its factory is collected as well
        org.koin.core.instance.SingleInstanceFactory factory;
        // Every entry in this module is a single. Each key is registered
        // once, so a second entry with the same class would clash with the first.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, SystemInteractorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        // Collected factories are built when Koin creates its eager instances at start, so each
        // one's dependencies must be resolvable at that moment. With the flag off, nothing is
        // built until the first get for that key. Nothing between the checks changes the flag, so
        // either all 42 factories are queued or none are.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // AuthInteractorDefinition builds this on the first resolution of the AuthInteractor key.
        // Its SingleInstanceFactory then caches the result, so every later get returns that same
        // object.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, AuthInteractorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // SystemNetInteractor is served by InteractorDefinition2. InteractorDefinition is a
        // different lambda and serves the SupportInteractor key further down.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SystemNetInteractor.class), null, InteractorDefinition2.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // The key class and the definition are paired only here. Koin does not check that
        // SyncUseCaseDefinition returns an OnboardingFinishedHolder, so a mismatch would only show
        // as a ClassCastException where a caller casts the result.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OnboardingFinishedHolder.class), null, SyncUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ClinicsInteractor.class), null, ScheduleUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DoctorHolder.class), null, PrescriptionUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EntryInteractor.class), null, ContractUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // ProfileInteractor is resolved by InteractorProvider, ScenarioProvider and
        // UseCaseProvider. Because it is a single, all three get the same instance, so any state
        // it keeps is shared by the prescriptions, prescription-events and favorite-doctors
        // interactors.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, VisitFacadeDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // PaymentInteractor comes from SessionRepositoryProvider, which needs an unqualified
        // PaymentRepository. No entry here binds that class, so another loaded module must bind
        // it, or the first get of PaymentInteractor throws.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PaymentInteractor.class), null, SessionRepositoryProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WalletInteractor.class), null, FactUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, ScheduleFacadeDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ItemsRepositoryHolder.class), null, AgreementUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // PrescriptionsInteractor comes from InteractorProvider, which resolves nine bindings.
        // Four of them are keys in this module: SystemInteractor, ProfileInteractor,
        // PrescriptionsEventsInteractor and AuthUiRequestEvent. The other five, the data source
        // and four storages, are not.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PrescriptionsInteractor.class), null, InteractorProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // PrescriptionsEventsInteractor comes from UseCaseProvider. Building
        // PrescriptionsInteractor first triggers this one, because InteractorProvider gets it as
        // its third argument, so its own six dependencies are resolved in the middle of that outer
        // build.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PrescriptionsEventsInteractor.class), null, UseCaseProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // FavoriteDoctorsInteractor comes from ScenarioProvider. Of its four dependencies,
        // ProfileInteractor and AnalyticsReporter are keys here, while
        // FavoriteDoctorsStorageRepository and DoctorDataSource are not.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteDoctorsInteractor.class), null, ScenarioProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // The second BeanDefinition argument is null here as in every entry, so only a get with no
        // qualifier finds BalanceInteractor.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BalanceInteractor.class), null, BalanceInteractorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HomeInteractor.class), null, HomeInteractorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ReferralsInteractor.class), null, ReferralsInteractorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PrivilegesInteractor.class), null, PrivilegesInteractorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(QuestionnaireHolder.class), null, ServiceGatewayDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SupportInteractor.class), null, InteractorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VisitsInteractor.class), null, OrderInteractorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // ImportantInteractor is the fifth dependency that UseCaseProvider resolves for
        // PrescriptionsEventsInteractor.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ImportantInteractor.class), null, SessionManagerDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // ReferralMapper, which the referrals and schedule filter screens get, is what
        // PresenterDefinition builds.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(referral.ui.ReferralMapper.class), null, PresenterDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EpassInteractor.class), null, ViewModelDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ResearchesInteractor.class), null, ServiceFacadeDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HostResolver.class), null, HostsConfigDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ServicesInteractor.class), null, ServiceAdapterDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HealthcareInteractor.class), null, SingleServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // AnalyticsReporter is the last dependency ScenarioProvider resolves. A missing or failing
        // AnalyticsReporter binding therefore surfaces only after the other three
        // FavoriteDoctorsInteractor dependencies have been built.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsReporter.class), null, AnalyticsReporterDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // The empty list is the secondary-type list, so ContractService is bound only under its
        // own class. A get by an interface or supertype of the built object does not match this
        // entry.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContractService.class), null, EmptyHolderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class), null, SessionHolderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, ListHolderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChatRepository.class), null, CounterHolderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationsDisableEvent.class), null, BoxHolderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SimpleService.class), null, SimpleServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), null, MapperDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Converter.class), null, ConverterDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(JsonParser.class), null, JsonParserDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, EmptyRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DefaultRepository.class), null, DefaultRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // AuthUiRequestEvent is the last entry and the ninth argument InteractorProvider resolves.
        // Because it is a single, the event object given to PrescriptionsInteractor is the same
        // one any other get for this key returns.
        factory = new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AuthUiRequestEvent.class), null, StubStoreDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // The lambda's effect is the factories indexed into the module and, when flagged, its
        // eager list; the Unit it returns carries nothing.
        return Unit.INSTANCE;
    }
}
