package context

import android.app.Application
import android.content.Context

import org.koin.core.module.Module

/**
 * The Android context module: the Application, and the same object as the Context.
 */
class ContextDefinition(private val application: Application) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Application> { application }
        // Registered under both types, so get<Application>() and get<Context>() return the one
        // object.
        module.single<Context> { application }
    }
}
