/*
 * Registers the app's dependency bindings into a Koin Module by pairing each type's KClass with a
 * definition object that builds its instance. Each singleton's BeanDefinition goes to
 * ModuleExtKt.createFactory together with the module. The returned factory joins the module's
 * eager list only when the module's created-at-start flag is set. Every binding shares one scope
 * qualifier from ScopeRegistry, and all but one have no qualifier, so the bound type alone selects
 * the binding. The exception is PrescriptionsSyncWorker: a factory that builds a new instance per
 * lookup, indexed with a type qualifier under both its own class and ListenableWorker.
 */
package app.di4;

import org.koin.core.definition.Kind;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;

import com.google.gson.Gson;

import api.AccountRepository;
import app.api.AppointmentApi;
import app.api.ApiGateway;
import app.api.AuthNetRepository;
import api.ConsultationDataSource;
import app.api.DeviceGateway;
import app.api.DoctorDataSource;
import app.api.DocumentsApi;
import app.api.GuideRepository;
import app.api.HealthcareDataSource;
import app.api.ImportantDataSource;
import app.api.PaymentRepository;
import app.api.PrescriptionDataSource;
import app.api.PrivilegeDataSource;
import app.api.ProfileRepository;
import app.api.ReferralsNetRepository;
import app.api.ReserveDataSource;
import app.api.ResearchDataSource;
import app.api.ServicesApi;
import app.api.VersionApi;
import app.api.VisitsRepository;
import kotlin.collections.CollectionsKt;
import app.workers.PrescriptionsWorkersRepository;
import app.dao.FamilyCandidateDao;
import app.dao.FavoriteDoctorsDao;
import app.dao.ImportantDao;
import app.dao.PrescriptionsMarksDao;
import app.dao.RecordDao;
import app.dao.ReferralDao;
import app.dao.SeeYouDao;
import app.dao.UserDao;
import org.koin.core.definition.BeanDefinition;
import app.di2.ModuleExtKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinitionKt;
import kotlin.Unit;
import app.database.migrations.UserMigrations;
import org.koin.core.module.Module;
import retrofit2.Retrofit;
import prefs.AccountPrefs;
import prescriptions.prefs.CancellationAgreementPrefs;
import prescriptions.prefs.CancellationReasonsPrefs;
import prescriptions.prefs.PrescriptionCountPrefs;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.reflect.KClass;
import app.di.ScopeRegistry;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import ru.fenrania.jaldenia.data.workers.PrescriptionsSyncWorker;
import app.api3.FeatureFlags;
import app.api3.JsonSource;
import app.api3.LocationProvider;
import app.api3.PrescriptionScreen;
import app.api3.ReadyCheck;
import app.api3.ResourceProvider;
import app.api3.TextSource;
import app.storage.ActiveAppointmentsStore;
import app.storage.AddressDao;
import app.storage.AllergyDao;
import app.storage.BalanceCache;
import app.storage.BiometricsEnabledStorage;
import storage.CacheStorage;
import app.storage.ClinicCache;
import app.storage.ClinicDao;
import app.storage.CurrentSessionStorage;
import app.storage.DoctorDao;
import app.storage.EpassesRepository;
import app.storage.EqueueRepository;
import app.storage.EventsRepository;
import app.storage.FavoriteDoctorsStorageRepository;
import app.storage.FilesRepository;
import app.storage.HostStorageRepository;
import app.storage.DeviceIdStorage;
import app.storage.CurrentPidStorage;
import app.storage.SelectedClinicsStorage;
import app.storage.LastReviewDisplayTimeStorage;
import app.storage.IsOpmuTypeCheckedStorage;
import app.storage.OnboardingFinishedStorage;
import app.storage.LastCacheUpdateMsStorage;
import app.api.BalanceNetRep;
import app.database.migrations.UserDatabaseProvider;
import app.storage.LastUpdateDisplayTimeStorageRepository;
import app.storage.LocationPermissionRequestDeniesStorageRepository;
import app.storage.MarksStorageRepository;
import app.storage.MedCardExtractStorage;
import storage.MedicalCardStorage;
import app.storage.ProfileDocumentsStorageRepository;
import app.storage.SeeYouStorageRepository;
import app.storage.PatientDocCache;
import app.storage.PinStorage;
import app.storage.PinWrongAttemptsStorage;
import app.storage.PrescriptionsScheduleStorage;
import app.storage.PrescriptionsHistoryStorage;
import storage.ProfileCacheStorage;
import storage.ProfileStorage;
import storage.ReferralsStorage;
import app.storage.ReferralsStorageRepository;
import app.storage.ResearchesStorageRepository;
import app.storage.ScheduleDao;
import app.storage.FamilyCandidatesRepository;
import storage.SessionStorage;
import storage.SettingsStorage;
import app.storage.SmsCooldownStorage;
import app.storage.PrivilegesStorage;
import storage.SystemSettingsStorage;
import app.storage.SystemStorageRepository;
import app.storage.UserRepository;
import app.storage.VaccineDao;

