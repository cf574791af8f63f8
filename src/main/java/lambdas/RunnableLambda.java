package lambdas;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.lms.VisibleRangeListener;

/**
 * The visible-range listener's delayed delivery (posted 50 ms after the last scroll step): kind 2
 * hands the range it kept (firstVisible..lastVisible) to the listener.
 * VisibleRangeListener declares onVisibleRange; its subclass (cart's CartStateHolder) implements it (the
 * cart's impressions).
 */
public final class RunnableLambda implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public RunnableLambda(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
            default: {
                VisibleRangeListener listener = (VisibleRangeListener) target;
                listener.onVisibleRange((RecyclerView) argument, listener.firstVisible, listener.lastVisible);
            }
        }
    }
}
