package j.s;

import j.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class b_2 implements j_2 {

    private Set<j_2> a;
    private volatile boolean b;

    /**
     * Unsubscribes every element even when some throw; the failures are collected and passed
     * together to j.l.b_2.d.
     */
    private static void d(Collection<j_2> subscriptions) {
        if (subscriptions == null) {
            return;
        }

        List<Throwable> exceptions = null;

        for (j_2 s: subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (exceptions == null) {
                    exceptions = new ArrayList<>();
                }
                exceptions.add(e);
            }
        }

        j.l.b_2.d(exceptions);
    }

    public void a(j_2 subscription) {
        if (subscription.isUnsubscribed()) {
            return;
        }
        // Double-checked: the volatile b is reread under the lock, so nothing is added after
        // unsubscribe() has taken the set.
        if (!b) {
            synchronized (this) {
                if (!b) {
                    if (a == null) {
                        a = new HashSet<>(4);
                    }
                    a.add(subscription);
                    return;
                }
            }
        }
        subscription.unsubscribe();
    }

    public void b() {
        Set<j_2> subscriptions;

        if (b) {
            return;
        }

        synchronized (this) {
            if (b || this.a == null) {
                return;
            }

            subscriptions = this.a;
            this.a = null;
        }

        // Children are unsubscribed outside the lock.
        d(subscriptions);
    }

    public void c(j_2 subscription) {
        boolean removed;

        if (b) {
            return;
        }

        synchronized (this) {
            if (b || a == null) {
                return;
            }
            removed = a.remove(subscription);
        }

        // Only a subscription that was actually held is unsubscribed.
        if (removed) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return b;
    }

    @Override
    public void unsubscribe() {
        Set<j_2> subscriptions;

        if (b) {
            return;
        }

        synchronized (this) {
            if (b) {
                return;
            }
            // Set under the lock so a() never adds to the set taken below.
            b = true;
            subscriptions = this.a;
            this.a = null;
        }

        d(subscriptions);
    }

}
