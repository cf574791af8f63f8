/*
 * Wires the omnichannel screens to their data. One Retrofit-created OmnichannelApi and the shared
 * scheduler go to repositories and services, which feed the view-model factories held in the
 * nested objects. Each factory is built lazily on first read and then reused, so every screen of a
 * kind shares one repository. Nested objects are initialized on first use, and reading a factory
 * that needs omnichannelApi or scheduler also initializes the outer object.
 */
package com.app.pepperfry.omnichannel

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsServiceImpl
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentViewModelFactory
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.FreeConsultationViewModelFactory
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModelFactory
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpViewModelFactory
import com.app.pepperfry.omnichannel.forms.getlocation.GetLocationViewModelFactory
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationRepositoryImpl
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModelFactory
import com.app.pepperfry.omnichannel.forms.mobileverification.VerificationApi
import com.app.pepperfry.omnichannel.landing.repovm.LandingRepositoryImpl
import com.app.pepperfry.omnichannel.landing.repovm.LandingViewModelFactory
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorViewModelFactory
import com.app.pepperfry.omnichannel.studiolocator.StudioRepositoryImpl
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestViewModelFactory
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlacesAutocompleteClient
import com.app.pepperfry.omnichannel.vip.repovm.VipRepositoryImpl
import com.app.pepperfry.omnichannel.vip.repovm.VipViewModelFactory

object OmnichannelModule {

    private val omnichannelApi: OmnichannelApi = f.retrofit.create(OmnichannelApi::class.java)

    private val scheduler: SchedulerProvider = f.scheduler

    object ApiConfig {
        /**
         * This is shared mutable state, and whatever sets urlPath must do so before buildUrl is
         * called, because buildUrl reads it at call time.
         */
        var urlPath: String = ""

        /**
         * Appends urlPath to a fixed host with no separator added, so urlPath must begin with the
         * slash the address needs; for urlPath "/a" the result is the host followed by "/a".
         */
        fun buildUrl(): String = "https://www.shop.example" + urlPath

        val landingFactory by lazy {
            LandingViewModelFactory(LandingRepositoryImpl(omnichannelApi), scheduler)
        }
    }

    object VipModule {
        val factory by lazy {
            VipViewModelFactory(VipRepositoryImpl(omnichannelApi), scheduler)
        }
    }

    object StudioLocatorModule {
        val factory by lazy {
            StudioLocatorViewModelFactory(StudioRepositoryImpl(omnichannelApi), scheduler)
        }
    }

    /**
     * This module needs neither the API nor the scheduler, and its factory wraps a new
     * PlacesAutocompleteClient created on first read.
     */
    object PlaceSuggestModule {
        val factory by lazy {
            val client = PlacesAutocompleteClient()
            PlaceSuggestViewModelFactory(client)
        }
    }

    object MobileVerificationModule {
        /**
         * Unlike the factories, this second Retrofit interface is created as soon as the object is
         * first touched, not lazily.
         */
        private val verificationApi: VerificationApi = f.retrofit.create(VerificationApi::class.java)

        val factory by lazy {
            MobileVerificationViewModelFactory(MobileVerificationRepositoryImpl(verificationApi), scheduler)
        }
    }

    object FormsModule {
        /**
         * One service instance, created with the object, is shared by all five form factories
         * below.
         */
        private val formsService: OmnichannelFormsServiceImpl = OmnichannelFormsServiceImpl(omnichannelApi)

        object ConsultationFormModule {
            val factory by lazy {
                FreeConsultationViewModelFactory(formsService, scheduler)
            }
        }

        object ConsultationDetailsModule {
            val factory by lazy {
                FreeConsultationDetailsViewModelFactory(formsService, scheduler)
            }
        }

        object BookAppointmentFormModule {
            val factory by lazy {
                BookAppointmentViewModelFactory(formsService, scheduler)
            }
        }

        object GetLocationModule {
            val factory by lazy {
                GetLocationViewModelFactory(formsService, scheduler)
            }
        }

        object EventRsvpModule {
            val factory by lazy {
                EventRsvpViewModelFactory(formsService, scheduler)
            }
        }
    }
}
