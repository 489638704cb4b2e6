/*
 * Shows the subscription offer in a full-screen dialog and ties each price and button to the
 * in-app billing connector. When the view is created, it builds an IapConnector for
 * SubscriptionSkus.SUBSCRIPTION_SKUS and hands it to the SubscriptionViewModel. It also registers
 * a BillingConnectionListener whose callback dismisses the dialog. The view model's weekly,
 * monthly and yearly price LiveData feed PremiumFirstPriceLambda, PremiumSecondPriceLambda and
 * PremiumThirdPriceLambda. Each subscribe button starts the purchase of one product id through the
 * same connector.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.dialogs.PremiumFirstPriceLambda
import app.dialogs.PremiumSecondPriceLambda
import app.dialogs.PremiumThirdPriceLambda

import billing.subscription.BillingConnectionListener
import billing.subscription.SubscriptionSkus
import billing.subscription.SubscriptionViewModel

import com.limurse.iap.IapConnector
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.DialogPremiumBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The premium screen, full screen: the weekly, monthly and yearly subscription prices from the store, and a
 * subscribe button for each. A subscription that goes through closes it.
 */
class PremiumFullScreenDialog : DialogFragment() {
    private val viewModel: SubscriptionViewModel by viewModel()
    lateinit var binding: DialogPremiumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate and not in onViewCreated.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPremiumBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        val connector = IapConnector(activity, emptyList(), emptyList(), SubscriptionSkus.SUBSCRIPTION_SKUS)
        viewModel.billingClient = connector
        connector.addBillingClientConnectionListener(BillingConnectionListener(viewModel, activity) { dismiss() })
        val firstPrice = PremiumFirstPriceLambda(this)
        val secondPrice = PremiumSecondPriceLambda(this)
        val thirdPrice = PremiumThirdPriceLambda(this)
        // Observing with viewLifecycleOwner stops price updates once the view is destroyed, so the
        // callbacks are not run against a view that is gone.
        viewModel.weeklyPrice.observe(viewLifecycleOwner) { firstPrice.invoke(it) }
        viewModel.monthlyPrice.observe(viewLifecycleOwner) { secondPrice.invoke(it) }
        viewModel.yearlyPrice.observe(viewLifecycleOwner) { thirdPrice.invoke(it) }
        // Each button passes its product id as a literal string, pairing weekly, monthly and
        // yearly with the three price observers above.
        binding.btnFirstSubscribe.setOnClickListener { connector.subscribe(activity, "weekly_sub") }
        binding.btnSecondSubscribe.setOnClickListener { connector.subscribe(activity, "monthly_sub") }
        binding.btnThirdSubscribe.setOnClickListener { connector.subscribe(activity, "yearly_sub") }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
