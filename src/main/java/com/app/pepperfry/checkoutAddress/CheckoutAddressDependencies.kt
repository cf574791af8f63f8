/*
 * Holds the checkout-address objects for the whole process: the AddressApi and scheduler are made
 * when the object initializes, and the view model factory is built on the first read of viewmodel
 * and then reused.
 */
package com.app.pepperfry.checkoutAddress

import androidx.core.content.res.f
import com.app.pepperfry.checkoutAddress.vm.AddressViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

object CheckoutAddressDependencies {
    private val addressService: AddressApi = f.retrofit.create(AddressApi::class.java)
    private val scheduler: SchedulerProvider = f.scheduler

    object ViewModelHolder {
        private val viewModel = lazy {
                AddressViewModelFactory(CheckoutAddressRepository(addressService), scheduler)
        }
        val viewmodel: AddressViewModelFactory
            get() = viewModel.value
    }
}
