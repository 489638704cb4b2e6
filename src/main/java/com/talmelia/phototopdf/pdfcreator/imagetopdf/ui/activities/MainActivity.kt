package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.os.Bundle

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.IconPowerMenuAdapter
import app.adapters.MainScreenPdfDraftAdapter
import app.coroutines.BaseFileActivity
import app.coroutines.MainMenuClickListener
import app.pdf.utils.PdfUiHelper
import app.viewmodel.MainActivityViewModel

import com.skydoves.powermenu.AbstractPowerMenu
import com.skydoves.powermenu.CustomPowerMenu
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.IconPowerMenuItem

import layout.ActivityMainBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: every document in the database, newest first, or the empty placeholder.
 */
class MainActivity : BaseFileActivity() {
    val viewModel: MainActivityViewModel by viewModel()
    lateinit var mainBinding: ActivityMainBinding
    var pdfAdapter: MainScreenPdfDraftAdapter? = null
    var pdfFiles: ArrayList<Any?> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        setUpMainMenu()
        pdfAdapter = MainScreenPdfDraftAdapter { _, _, _ -> }
        pdfAdapter?.selectionTracker = SelectionTracker()
        mainBinding.rvImages.layoutManager = LinearLayoutManager(this)
        mainBinding.rvImages.adapter = pdfAdapter
        viewModel.imagesList.observe(this) { event ->
            val list = event.getContentIfNotHandled() ?: return@observe
            PdfUiHelper.hideLoader(this)
            if (list.isNotEmpty()) {
                PdfUiHelper.hide(this, mainBinding.ivNoPdfFound)
                PdfUiHelper.show(this, mainBinding.rvImages)
                PdfUiHelper.hide(this, mainBinding.nothingFoundLayout)
                pdfFiles = ArrayList(list)
                pdfAdapter?.let {
                    it.pdfList.clear()
                    it.pdfList.addAll(list)
                    it.notifyDataSetChanged()
                }
            } else {
                PdfUiHelper.show(this, mainBinding.ivNoPdfFound)
                PdfUiHelper.hide(this, mainBinding.nothingFoundLayout)
                PdfUiHelper.hide(this, mainBinding.rvImages)
            }
        }
    }

    /** The main menu; MainMenuClickListener runs its items by id. */
    lateinit var popupMenuMore: AbstractPowerMenu<*, *>

    private fun setUpMainMenu() {
        popupMenuMore = CustomPowerMenu.Builder<IconPowerMenuItem, IconPowerMenuAdapter>(this, IconPowerMenuAdapter(R.layout.item_icon_power_menu))
            .addItem(IconPowerMenuItem(0, R.drawable.ic_share, getString(R.string.share_app), false))
            .addItem(IconPowerMenuItem(1, R.drawable.ic_rate, getString(R.string.rate_us), false))
            .addItem(IconPowerMenuItem(2, R.drawable.ic_feedback, getString(R.string.feedback), false))
            .addItem(IconPowerMenuItem(3, R.drawable.ic_privacy, getString(R.string.privacy_policy), false))
            .addItem(IconPowerMenuItem(4, R.drawable.ic_theme, getString(R.string.theme), false))
            .addItem(IconPowerMenuItem(5, R.drawable.ic_language, getString(R.string.language), false))
            .setOnMenuItemClickListener(MainMenuClickListener(this))
            .setLifecycleOwner(this)
            .build()
        mainBinding.ivMore.setOnClickListener { popupMenuMore.showAsDropDown(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getImagesFromDb()
    }
}
