package androidx.room;

import com.app.pepperfry.studio.ui.StudioDetailHeader;

/**
 * Runs one action picked by code a against the captured target b_3: 4 moves the studio header's
 * slide show on, 2 shows the address form's loader; other kinds do nothing.
 */
public final class s implements Runnable {
    public final int a;
    public final Object b_3;

    public s(Object obj, int i2) {
        this.a = i2;
        this.b_3 = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 4: {
                // The next image, and the first again after the last.
                StudioDetailHeader header = (StudioDetailHeader) this.b_3;
                int count = header.imageUrls.size();
                if (count > 0) {
                    header.vpStudioImages.setCurrentItem((header.vpStudioImages.getCurrentItem() + 1) % count, true);
                }
                return;
            }
            case 2:
                // The address form's location (fine grant), as DeferredActionRunnable 0 for a coarse one.
                ((com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment) this.b_3).getViewModel6().showLoader();
                return;
            default:
        }
    }
}
