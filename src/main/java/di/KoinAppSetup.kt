/*
 * Koin start-up function: invoke registers every module with the KoinApplication it is given,
 * first the application module and the two app.di4 modules, then the modules that share state such
 * as navigation and the running presenter. One Cicerone is made per invoke, so all navigation
 * definitions hand out parts of the same instance.
 */
package di

import app.checklist.SectionCompletionTracker
import app.checklist.SectionTrackerBase
import app.di4.ClockProvider
import android.app.Application
import app.api.AgreementApi
import app.config.ConfigService
import app.di4.BrowserOpenerDefinition
import app.di4.DatabaseSourceDefinition
import app.di4.HolderDefinition
import app.di4.OpmuLauncherDefinition
import app.di4.ValueHolderDefinition
import app.navigation.Router
import app.network.remote.AnalysesRetrofitRepository
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import core.PresenterRefHolder
import formatting.DatabaseSource
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.fenrania.jaldenia.ui.common.mvp.base.BrowserOpener
import ru.fenrania.jaldenia.ui.common.mvp.base.OpmuLauncher

/**
 * ProjectApplication's Koin declaration: the application context (app.di2.AppModule binds it as
 * Application and Context), the app's modules of app.di4, the navigation that
 * ValueHolderDefinition and HolderDefinition hand out from one Cicerone, the events every
 * BasePresenter injects (BrowserOpener, OpmuLauncher), the running MainPresenter's holder, the
 * messages (ConfigService) that go to MainActivity through that presenter's view state, and the
 * KoinApplication itself, whose eager instances ProjectApplication creates; also the analyses API
 * and the date formatter that the app.di4 modules' definitions get but don't register.
 */
class KoinAppSetup(private val application: Application) : (KoinApplication) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(koinApplication: KoinApplication) {
        // Created once and captured by both navigation definitions, so the Router and the
        // NavigatorHolder belong to the same Cicerone and commands sent through the router reach
        // the navigator set on the holder.
        val cicerone = Cicerone.create(Router())
        koinApplication.modules(
            module(moduleDeclaration = app.di2.AppModule(application) as Module.() -> Unit),
            module(moduleDeclaration = app.di4.AppModule.instance as Module.() -> Unit),
            module(moduleDeclaration = app.di4.AppModule2.INSTANCE as Module.() -> Unit),
            module {
                single<Router>(definition = ValueHolderDefinition(cicerone) as Definition<Router>)
                single<NavigatorHolder>(definition = HolderDefinition(cicerone) as Definition<NavigatorHolder>)
                single<BrowserOpener>(definition = BrowserOpenerDefinition.INSTANCE as Definition<BrowserOpener>)
                single<OpmuLauncher>(definition = OpmuLauncherDefinition.INSTANCE as Definition<OpmuLauncher>)
                // single means one holder for the app, so the presenter that sets the reference
                // and the ConfigService factory read the same field.
                single { PresenterRefHolder() }
                // factory re-reads the holder on every get, so each ConfigService is the current
                // presenter's view state; with no presenter held, or one already collected, the !!
                // calls throw NullPointerException.
                factory<ConfigService> { get<PresenterRefHolder>().reference!!.get()!!.viewState }
                // get() resolves the repository's constructor argument from the registered
                // definitions when the API is first requested.
                single<AgreementApi> { AnalysesRetrofitRepository(get()) }
                single<DatabaseSource>(definition = DatabaseSourceDefinition.INSTANCE as Definition<DatabaseSource>)
                // Registers the KoinApplication itself, so any definition can get it.
                single { koinApplication }
            },
            // The home screen's events: its refresh (SectionTrackerBase, ClockProvider), the sections'
            // completion and the connection monitor.
            module {
                single<SectionTrackerBase>(definition = ClockProvider.INSTANCE as Definition<SectionTrackerBase>)
                single { SectionCompletionTracker() }
                // Each event object is a single, so the screen that fires it and the presenters
                // that listen share one instance.
                single { device.DeviceInfoRepository() }
            },
            // The requests history's refresh event, fired by the request screens.
            module { single { store.HistoryStore() } },
            // The favorite doctor buttons' shared presenter (the visits list and visit card).
            module { single { favorites.FavoritePresenter(get(), errors.CommonExceptionMapper()) } },
            // The appointments screen's second reload event and its list's formatters; Home's
            // appointments list mapper (AppointmentsHomePresenter, ImportantHomePresenter).
            module {
                single { events.ErrorEvents() }
                // These two are bound to their interface types through the casts, so get() calls
                // must ask for those types.
                single<app.appointments.FormatterDependencies>(definition = app.di4.FormatterDependenciesDefinition.INSTANCE as Definition<app.appointments.FormatterDependencies>)
                single<ui.appointments.home.AppointmentListMapper>(definition = app.di4.MapperDefinition2.INSTANCE as Definition<ui.appointments.home.AppointmentListMapper>)
            },
            // The clinics map/list's distances (MapClinicsPresenter).
            module {
                single<app.fennotia.DeviceInteractorHolder>(definition = app.di4.StorageAdapterDefinition.INSTANCE as Definition<app.fennotia.DeviceInteractorHolder>)
            },
        )
    }
}
