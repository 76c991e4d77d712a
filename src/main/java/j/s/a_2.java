/*
 * Subscription that holds one action in an atomic reference. Unsubscribing swaps in a shared no-op
 * sentinel and runs the previous action at most once, even when several threads unsubscribe
 * together.
 */
package j.s;

import rx.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Subscription {

    /**
     * Identity marker for the unsubscribed state, compared with == rather than equals.
     */
    static final rx.functions.Action0 a = new rx.functions.Action0() {
        @Override
        public void call() {
        }
    };

    final AtomicReference<rx.functions.Action0> b;

    public static a_2 a() {
        return new a_2();
    }

    public static a_2 b(rx.functions.Action0 action) {
        return new a_2(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return b.get() == a;
    }

    @Override
    public void unsubscribe() {
        rx.functions.Action0 action = b.get();

        if (action != a) {
            // getAndSet hands the original action to exactly one caller; a racing caller gets the
            // sentinel back and skips the call.
            action = b.getAndSet(a);

            if (action != null && action != a) {
                action.call();
            }
        }
    }

    /**
     * Starts with null, which counts as still subscribed; unsubscribe then sets the sentinel and
     * calls nothing.
     */
    public a_2() {
        b = new AtomicReference<>();
    }

    private a_2(rx.functions.Action0 action) {
        b = new AtomicReference<>(action);
    }

}