/**
 * Acts as a one-argument Kotlin function whose argument is the Module being filled and whose
 * result is Unit, so it can be handed to code expecting a module body. The class has no fields
 * besides instance, so every call behaves the same. Calling invoke twice on one module would
 * repeat every registration against the same index keys.
 */
public final class AppModule extends Lambda implements Function1 {
    /**
     * One shared object is enough because the lambda captures nothing; each invoke call works only
     * on the module it is given.
     */
    public static final AppModule instance = new AppModule();

    public AppModule() {
        // Passes the arity 1 to Kotlin's Lambda base class, matching the single parameter of
        // invoke.
        super(1);
    }

    /**
     * Registrations run top to bottom, but that order only sets the order of index entries and
     * eager-list additions. A singleton is built the first time it is requested, or at container
     * start when eager. Anything its definition needs is looked up at that moment, so reordering
     * lines with distinct keys does not change what lookups return.
     */
    @Override
    public final Object invoke(Object obj) {
        // A non-Module argument fails here with ClassCastException before any binding is made. A
        // null argument passes a Java cast unchanged, which is why the check on the next line is
        // still needed.
        Module module = (Module) obj;
        // Throws NullPointerException, with $this$module in its message, when the argument is
        // null, so no registration is attempted against a null module.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Carries one factory at a time from createFactory to the eager-list check just after it.
        // Each new registration overwrites it, and no earlier value is read again.
        SingleInstanceFactory factory;

        // Регистрация сервисов и репозиториев
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), null, RetrofitDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        // The flag belongs to the module, not to this binding. When it is true, Koin builds the
        // eager singletons as the container starts, so an exception thrown inside a definition
        // object appears at start-up. When it is false, the same exception surfaces only at the
        // first lookup of that type.
        if (module.get_createdAtStart()) {
            // Only the singleton factories returned by createFactory are added here. The worker
            // block near the end never touches the eager list, so that binding is built only when
            // requested.
            module.getEagerInstances().add(factory);
        }
        // The KClass and the definition object are matched only by this call. BeanDefinition is
        // used here without type arguments, so nothing checks at compile time that
        // ApplicationServiceDefinition yields a FeatureFlags. A mismatch would appear as a
        // ClassCastException wherever a caller casts the resolved value.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, ApplicationServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // Every singleton uses the same scope qualifier and a null qualifier, so the index key
        // differs only by type. For example, a LocationProvider lookup forms the key
        // (LocationProvider, null, shared scope) and reaches this factory and no other.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(LocationProvider.class), null, NotificationDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // Passing one definition object to two bindings would give two separate instances, one
        // cached by each factory, rather than a single shared object. Sharing one instance under
        // two types needs one factory indexed twice, as the worker block does.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, ApplicationProviderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // Reflection.getOrCreateKotlinClass may hand back a new KClass object on each call. KClass
        // objects for the same Java class compare equal, so the key built here matches the one a
        // caller builds later when resolving ReadyCheck.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReadyCheck.class), null, CacheDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // A singleton stays cached in its factory for as long as the container holds this module.
        // Whatever state a TextSource instance keeps is therefore seen by every caller that
        // resolves it.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(TextSource.class), null, TextSourceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // PrescriptionScreen is bound under its exact class only, because the secondary type list
        // is empty. Asking for an interface or superclass it implements finds nothing here.
        // Reaching it under another type needs a second index entry for this factory, like the one
        // the worker block makes with saveMapping.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrescriptionScreen.class), null, ContextServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // Deleting a line such as JsonSource's makes lookups of that type fail at run time, when
        // Koin finds no definition for the key, and not at compile time. Search for its callers
        // before removing a binding.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(JsonSource.class), null, ContextHelperDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // From VersionApi down to HealthcareDataSource, the bound types come from the app.api and
        // api packages. Registering them creates nothing: each definition object runs only when
        // its type is first resolved, or at container start when the module is eager.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(VersionApi.class), null, LocalStoreProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // Adding a binding means copying all three steps: the createFactory call, the
        // created-at-start check and the eager add. Leaving out the check keeps that one binding
        // lazy even when the module asks for eager creation.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthNetRepository.class), null, AuthNetRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReserveDataSource.class), null, ReserveRemoteSourceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(GuideRepository.class), null, GuideRetrofitRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DoctorDataSource.class), null, DoctorRemoteSourceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppointmentApi.class), null, SchedulerRetrofitRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, ApiServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, RepositoryApiDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // AccountRepository, like ConsultationDataSource above, comes from the api package, while
        // its neighbours come from app.api. The key is the KClass, which includes the package, so
        // a same-named class elsewhere would be a separate binding rather than a replacement.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AccountRepository.class), null, ApiClientDefinition2.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrescriptionDataSource.class), null, PrescriptionDataSourceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ConsultationDataSource.class), null, ConsultationDataSourceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReferralsNetRepository.class), null, ApiServiceDefinition2.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrivilegeDataSource.class), null, ServiceRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // createFactory returns a SingleInstanceFactory, as the variable it is assigned to
        // requires, so this path only ever makes singletons. A binding that must give a new object
        // per lookup has to build its own FactoryInstanceFactory and index it, as the worker block
        // does.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiGateway.class), null, ServiceRepositoryDefinitionB.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, ServiceRepositoryDefinitionC.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(VisitsRepository.class), null, ServiceRepositoryDefinitionD.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ImportantDataSource.class), null, ServiceRepositoryDefinitionE.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DeviceGateway.class), null, ServiceRepositoryDefinitionF.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ResearchDataSource.class), null, RemoteStoreProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ServicesApi.class), null, CacheStoreProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(HealthcareDataSource.class), null, HealthcareRemoteSourceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // From SystemStorageRepository onward, the types come from the storage, prefs, database
        // and dao packages. They are still plain unqualified singletons, so each one is a single
        // instance shared by every caller in the container.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SystemStorageRepository.class), null, RepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), null, ModelRepositoryProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(FavoriteDoctorsStorageRepository.class), null, SessionProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(FamilyCandidatesRepository.class), null, FamilyCandidatesRoomRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SeeYouStorageRepository.class), null, SeeYouRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrescriptionsHistoryStorage.class), null, PrescriptionsRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrescriptionsScheduleStorage.class), null, PrescriptionsScheduleRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ClinicCache.class), null, ClinicRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(MarksStorageRepository.class), null, RemoteRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(EventsRepository.class), null, LocalDataSourceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ActiveAppointmentsStore.class), null, GsonRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReferralsStorageRepository.class), null, ManagerDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(VaccineDao.class), null, RemoteDataSourceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // This ScheduleDao is the app.storage class imported at the top. The app.dao class with
        // the same simple name is bound separately near the end.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ScheduleDao.class), null, ApiRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ResearchesStorageRepository.class), null, ResearchesStorageRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrivilegesStorage.class), null, SpecialtyStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(BalanceCache.class), null, BalanceCacheDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(EqueueRepository.class), null, EqueueRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(EpassesRepository.class), null, EpassesRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DoctorDao.class), null, ApiClientDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ClinicDao.class), null, ApiGatewayDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AddressDao.class), null, ApiSessionDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(MedCardExtractStorage.class), null, ApiProfileDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PatientDocCache.class), null, ApiDocumentDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ProfileDocumentsStorageRepository.class), null, ApiSyncDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AllergyDao.class), null, ApiRepositoryProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // When the module is eager, every singleton from here to the end is built during start-up.
        // The work inside each definition object then runs before any caller asks for it.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, ProfileStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // SharedPreferences is a platform type bound with no qualifier, so every unqualified
        // SharedPreferences lookup in this container receives this one instance. A second
        // preferences binding would need its own qualifier. The same type, null qualifier and
        // scope would otherwise produce the same index key as this one.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, SharedPreferencesDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // Gson is likewise a library type bound once without a qualifier, so every caller
        // resolving Gson shares the single instance GsonProvider builds. Changing how it is built
        // changes it for all of them.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(Gson.class), null, GsonProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(CurrentSessionStorage.class), null, CurrentSessionStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ProfileCacheStorage.class), null, ProfileCacheStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // SessionStorage and CurrentSessionStorage, bound a few lines apart, are different classes
        // with different keys, so each gets its own singleton. A lookup matches only the exact
        // class given as primary type, even if one of these types extends the other.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SessionStorage.class), null, SessionStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(CacheStorage.class), null, CacheStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SystemSettingsStorage.class), null, SystemSettingsStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(BiometricsEnabledStorage.class), null, BiometricsEnabledStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(LastUpdateDisplayTimeStorageRepository.class), null, LastUpdateDisplayTimeStorageRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(LocationPermissionRequestDeniesStorageRepository.class), null, LocationPermissionRequestDeniesStorageRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // The three prescriptions.prefs types here and AccountPrefs below follow the same
        // singleton pattern. None of them is qualified, so only one binding of each can exist in
        // this scope without sharing a key.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrescriptionCountPrefs.class), null, PrescriptionCountPrefsDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(CancellationAgreementPrefs.class), null, CancellationAgreementPrefsDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(CancellationReasonsPrefs.class), null, SettingsDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(MedicalCardStorage.class), null, MedicalCardStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, SettingsStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AccountPrefs.class), null, AccountPrefsDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SmsCooldownStorage.class), null, SmsCooldownStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PinStorage.class), null, PinStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PinWrongAttemptsStorage.class), null, PinWrongAttemptsStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(HostStorageRepository.class), null, HostStorageRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // DeviceIdStorage, CurrentPidStorage and the small storage types that follow each get
        // their own factory and cache. Nothing in this module ties their lifetimes together beyond
        // sharing the container.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DeviceIdStorage.class), null, DeviceIdStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(CurrentPidStorage.class), null, CurrentPidStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SelectedClinicsStorage.class), null, SelectedClinicsStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(LastReviewDisplayTimeStorage.class), null, LastReviewDisplayTimeStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(IsOpmuTypeCheckedStorage.class), null, IsOpmuTypeCheckedStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(OnboardingFinishedStorage.class), null, OnboardingFinishedStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(LastCacheUpdateMsStorage.class), null, LastCacheUpdateMsStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // BalanceNetRep and BalanceCache are distinct types. A BalanceNetRep lookup forms the key
        // (BalanceNetRep, null, shared scope) and never reaches the BalanceCache factory, and the
        // reverse is also true.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(BalanceNetRep.class), null, BalanceNetRepDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, PreferenceManagerProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(FilesRepository.class), null, FilesRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReferralsStorage.class), null, ReferralsStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // AppDatabase is registered after the storage types above, yet that does not decide when
        // it is built. Its definition runs when AppDatabase is first resolved, whether by a caller
        // or by another definition that asks for it.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, DatabaseProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(UserMigrations.class), null, DatabaseMigrationsDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // The app.dao types that follow are singletons too, so each resolves to one shared object
        // for the life of the container, not a new object per lookup.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(UserDao.class), null, UserDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(FavoriteDoctorsDao.class), null, FavoriteDoctorsDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrescriptionsMarksDao.class), null, PrescriptionsMarksDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(FamilyCandidateDao.class), null, FamilyCandidateDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(RecordDao.class), null, RecordDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ImportantDao.class), null, ImportantDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SeeYouDao.class), null, SeeYouDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReferralDao.class), null, ReferralDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // Written with its full name because the app.storage ScheduleDao is already imported under
        // the simple name. The two classes give two different KClass keys. A lookup of
        // app.dao.ScheduleDao forms (app.dao.ScheduleDao, null, shared scope) and reaches
        // PrescriptionsDaoDefinition's factory. A lookup of the imported one reaches
        // ApiRepositoryDefinition's factory.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(app.dao.ScheduleDao.class), null, PrescriptionsDaoDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        // The sync worker is a factory keyed by its own class and also bound as ListenableWorker
        TypeQualifier workerQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PrescriptionsSyncWorker.class));
        // Uses PrescriptionsSyncWorker's own class as a TypeQualifier, so the qualifier slot in
        // both of its index keys is filled. Kind.Factory marks the binding as giving a fresh
        // instance on every resolution, with no caching.
        BeanDefinition workerDefinition = new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrescriptionsSyncWorker.class), workerQualifier, PrescriptionsSyncWorkerDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        // Built directly rather than through createFactory, because that helper yields singleton
        // factories. FactoryInstanceFactory calls PrescriptionsSyncWorkerDefinition again for each
        // get.
        InstanceFactory workerFactory = new FactoryInstanceFactory(workerDefinition);
        // Indexes the factory under (PrescriptionsSyncWorker, worker qualifier, shared scope). An
        // unqualified PrescriptionsSyncWorker lookup forms a key with a null qualifier and so does
        // not match this entry.
        module.indexPrimaryType(workerFactory);
        // KClass of the WorkManager base type, used as the second type this factory answers to.
        KClass workerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        // The secondary list starts empty, so afterwards it holds only ListenableWorker.
        // CollectionsKt.plus returns a new list, which is why the result is stored back through
        // setSecondaryTypes rather than added in place.
        workerDefinition.setSecondaryTypes(CollectionsKt.plus(workerDefinition.getSecondaryTypes(), workerType));
        // Reads the definition back from the factory; it is the workerDefinition passed in above.
        // Its qualifier is the worker TypeQualifier and its scope qualifier is the shared one.
        BeanDefinition boundDefinition = workerFactory.getBeanDefinition();
        // Adds a second key for the same factory: (ListenableWorker, worker qualifier, shared
        // scope). A ListenableWorker lookup with that qualifier builds a new
        // PrescriptionsSyncWorker, while one without a qualifier finds nothing here. Another
        // worker bound this way needs its own qualifier, or it would share this key.
        module.saveMapping(BeanDefinitionKt.indexKey(workerType, boundDefinition.getQualifier(), boundDefinition.getScopeQualifier()), workerFactory);

        // A plain singleton again, registered after the worker. Its position does not tie it to
        // the worker's construction, since each is built only when resolved.
        factory = ModuleExtKt.createFactory(new BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrescriptionsWorkersRepository.class), null, ContextStoreDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        // The Function1 contract needs a return value, and the Unit singleton carries none.
        return Unit.INSTANCE;
    }
}
