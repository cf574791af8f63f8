/*
 * Robolectric tests of three helpers: ViewCollector flattening a view tree, FastCosineTransform
 * checked against a direct cosine sum, and RsaUtil's bundled public key with its encryption size
 * limits.
 */
package com.akamai.botman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.interfaces.RSAPublicKey;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorCollectionTest {

    @Test
    public void collectsEveryViewOfTheScreenParentsFirst() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        LinearLayout form = new LinearLayout(activity);
        EditText phone = new EditText(activity);
        Button submit = new Button(activity);
        form.addView(phone);
        root.addView(form);
        root.addView(submit);
        activity.setContentView(root);

        // The expected order is depth-first pre-order: each parent comes before its children, and
        // form's child phone comes before root's second child submit.
        List<View> views = ViewCollector.collectViews(root);
        assertEquals(4, views.size());
        assertSame(root, views.get(0));
        assertSame(form, views.get(1));
        assertSame(phone, views.get(2));
        assertSame(submit, views.get(3));
        // A view with no children yields a list holding only itself.
        assertEquals(1, ViewCollector.collectViews(phone).size());
    }

    @Test
    public void fastCosineTransformMatchesTheDefinition() {
        float[] signal = {3f, -1f, 4f, 1f, -5f, 9f, 2f, -6f};
        int n = signal.length;
        float[] expected = new float[n];
        for (int k = 0; k < n; k++) {
            double sum = 0;
            for (int i = 0; i < n; i++) {
                // The reference is the unnormalized cosine sum over i of x[i]·cos(π/n·(i+½)·k);
                // for k = 0 this is the plain sum, 3−1+4+1−5+9+2−6 = 7.
                sum += signal[i] * Math.cos(Math.PI / n * (i + 0.5) * k);
            }
            expected[k] = (float) sum;
        }
        float[] transformed = signal.clone();
        // Transforms the copy in place over offset 0 and length n, passing a fresh array of the
        // same length as the last argument.
        FastCosineTransform.transform(transformed, 0, n, new float[n]);
        for (int k = 0; k < n; k++) {
            assertEquals("coefficient " + k, expected[k], transformed[k], 1e-3f);
        }
    }

    @Test
    public void sessionKeysAreWrappedWithTheBundledKey() throws Exception {
        RSAPublicKey key = RsaUtil.loadPublicKey();
        assertEquals(1024, key.getModulus().bitLength());
        // A 1024-bit modulus gives 128-byte blocks, so even a 16-byte input encrypts to 128 bytes.
        assertEquals(128, RsaUtil.encrypt(new byte[16], key).length);
        try {
            // With at least 11 bytes of padding in a 128-byte block, at most 117 bytes fit, so 118
            // must fail with an RsaException that wraps its underlying cause.
            RsaUtil.encrypt(new byte[118], key);
            fail("input over the padding limit was encrypted");
        } catch (RsaUtil.RsaException expected) {
            assertTrue(expected.getCause() != null);
        }
    }
}
