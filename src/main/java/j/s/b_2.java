/*
 * Composite subscription that keeps a set of child subscriptions guarded by the object's lock,
 * with a volatile flag marking the terminal state. a() adds a child, or unsubscribes it at once if
 * the composite has already been unsubscribed. b() unsubscribes and drops every child but leaves
 * the composite usable, and c() removes and unsubscribes one child. unsubscribe() sets the flag
 * for good and releases all children. Children are always unsubscribed after the lock is released.
 */
package j.s;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class b_2 implements Subscription {

    /**
     * Created lazily on the first add and reset to null by b() and unsubscribe(), so null means no
     * children.
     */
    private Set<Subscription> a;
    /**
     * Volatile so the fast-path checks outside the lock see a value written by another thread.
     */
    private volatile boolean b;

    /**
     * Unsubscribes every element even when some throw; the failures are collected and passed
     * together to Exceptions.throwIfAny.
     */
    private static void d(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }

        List<Throwable> exceptions = null;

        for (Subscription s: subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (exceptions == null) {
                    exceptions = new ArrayList<>();
                }
                exceptions.add(e);
            }
        }

        rx.exceptions.Exceptions.throwIfAny(exceptions);
    }

    public void a(Subscription subscription) {
        // A child that is already unsubscribed is not stored at all.
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!b) {
            synchronized (this) {
                // Checked again under the lock because another thread may have unsubscribed
                // between the first read and taking the lock.
                if (!b) {
                    if (a == null) {
                        a = new HashSet<>(4);
                    }
                    a.add(subscription);
                    return;
                }
            }
        }
        // Reached only when the composite is unsubscribed, so a late child is released rather than
        // leaked.
        subscription.unsubscribe();
    }

    public void b() {
        Set<Subscription> subscriptions;

        if (b) {
            return;
        }

        synchronized (this) {
            if (b || this.a == null) {
                return;
            }

            subscriptions = this.a;
            // The set is detached under the lock and unsubscribed outside it, so child callbacks
            // never run while holding this lock.
            this.a = null;
        }

        d(subscriptions);
    }

    public void c(Subscription subscription) {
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

        // Only a child that was actually in the set is unsubscribed; an unknown or duplicate
        // removal does nothing.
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
        Set<Subscription> subscriptions;

        if (b) {
            return;
        }

        synchronized (this) {
            if (b) {
                return;
            }
            // The flag is set before the lock is released, so any add that follows unsubscribes
            // its argument instead of storing it.
            b = true;
            subscriptions = this.a;
            this.a = null;
        }

        d(subscriptions);
    }

}
