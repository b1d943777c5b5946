package di

import android.app.Application
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * ProjectApplication's Koin declaration: the application context (app.di2.AppModule binds it as
 * Application and Context) and the app's own modules of app.di4.
 */
class KoinAppSetup(private val application: Application) : (KoinApplication) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.modules(
            module(moduleDeclaration = app.di2.AppModule(application) as Module.() -> Unit),
            module(moduleDeclaration = app.di4.AppModule.instance as Module.() -> Unit),
            module(moduleDeclaration = app.di4.AppModule2.INSTANCE as Module.() -> Unit),
        )
    }
}
