/*
 * Two Koin modules. CORE_MODULE declares the screens' view models, each given its dependency from
 * the graph through get(). DATA_MODULE makes the Room database a singleton and exposes its queue,
 * edit-images and images DAOs as singletons taken from it.
 */
package di

import app.viewmodel.FilterViewModel
import app.viewmodel.ImageViewModel
import app.viewmodel.MainActivityViewModel
import app.viewmodel.PositionViewModel
import app.viewmodel.RemoteConfigViewModel
import app.viewmodel.SelectionViewModel

import billing.subscription.SubscriptionViewModel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.DataBase.Image2PdfDataBase

import org.koin.androidx.viewmodel.dsl.viewModel

import org.koin.dsl.module

/**
 * The view models the screens ask for, and the database with its three DAOs.
 */
object Modules {
    @JvmField
    val CORE_MODULE = module {
        viewModel { MainActivityViewModel(get()) }
        viewModel { RemoteConfigViewModel(get()) }
        viewModel { SubscriptionViewModel() }
        viewModel { SelectionViewModel(get()) }
        viewModel { PositionViewModel(get()) }
        viewModel { FilterViewModel(get()) }
        viewModel { ImageViewModel(get()) }
    }

    @JvmField
    val DATA_MODULE = module {
        // The DAO definitions below get this singleton, so all three DAOs come from one database
        // instance.
        single(definition = DatabaseDefinition.instance)
        single { get<Image2PdfDataBase>().queueDao() }
        single { get<Image2PdfDataBase>().editImagesDao() }
        single { get<Image2PdfDataBase>().imagesDao() }
    }
}
