/*
 * Holds one child at a time through a SequentialSubscription: a() replaces the current child and
 * unsubscribes the previous one, and once this is unsubscribed, any child set later is
 * unsubscribed immediately.
 */
package j.s;

import rx.Subscription;

public final class c_2 implements Subscription {

    final rx.internal.subscriptions.SequentialSubscription a = new rx.internal.subscriptions.SequentialSubscription();

    public void a(Subscription subscription) {
        // Null is rejected here rather than passed on to the sequential container.
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        a.update(subscription);
    }

    @Override
    public boolean isUnsubscribed() {
        return a.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        a.unsubscribe();
    }

}
