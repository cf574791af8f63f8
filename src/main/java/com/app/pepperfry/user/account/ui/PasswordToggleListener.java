/*
 * Touch listener that toggles an AppCompatEditText between hidden and plain text when a tap is
 * released over its right-hand drawable, swapping the eye icon to match and consuming that event.
 * The field must have a right compound drawable, since its bounds are read on every touch.
 */
package com.app.pepperfry.user.account.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.pepperfry.R;

public final class PasswordToggleListener implements View.OnTouchListener {
    public final AppCompatEditText editText;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppCompatEditText et = this.editText;
        int i2 = ChangePasswordFragment.DEFAULT_INDEX;
        ch.qos.logback.core.net.ssl.b.j(et, "$et");
        // A tap released over the end drawable toggles password visibility
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getX() >= ((float) (et.getWidth() - et.getCompoundDrawables()[2].getBounds().width()))) {
            // A PasswordTransformationMethod means the text is currently hidden, so it is removed
            // to show plain text and the eye-off icon is set.
            if (et.getTransformationMethod() instanceof PasswordTransformationMethod) {
                et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pass_eye_off, 0);
                et.setTransformationMethod(null);
            } else {
                et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pass_eye_on, 0);
                // Otherwise a new PasswordTransformationMethod hides the text again and the eye-on
                // icon returns.
                et.setTransformationMethod(new PasswordTransformationMethod());
            }
            // Hit area starts at width minus drawable width: for a 400 px field with a 48 px icon,
            // x from 352 counts.
            return true;
        }
        // Other touches return false so the field still handles cursor placement and focus.
        return false;
    }

    public PasswordToggleListener(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }
}
