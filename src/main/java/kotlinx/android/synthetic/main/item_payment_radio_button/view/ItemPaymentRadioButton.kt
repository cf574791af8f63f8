package kotlinx.android.synthetic.main.item_payment_radio_button.view

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView
import com.facebook.drawee.view.SimpleDraweeView

// The views of item_payment_radio_button that PaymentOptionAdapter reads, found by id in the row.

val View.radioBtn: AppCompatRadioButton get() = findViewById(R.id.radioBtn)
val View.ivBankLogo: SimpleDraweeView get() = findViewById(R.id.ivBankLogo)
val View.tvBankName: PfTextView get() = findViewById(R.id.tvBankName)
